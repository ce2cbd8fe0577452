/*
 * Holds one row of a Serializable list: a title, an optional count and price, plus the flags
 * isTitle, isCollapsed and isDescription and a titleNumber. The two constructors differ only in
 * whether count and price are given, and setters let the text and flags of a row change after it
 * is built.
 */
package com.belleren.android.driver.struct;

import java.io.Serializable;

public class StructFactor implements Serializable {
    public StructFactor(String title, String count, String price, boolean isTitle, boolean isCollapsed, boolean isDescription, int titleNumber) {
        this.title = title;
        this.count = count;
        this.price = price;
        this.isTitle = isTitle;
        this.isCollapsed = isCollapsed;
        this.isDescription = isDescription;
        this.titleNumber = titleNumber;
    }

    /**
     * Leaves count and price null, so getCount and getPrice on such a row return null.
     */
    public StructFactor(String title, boolean isTitle, boolean isCollapsed, boolean isDescription, int titleNumber) {
        this.title = title;
        this.isTitle = isTitle;
        this.isCollapsed = isCollapsed;
        this.isDescription = isDescription;
        this.titleNumber = titleNumber;
    }

    private String title;
    private String count;
    private String price;
    /**
     * The flags are independent, and nothing here stops a row from being marked both title and
     * description.
     */
    private boolean isTitle;
    private boolean isCollapsed;
    private boolean isDescription;
    private int titleNumber;

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleNumber() {
        return titleNumber;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public boolean isDescription() {
        return isDescription;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDescription(boolean description) {
        isDescription = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * setTitle is overloaded by type: setTitle(true) writes isTitle, while setTitle("x") writes
     * the title text, so a boolean argument never reaches title.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTitleNumber(int titleNumber) {
        this.titleNumber = titleNumber;
    }
}
