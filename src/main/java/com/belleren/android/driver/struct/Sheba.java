/*
 * Gson model holding only the message and response strings of a reply.
 */
package com.belleren.android.driver.struct;

import com.google.gson.annotations.SerializedName;

public class Sheba {


    @SerializedName("message")
    public String message;
    @SerializedName("response")
    public String response;
}
