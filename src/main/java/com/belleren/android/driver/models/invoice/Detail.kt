/*
 * One invoice line with a nullable title, a price kept as text and a Long number.
 */
package com.belleren.android.driver.models.invoice

import com.google.gson.annotations.SerializedName

class Detail {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("price")
    var price: String? = null

    @SerializedName("number")
    var number: Long? = null
}
