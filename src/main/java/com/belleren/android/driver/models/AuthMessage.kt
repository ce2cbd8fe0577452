/*
 * Gson model whose auth field is filled from the "auth" JSON key and stays null when that key is
 * absent.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class AuthMessage {
    @SerializedName("auth")
    var auth: String? = null
}
