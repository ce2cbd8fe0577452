/*
 * Invoice section for workers: a title plus a list of Detail lines, read from the keys title and
 * detail, the same shape as Observer and ExpensiveTools.
 */
package com.belleren.android.driver.struct.invoice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Workers {

    @SerializedName("detail")
    private List<Detail> mDetail = null;

    @SerializedName("title")
    private String mTitle;

    public List<Detail> getDetail() {
        return mDetail;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDetail(List<Detail> detail) {
        this.mDetail = detail;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

}
