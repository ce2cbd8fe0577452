/*
 * Holds an invoice's order, its receiver details and an optional submit message.
 */
package com.belleren.android.driver.models.invoice

import com.google.gson.annotations.SerializedName

class Data {
    /**
     * Marked lateinit, so reading it before it is set throws UninitializedPropertyAccessException.
     */
    @SerializedName("order")
    lateinit var order: Order

    @SerializedName("receiver_detail")
    lateinit var receiverDetail: ReceiverDetail

    @SerializedName("submitMessage")
    var submitMessage: SubmitMessage? = null
}
