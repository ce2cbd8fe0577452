/*
 * Gson maps the JSON keys status and terms_link onto these nullable fields.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class StructVersion {
    @SerializedName("status")
    var status: Int? = null

    @SerializedName("terms_link")
    var termsLink: String? = null
}
