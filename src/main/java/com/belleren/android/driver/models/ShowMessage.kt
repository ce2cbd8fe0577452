/*
 * ShowMessage is a Gson target for a message-list reply: status and message strings plus a list of
 * DataDTO entries, each with its title, body, ids and timestamps.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class ShowMessage {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: List<DataDTO>? = null

    class DataDTO {
        @SerializedName("created_at")
        var createdAt: String? = null

        @SerializedName("title")
        @JvmField
        var title: String? = null

        @SerializedName("body")
        @JvmField
        var body: String? = null

        /**
         * Typed Any, so Gson fills it with whatever JSON type arrives (string, number, map, list
         * or null), and callers must check the type.
         */
        @SerializedName("image_url")
        @JvmField
        var imageUrl: Any? = null

        @SerializedName("user_id")
        var userId: Int? = null

        @SerializedName("notif_type")
        var notifType: Any? = null

        @SerializedName("carriers_ids")
        var carriersIds: String? = null

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("updated_at")
        var updatedAt: String? = null

    }
}
