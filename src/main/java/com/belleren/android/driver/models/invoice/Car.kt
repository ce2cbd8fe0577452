/*
 * A titled detail section that also carries an untyped driver_data list from JSON.
 */
package com.belleren.android.driver.models.invoice

import com.google.gson.annotations.SerializedName
import com.belleren.android.driver.models.TitleDetail

class Car : TitleDetail() {
    @SerializedName("driver_data")
    var driverData: List<Any>? = null
}
