/*
 * Gson shape for a reply that carries only message and status text.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class MessageResponse {
    @SerializedName("message") var message: String? = null
    @SerializedName("status") var status: String? = null
}
