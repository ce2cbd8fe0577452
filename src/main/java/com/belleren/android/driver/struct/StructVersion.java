package com.belleren.android.driver.struct;

import com.google.gson.annotations.SerializedName;

/**
 * Version check reply; status is numeric here, unlike the string status in other replies.
 */
public class StructVersion {

    @SerializedName("status")
    public Integer status;
    @SerializedName("terms_link")
    public String termsLink;
}
