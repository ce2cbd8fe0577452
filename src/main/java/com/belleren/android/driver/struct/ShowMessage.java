/*
 * Gson model of a reply whose data array becomes a list of DataDTO records, each with ids, title,
 * body, image, type, carriers_ids and created and updated timestamps.
 */
package com.belleren.android.driver.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowMessage {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("title")
        public String title;
        @SerializedName("body")
        public String body;
        /**
         * Typed Object, so Gson fills it with whatever JSON type arrives (String, Double, a map, a
         * list or null); callers check the type before use.
         */
        @SerializedName("image_url")
        public Object imageUrl;
        @SerializedName("notif_type")
        public Object notifType;
        /**
         * carriers_ids arrives as one string, not as a list.
         */
        @SerializedName("carriers_ids")
        public String carriersIds;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
    }
}
