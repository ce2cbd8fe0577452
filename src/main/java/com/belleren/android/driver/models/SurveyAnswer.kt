/*
 * A serializable pair of a question id and an answer held as either an Int or a String.
 */
package com.belleren.android.driver.models

import java.io.Serializable

class SurveyAnswer : Serializable {

    var question: Int = 0
    /**
     * Stored as Any, so callers of getAnswer must check whether an Int or a String came back.
     */
    private var answer: Any? = null

    constructor()
    constructor(question: Int, answer: Int) {
        this.question = question
        this.answer = answer
    }

    fun setAnswer(answer: Int) {
        this.answer = answer
    }

    fun setAnswer(answer: String?) {
        this.answer = answer
    }

    constructor(question: Int, answer: String?) {
        this.question = question
        this.answer = answer
    }

    fun getAnswer(): Any? {
        return answer
    }

}
