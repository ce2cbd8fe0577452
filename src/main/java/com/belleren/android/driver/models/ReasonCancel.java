/*
 * Holds one cancel reason as an Integer id and a title, read by Gson from keys "id" and "title".
 */
package com.belleren.android.driver.models;

import com.google.gson.annotations.SerializedName;

public class ReasonCancel {
    @SerializedName("id")
    public Integer id;
    @SerializedName("title")
    public String title;

    public ReasonCancel(Integer id,String title){this.id=id;this.title=title;}

}
