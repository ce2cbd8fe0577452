/*
 * Gson-mapped carrier kind, kept by @Keep. An id of 5 marks it as the worker carrier.
 */
package com.belleren.android.driver.struct

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Carrier(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("status") var status: Boolean = true
) {

    /**
     * Compares only the id, so the name and status do not matter.
     */
    val isWorker: Boolean get() = id == 5

}
