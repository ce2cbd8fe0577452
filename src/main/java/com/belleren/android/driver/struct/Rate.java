/*
 * Gson model for a rating reply: status and message strings around a nested DataDTO.
 */
package com.belleren.android.driver.struct;

import com.google.gson.annotations.SerializedName;

public class Rate {

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("message")
    public String message;

    /**
     * rank is an Integer while score and avg stay strings, so callers parse them before doing
     * arithmetic.
     */
    public static class DataDTO {

        @SerializedName("rank")
        public Integer rank;
        @SerializedName("score")
        public String score;
        @SerializedName("avg")
        public String avg;
    }
}
