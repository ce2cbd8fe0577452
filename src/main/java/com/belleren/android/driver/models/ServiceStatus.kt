/*
 * ServiceStatus is a Gson target for a status reply. Here status is numeric, and data carries the
 * driver's activity status as a nullable Int.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class ServiceStatus {
    @SerializedName("status")
    var status: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: DataDTO? = null

    class DataDTO {
        @SerializedName("driver_activity_status")
        var driverActivityStatus: Int? = null

    }
}
