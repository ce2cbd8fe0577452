/*
 * Gson model of an order within an invoice. It groups the workers, observer, car and
 * expensive-tools sections with free-text extra descriptions, a special note, a numeric status and
 * its display string, and the totals before and after discount. Accessors only read and write
 * fields, so nothing here ties the status to its string or one total to the other; server values
 * are kept as sent.
 */
package com.belleren.android.driver.struct.invoice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {

    @SerializedName("workers")
    private Workers mWorkers;
    @SerializedName("observer")
    private Observer mObserver;
    @SerializedName("car")
    private Car mCar;
    @SerializedName("expensive_tools")
    private ExpensiveTools mExpensiveTools;
    /**
     * Null when the key is missing from the JSON, so callers must check before iterating.
     */
    @SerializedName("extra_description")
    private List<String> mExtraDescription = null;
    @SerializedName("special")
    private String special;
    /**
     * Numeric status code; its text arrives separately in mStatusString and is never derived from
     * this value here.
     */
    @SerializedName("status")
    private Long mStatus;
    @SerializedName("status_string")
    private String mStatusString;
    @SerializedName("total_price")
    private Long mTotalPrice;
    /**
     * Holds the discounted total exactly as sent; it is never computed from mTotalPrice in this
     * class.
     */
    @SerializedName("total_price_with_discount")
    private Long mTotalPriceWithDiscount;

    public Car getCar() {
        return mCar;
    }

    public ExpensiveTools getExpensiveTools() {
        return mExpensiveTools;
    }

    public List<String> getExtraDescription() {
        return mExtraDescription;
    }

    public Observer getObserver() {
        return mObserver;
    }

    public String getSpecial() {
        return special;
    }

    public Long getStatus() {
        return mStatus;
    }

    public String getStatusString() {
        return mStatusString;
    }

    public Long getTotalPrice() {
        return mTotalPrice;
    }

    public Long getTotalPriceWithDiscount() {
        return mTotalPriceWithDiscount;
    }

    public Workers getWorkers() {
        return mWorkers;
    }

    public void setCar(Car car) {
        this.mCar = car;
    }

    public void setExpensiveTools(ExpensiveTools expensiveTools) {
        this.mExpensiveTools = expensiveTools;
    }

    public void setExtraDescription(List<String> extraDescription) {
        this.mExtraDescription = extraDescription;
    }

    public void setObserver(Observer observer) {
        this.mObserver = observer;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setStatus(Long status) {
        this.mStatus = status;
    }

    public void setStatusString(String statusString) {
        this.mStatusString = statusString;
    }

    public void setTotalPrice(Long totalPrice) {
        this.mTotalPrice = totalPrice;
    }

    public void setTotalPriceWithDiscount(Long totalPriceWithDiscount) {
        this.mTotalPriceWithDiscount = totalPriceWithDiscount;
    }

    public void setWorkers(Workers workers) {
        this.mWorkers = workers;
    }
}
