/*
 * ReasonCancelMessage is a Gson target for a reply with status, response and message strings, each
 * null when absent.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class ReasonCancelMessage {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("response")
    var response: String? = null

    @SerializedName("message")
    var message: String? = null
}
