/*
 * Data class for a worker type option: a numeric id, a name, a nameFa value and an enabled flag
 * that defaults to true.
 */
package com.belleren.android.driver.struct

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WorkerType(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("nameFa")
    var nameFa: String,
    @SerializedName("status")
    var status: Boolean = true
)
