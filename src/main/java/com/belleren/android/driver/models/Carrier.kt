/*
 * Gson-mapped carrier option with an id, a name and an active flag; isWorker is true only for id
 * 5.
 */
package com.belleren.android.driver.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Carrier(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("status")
    var status: Boolean = true
) {
    val isWorker: Boolean
        get() = id == 5
}
