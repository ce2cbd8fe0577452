/*
 * Holds one settlement entry: a description, a date, price text, an isOwed flag and an optional
 * order_id.
 */
package com.belleren.android.driver.struct;

import com.belleren.android.driver.util.PriceFormatter;

public class StructSettlement {

    /**
     * Passes the incoming date through PriceFormatter.formatDate, so date holds the formatted
     * form, and order_id stays null.
     */
    public StructSettlement(String description, String date, String price, boolean isOwed) {
        this.description = description;
        this.date = PriceFormatter.formatDate(date);
        this.price = price;
        this.isOwed = isOwed;
    }

    /**
     * Stores date exactly as passed, without calling formatDate, and also sets order_id.
     */
    public StructSettlement(String description, String date, String price, boolean isOwed, String order_id) {
        this.date = date;
        this.price = price;
        this.description = description;
        this.isOwed = isOwed;
        this.order_id = order_id;
    }

    /**
     * description has no setter, so only a constructor sets it.
     */
    private String description;
    private String date;
    private String price;
    private boolean isOwed;
    private String order_id;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPrice() {
        return price;
    }

    public boolean isOwed() {
        return isOwed;
    }

    /**
     * Stores the value as given, with no formatting applied here.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOwed(boolean owed) {
        isOwed = owed;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
