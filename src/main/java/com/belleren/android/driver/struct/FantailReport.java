/*
 * Maps a JSON report of account totals and a list of transaction rows onto private fields, which
 * Gson writes directly by reflection without calling the setters. The top level carries status,
 * message, driverIncoming, credit, max_amount and min_amount, and data holds DataBean rows. The
 * getters and setters only read or replace fields, with no checks.
 */
package com.belleren.android.driver.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only max_amount and min_amount are annotated, and with their own names, so every other field is
 * matched by its exact Java name. The JSON must use the key "driverIncoming", not
 * "driver_incoming", or the field stays 0.
 */
public class FantailReport {

    private String status;
    /**
     * Primitive long: a missing key or JSON null leaves the default 0, because Gson skips
     * assigning null to a primitive, so 0 can't be told apart from an absent value. A fractional
     * number such as 12.5 fails the parse.
     */
    private long driverIncoming;
    private long credit;
    @SerializedName("max_amount")
    private long max_amount;
    @SerializedName("min_amount")
    private long min_amount;
    private String message;
    /**
     * Null when the key is missing. getData returns this same list object, so changes made through
     * it change the report.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getDriverIncoming() {
        return driverIncoming;
    }

    public void setDriverIncoming(long driverIncoming) {
        this.driverIncoming = driverIncoming;
    }

    public long getCredit() {
        return credit;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }

    public long getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(long max_amount) {
        this.max_amount = max_amount;
    }

    public long getMin_amount() {
        return min_amount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Field names equal the JSON keys, snake_case included, and the accessors keep those
     * underscores, as in getUser_id.
     */
    public static class DataBean {

        private long id;
        private long user_id;
        /**
         * Object fields keep the raw JSON shape: a String, a Double for any number, a Boolean, a
         * List, a Map or null.
         */
        private Object user_type;
        private long transaction_type;
        private long transaction_is_deposit;
        /**
         * amount alone among the numbers is a boxed Long, so null survives parsing. getAmount can
         * return null, and unboxing it into a long throws NullPointerException.
         */
        private Long amount;
        private long status;
        private String description;
        private long locked;
        private long order_id;
        private String created_at;
        private String updated_at;
        private long operator_id;
        /**
         * online and revoked are Strings, so a JSON true arrives as "true" and a number as its
         * digits.
         */
        private String online;
        private Object discount_usage_id;
        private Object ref_id;
        private Object redirect_type;
        private Object authority;
        private long visible;
        private String revoked;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public Object getUser_type() {
            return user_type;
        }

        public void setUser_type(Object user_type) {
            this.user_type = user_type;
        }

        public long getTransaction_type() {
            return transaction_type;
        }

        public void setTransaction_type(long transaction_type) {
            this.transaction_type = transaction_type;
        }

        public long getTransaction_is_deposit() {
            return transaction_is_deposit;
        }

        public void setTransaction_is_deposit(long transaction_is_deposit) {
            this.transaction_is_deposit = transaction_is_deposit;
        }

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getLocked() {
            return locked;
        }

        public void setLocked(long locked) {
            this.locked = locked;
        }

        public long getOrder_id() {
            return order_id;
        }

        public void setOrder_id(long order_id) {
            this.order_id = order_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public long getOperator_id() {
            return operator_id;
        }

        public void setOperator_id(long operator_id) {
            this.operator_id = operator_id;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public Object getDiscount_usage_id() {
            return discount_usage_id;
        }

        public void setDiscount_usage_id(Object discount_usage_id) {
            this.discount_usage_id = discount_usage_id;
        }

        public Object getRef_id() {
            return ref_id;
        }

        public void setRef_id(Object ref_id) {
            this.ref_id = ref_id;
        }

        public Object getRedirect_type() {
            return redirect_type;
        }

        public void setRedirect_type(Object redirect_type) {
            this.redirect_type = redirect_type;
        }

        public Object getAuthority() {
            return authority;
        }

        public void setAuthority(Object authority) {
            this.authority = authority;
        }

        public long getVisible() {
            return visible;
        }

        public void setVisible(long visible) {
            this.visible = visible;
        }

        public String getRevoked() {
            return revoked;
        }

        public void setRevoked(String revoked) {
            this.revoked = revoked;
        }
    }
}
