/*
 * Account roles. Gson maps them by their lowercase SerializedName strings, not by value, and
 * CUSTOMER and DRIVER share the value 1.
 */
package com.belleren.android.driver.enums

import com.google.gson.annotations.SerializedName

enum class UserType(val value: Int) {
    @SerializedName("admin")
    ADMIN(0),

    @SerializedName("customer")
    CUSTOMER(1),

    @SerializedName("driver")
    DRIVER(1);

    companion object
}
