/*
 * One priced line of an invoice section: a title, a count and a price, read by Gson from the keys
 * number, price and title.
 */
package com.belleren.android.driver.struct.invoice;

import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("number")
    private Long mNumber;
    /**
     * Kept as a String, unlike the numeric count, so any arithmetic on it needs parsing by the
     * caller first.
     */
    @SerializedName("price")
    private String mPrice;
    @SerializedName("title")
    private String mTitle;

    public Long getNumber() {
        return mNumber;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setNumber(Long number) {
        this.mNumber = number;
    }

    public void setPrice(String price) {
        this.mPrice = price;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

}
