/*
 * Locally built holder for one invoice menu entry, pairing a title with its Detail lines, plain
 * text lines and a collapsing flag. It carries no Gson annotations and is filled through its
 * constructor.
 */
package com.belleren.android.driver.struct.invoice;

import java.util.List;

public class MenuInvoiceLocal {
    public boolean isColappsing;
    public List<String> text;
    public String title;
    public List<Detail> detailList;

    /**
     * Argument order (title, flag, details, text) differs from the field order. The lists are
     * stored by reference, so later changes the caller makes to them show through here.
     */
    public MenuInvoiceLocal(String title, boolean isColappsing, List<Detail> detailList, List<String> text) {
        this.isColappsing = isColappsing;
        this.text = text;
        this.detailList = detailList;
        this.title = title;
    }

    public List<Detail> getDetailList() {
        return detailList;
    }

    public List<String> getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isColappsing() {
        return isColappsing;
    }

    /**
     * The flag is also a public field, so it can change without going through this setter.
     */
    public void setColappsing(boolean colappsing) {
        isColappsing = colappsing;
    }

    public void setDetailList(List<Detail> detailList) {
        this.detailList = detailList;
    }

    public void setText(List<String> text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
