/*
 * StructHistory is a Serializable record filled by Gson. Fields without @SerializedName map to
 * JSON keys of the same name.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**structure for current and history factor*/
class StructHistory : Serializable {
    var id: String? = null
    var originAddress: String? = null
    var destAddress: String? = null
    @SerializedName("receiver_name")
    var receiverName: String? = null
    var signature: String? = null
        /**
         * Private setter, so other code can only read signature, while Gson writes the field by
         * reflection.
         */
        private set
    /**
     * Reading this or any other lateinit field before it is set, for example when its key is
     * missing, throws UninitializedPropertyAccessException.
     */
    lateinit var status: String
    var statusCode: Int = 0
    @SerializedName("moving_workers")
    lateinit var movingWorkers : String

    @SerializedName("packing_workers")
    lateinit var packingWorker : String

    /**
     * Stays an empty string when the JSON has no moving_time key.
     */
    @SerializedName("moving_time")
    var time: String = ""
    val price : String = ""

    @SerializedName("origin_floor")
    lateinit var originFloor: String
    @SerializedName("origin_walking")
    lateinit var originWalking: String

    @SerializedName("dest_floor")
    lateinit var destFloor: String

    @SerializedName("dest_walking")
    lateinit var destWalking: String

    /**
     * Starts as an empty list, so a missing heavy_things key leaves no null.
     */
    @SerializedName("heavy_things")
    var  expensiveTools : List<StructHistoryExpensiveTool> = emptyList()
}
