/*
 * Pairs a question id with its answer, which may be text or a number, in a Serializable value.
 */
package com.belleren.android.driver.struct;

import java.io.Serializable;

public class SurveyAnswer implements Serializable {
    /**
     * Holds a String or a boxed Integer, depending on which constructor or setAnswer overload ran,
     * and stays null after the no-arg constructor.
     */
    private Object answer;
    private int question;

    public SurveyAnswer(int question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public SurveyAnswer(int question, int answer) {
        this.question = question;
        this.answer = answer;
    }

    public SurveyAnswer() {
    }

    /**
     * Returns Object, so callers test the type with instanceof before casting.
     */
    public Object getAnswer() {
        return answer;
    }

    public int getQuestion() {
        return question;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(int question) {
        this.question = question;
    }
}
