/*
 * A serializable question with an id, a title and an optional list of integer rates.
 */
package com.belleren.android.driver.models

import java.io.Serializable

class SurveyQuestion(
    var id: Int,
    var title: String?,
    var rates: List<Int>?,
) : Serializable
