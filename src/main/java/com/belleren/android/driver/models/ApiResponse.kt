/*
 * Generic Gson envelope for server replies: a status string, an optional payload of type T and an
 * optional message.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("status") var status: String,
    @SerializedName("data") var data: T?,
    @SerializedName("message") var message: String?
)
