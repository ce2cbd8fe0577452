/*
 * Gson model of a reply carrying status, response and message, all kept as plain strings.
 */
package com.belleren.android.driver.struct;

import com.google.gson.annotations.SerializedName;

public class ReasonCancelMessage {


    @SerializedName("status")
    public String status;
    @SerializedName("response")
    public String response;
    @SerializedName("message")
    public String message;
}
