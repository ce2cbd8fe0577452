/*
 * Gson moves a single "auth" string between JSON and this public field.
 */
package com.belleren.android.driver.struct;

import com.google.gson.annotations.SerializedName;

public class AuthMessage {

    @SerializedName("auth")
    public String auth;
}
