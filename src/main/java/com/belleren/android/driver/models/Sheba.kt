/*
 * Sheba is a Gson target holding message and response strings, both exposed as plain Java fields.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class Sheba {
    @SerializedName("message")
    @JvmField
    var message: String? = null

    @SerializedName("response")
    @JvmField
    var response: String? = null

}
