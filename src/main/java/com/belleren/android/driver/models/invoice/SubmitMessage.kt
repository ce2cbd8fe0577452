/*
 * The nullable title and body of a message, mapped from JSON by Gson.
 */
package com.belleren.android.driver.models.invoice

import com.google.gson.annotations.SerializedName

class SubmitMessage {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("body")
    var body: String? = null
}
