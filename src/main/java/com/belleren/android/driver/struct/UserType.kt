/*
 * User roles that Gson maps by lowercase name, each also carrying a numeric code.
 */
package com.belleren.android.driver.struct

import com.google.gson.annotations.SerializedName

enum class UserType(val value: Int) {
    @SerializedName("admin")
    ADMIN(0),

    @SerializedName("customer")
    CUSTOMER(1),

    @SerializedName("driver")
    DRIVER(2);

    companion object {
        /**
         * Looks roles up by that numeric code, so 2 gives DRIVER. Null or an unknown code gives
         * null.
         */
        fun byValue(integer: Int?) = integer?.let { values().firstOrNull { it.value == integer } }
    }
}
