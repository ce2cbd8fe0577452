/*
 * Gson shape of a financial report response, holding credit and incoming totals, amount bounds and
 * a list of transaction rows in DataBean.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class FinancialReport {
    var message: String? = null
    var status: String? = null
    var credit: Long = 0
    var driverIncoming: Long = 0
    var data: List<DataBean> = emptyList()

    /**
     * The private setter lets outside code only read minAmount, while Gson still fills it by
     * reflection; maxAmount stays writable.
     */
    @SerializedName("min_amount") var minAmount: Long = 0
        private set
    @SerializedName("max_amount") var maxAmount: Long = 0

    /**
     * One transaction row. Its fields keep the server's snake_case names, so Gson maps them
     * without annotations, and fields typed Any? take whatever JSON value arrives.
     */
    class DataBean {
        var id: Long = 0
        var user_type: Any? = null
        var user_id: Long = 0
        @JvmField
        var amount: Long? = null
        @JvmField
        var description: String? = null
        var locked: Long = 0
        var visible: Long = 0
        var transaction_type: Long = 0
        var transaction_is_deposit: Long = 0
        var online: String? = null
        var status: Long = 0
        var authority: Any? = null
        var revoked: String? = null
        var operator_id: Long = 0
        var ref_id: Any? = null
        var order_id: Long = 0
        var discount_usage_id: Any? = null
        var redirect_type: Any? = null
        @JvmField
        var created_at: String? = null
        var updated_at: String? = null
    }
}
