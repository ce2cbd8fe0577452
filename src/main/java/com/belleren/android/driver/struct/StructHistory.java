/*
 * Holds one history entry, read by Gson, in a Serializable record. Annotated fields take
 * snake_case JSON keys such as moving_time and heavy_things, while id, status, statusCode, the two
 * addresses, price and signature use their field names as keys under Gson's default naming.
 * Setters exist only for id, time, status, statusCode and the two addresses, so the remaining
 * fields are filled only by deserialization.
 */
package com.belleren.android.driver.struct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StructHistory implements Serializable {
    private String id;
    /**
     * The field is time but the JSON key is moving_time, and both getTime and setTime work on it.
     */
    @SerializedName("moving_time")
    private String time;
    @SerializedName("moving_workers")
    private String movingWorkers;
    /**
     * The field is packingWorker, in the singular, while its key is packing_workers.
     */
    @SerializedName("packing_workers")
    private String packingWorker;
    @SerializedName("origin_floor")
    private String originFloor;
    @SerializedName("dest_floor")
    private String destFloor;
    @SerializedName("origin_walking")
    private String originWalking;
    @SerializedName("dest_walking")
    private String destWalking;
    @SerializedName("receiver_name")
    private String receiverName;
    /**
     * List of StructHistoryExpensiveTool, null when the key is missing because no default list is
     * assigned.
     */
    @SerializedName("heavy_things")
    private List<StructHistoryExpensiveTool> expensiveTools;
    private String status;
    /**
     * Primitive int, so it reads 0 when absent from the JSON or never set.
     */
    private int statusCode;
    private String originAddress;
    private String destAddress;
    private String price;
    private String signature;

    public String getDestAddress() {
        return destAddress;
    }

    public String getDestFloor() {
        return destFloor;
    }

    public String getDestWalking() {
        return destWalking;
    }

    public List<StructHistoryExpensiveTool> getExpensiveTools() {
        return expensiveTools;
    }

    public String getId() {
        return id;
    }

    public String getMovingWorkers() {
        return movingWorkers;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getOriginFloor() {
        return originFloor;
    }

    public String getOriginWalking() {
        return originWalking;
    }

    public String getPackingWorker() {
        return packingWorker;
    }

    public String getPrice() {
        return price;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTime() {
        return time;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
