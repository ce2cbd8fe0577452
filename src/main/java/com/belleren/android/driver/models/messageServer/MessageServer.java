/*
 * Gson model of a server reply with driver messages: a top-level message and status string plus a
 * list of DataDTO entries, each nesting one MessageDriversDTO with the message content. Fields are
 * public and filled by key through the SerializedName annotations. A key missing from the JSON
 * leaves its field at the Java default: null for objects, 0 for primitives.
 */
package com.belleren.android.driver.models.messageServer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageServer {

    @SerializedName("data")
    public List<DataDTO> data;
    @SerializedName("message")
    public String message;
    @SerializedName("status")
    public String status;

    public static class DataDTO {
        @SerializedName("carrier_user_id")
        public Integer carrierUserId;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("id")
        public Integer id;
        @SerializedName("message_drivers")
        public MessageDriversDTO messageDrivers;

        public static class MessageDriversDTO {
            @SerializedName("body")
            public String body;
            @SerializedName("carriers_ids")
            public String carriersIds;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("id")
            public Integer id;
            /**
             * Typed as Object, so Gson stores whatever JSON value arrives here (string, number,
             * map or null), and callers must check its runtime type before use.
             */
            @SerializedName("image_url")
            public Object imageUrl;
            @SerializedName("notif_type")
            public Object notifType;
            /**
             * Primitive int, unlike the Integer seen on DataDTO, so a missing key reads as 0 here
             * rather than null.
             */
            @SerializedName("seen")
            public int seen;
            @SerializedName("title")
            public String title;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("user_id")
            public Integer userId;
        }

        @SerializedName("message_drivers_id")
        public Integer messageDriversId;
        @SerializedName("seen")
        public Integer seen;

        @SerializedName("sent")
        public Integer sent;

        @SerializedName("updated_at")
        public String updatedAt;
    }
}
