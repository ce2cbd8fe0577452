/*
 * Gson-mapped reply envelope holding a status, an optional typed payload and an optional message.
 */
package com.belleren.android.driver.struct

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("status") var status: String,
    @SerializedName("data") var data: T?,
    @SerializedName("message") var message: String?,
)
