/*
 * Maps an order invoice JSON object onto Java fields through Gson's @SerializedName keys. It nests
 * Car, ExpensiveTools, Observer and Workers objects and a list of extra description strings. Gson
 * fills the fields by reflection, so parsing does not go through the setters, and the key strings
 * must match the incoming JSON.
 */
package com.belleren.android.driver.models.invoice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order
{

    /**
     * Each annotation binds the following field to that exact JSON key. Renaming the field is
     * harmless, but changing the key string stops that value from being read, and the field then
     * stays null.
     */
    @SerializedName("car")
    private Car mCar;
    @SerializedName("expensive_tools")
    private ExpensiveTools mExpensiveTools;
    @SerializedName("extra_description")
    private List<String> mExtraDescription;
    @SerializedName("observer")
    private Observer mObserver;
    /**
     * Unlike status and the prices, special is read as a String rather than a number or boolean.
     */
    @SerializedName("special")
    private String special;
    /**
     * Status and both prices are boxed Long, so a missing or null key leaves null. Unboxing a
     * getter result into a long would then throw NullPointerException.
     */
    @SerializedName("status")
    private Long mStatus;
    @SerializedName("status_string")
    private String mStatusString;
    @SerializedName("total_price")
    private Long mTotalPrice;
    /**
     * Held separately from total_price; nothing here derives one value from the other.
     */
    @SerializedName("total_price_with_discount")
    private Long mTotalPriceWithDiscount;
    @SerializedName("workers")
    private Workers mWorkers;

    public Car getCar() {
        return mCar;
    }

    public void setCar(Car car) {
        mCar = car;
    }

    public ExpensiveTools getExpensiveTools() {
        return mExpensiveTools;
    }

    public void setExpensiveTools(ExpensiveTools ExpensiveTools) {
        mExpensiveTools = ExpensiveTools;
    }

    public List<String> getExtraDescription() {
        return mExtraDescription;
    }

    public void setExtraDescription(List<String> extraDescription) {
        mExtraDescription = extraDescription;
    }

    public Observer getObserver() {
        return mObserver;
    }

    public void setObserver(Observer observer) {
        mObserver = observer;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public String getStatusString() {
        return mStatusString;
    }

    public void setStatusString(String statusString) {
        mStatusString = statusString;
    }

    public Long getTotalPrice() {
        return mTotalPrice;
    }

    public void setTotalPrice(Long totalPrice) {
        mTotalPrice = totalPrice;
    }

    public Long getTotalPriceWithDiscount() {
        return mTotalPriceWithDiscount;
    }

    public void setTotalPriceWithDiscount(Long totalPriceWithDiscount) {
        mTotalPriceWithDiscount = totalPriceWithDiscount;
    }

    public Workers getWorkers() {
        return mWorkers;
    }

    public void setWorkers(Workers workers) {
        mWorkers = workers;
    }

}
