/*
 * A Gson-mapped worker category with an id, two names and a status that defaults to true.
 */
package com.belleren.android.driver.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WorkerType(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,

    //Persian name
    @SerializedName("nameFa") var nameFa: String,

    @SerializedName("status") var status: Boolean = true
)
