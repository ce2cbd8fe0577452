/*
 * Gson model of the receiver side of an invoice: names, phone, origin and destination addresses
 * and floors, order id and time values. Most getters return the stored field. The two floor
 * getters instead build display text from a fixed label and the number, so they return String
 * while their setters take Long.
 */
package com.belleren.android.driver.struct.invoice;

import com.google.gson.annotations.SerializedName;

public class ReceiverDetail {

    /**
     * Unlike most keys here this one is camelCase and must match the server key exactly.
     */
    @SerializedName("dynamicTime")
    private String mDynamicTime;

    @SerializedName("name")
    private String mName;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("receiver_name")
    private String mReceiverName;
    @SerializedName("origin_address")
    private String mOriginAddress;
    @SerializedName("dest_address")
    private String mDestAddress;
    /**
     * Numeric timestamp kept beside the string fields mTime and mDynamicTime; no conversion
     * between them happens in this class.
     */
    @SerializedName("timestamp")
    private Long mTimestamp;
    @SerializedName("order_id")
    private Long mOrderId;
    @SerializedName("origin_floor")
    private Long mOriginFloor;
    @SerializedName("dest_floor")
    private Long mDestFloor;
    @SerializedName("time")
    private String mTime;

    public String getDestAddress() {
        return mDestAddress;
    }

    /**
     * Concatenates a fixed label with the floor number: a floor of 3 yields the label followed by
     * 3, and a null floor yields the label followed by the text null.
     */
    public String getDestFloor() {
        return "مقصد: " + mDestFloor;
    }

    public String getDynamicTime() {
        return mDynamicTime;
    }

    public String getName() {
        return mName;
    }

    public Long getOrderId() {
        return mOrderId;
    }

    public String getOriginAddress() {
        return mOriginAddress;
    }

    /**
     * Works like getDestFloor but with the origin label; for example, floor 0 gives the label
     * followed by 0.
     */
    public String getOriginFloor() {
        return "مبدا: " + mOriginFloor;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getReceiverName() {
        return mReceiverName;
    }

    public String getTime() {
        return mTime;
    }

    public Long getTimestamp() {
        return mTimestamp;
    }

    public void setDestAddress(String destAddress) {
        this.mDestAddress = destAddress;
    }

    public void setDestFloor(Long destFloor) {
        this.mDestFloor = destFloor;
    }

    public void setDynamicTime(String dynamicTime) {
        this.mDynamicTime = dynamicTime;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setOrderId(Long orderId) {
        this.mOrderId = orderId;
    }

    public void setOriginAddress(String originAddress) {
        this.mOriginAddress = originAddress;
    }

    public void setOriginFloor(Long originFloor) {
        this.mOriginFloor = originFloor;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public void setReceiverName(String receiverName) {
        this.mReceiverName = receiverName;
    }

    public void setTime(String time) {
        this.mTime = time;
    }

    public void setTimestamp(Long timestamp) {
        this.mTimestamp = timestamp;
    }

}
