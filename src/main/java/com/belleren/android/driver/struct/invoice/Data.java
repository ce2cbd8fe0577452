/*
 * Root of the invoice payload, holding the order, the receiver details and the submit message
 * under their JSON keys, with plain getters and setters and no other logic.
 */
package com.belleren.android.driver.struct.invoice;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("order")
    private Order mOrder;
    @SerializedName("receiver_detail")
    private ReceiverDetail mReceiverDetail;
    /**
     * This key is camelCase while its neighbours use snake_case; the annotation must match the
     * server's key exactly or the field stays null.
     */
    @SerializedName("submitMessage")
    private SubmitMessage mSubmitMessage;

    public Order getOrder() {
        return mOrder;
    }

    public ReceiverDetail getReceiverDetail() {
        return mReceiverDetail;
    }

    public SubmitMessage getSubmitMessage() {
        return mSubmitMessage;
    }

    public void setOrder(Order order) {
        this.mOrder = order;
    }

    public void setReceiverDetail(ReceiverDetail receiverDetail) {
        this.mReceiverDetail = receiverDetail;
    }

    public void setSubmitMessage(SubmitMessage submitMessage) {
        this.mSubmitMessage = submitMessage;
    }

}
