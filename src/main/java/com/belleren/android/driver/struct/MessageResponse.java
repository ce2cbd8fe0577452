/*
 * Gson maps a response's status and message keys onto these two public strings.
 */
package com.belleren.android.driver.struct;

import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
}
