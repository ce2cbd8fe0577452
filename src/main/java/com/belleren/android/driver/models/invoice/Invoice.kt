/*
 * The top-level invoice response: a lateinit data block plus a nullable message and status.
 */
package com.belleren.android.driver.models.invoice

import com.google.gson.annotations.SerializedName

class Invoice {
    @SerializedName("data")
    lateinit var data: Data

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: Long? = null
}
