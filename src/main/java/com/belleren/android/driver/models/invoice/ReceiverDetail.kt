/*
 * Gson-mapped receiver and route details for an order; every field is nullable, so any JSON key
 * that is absent leaves its field null.
 */
package com.belleren.android.driver.models.invoice

import com.google.gson.annotations.SerializedName

class ReceiverDetail {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("origin_address")
    var originAddress: String? = null

    @SerializedName("origin_floor")
    var originFloor: Long? = null

    @SerializedName("dest_address")
    var destAddress: String? = null

    @SerializedName("dest_floor")
    var destFloor: Long? = null

    /**
     * Numeric here, unlike the nullable String order_id in StructSettlement.
     */
    @SerializedName("order_id")
    var orderId: Long? = null

    @SerializedName("receiver_name")
    var receiverName: String? = null

    /**
     * A numeric timestamp sits beside two text time fields, and each one is set on its own.
     */
    @SerializedName("timestamp")
    var timestamp: Long? = null

    @SerializedName("time")
    var time: String? = null

    @SerializedName("dynamicTime")
    var dynamicTime: String? = null
}
