/*
 * A titled list of invoice Detail rows that Gson maps; the class is open, so invoice sections
 * extend it.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName
import com.belleren.android.driver.models.invoice.Detail

open class TitleDetail {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("detail")
    var detail: List<Detail>? = null

    /**
     * The no-argument form leaves both title and detail null until they are set.
     */
    constructor()

    constructor(title: String?, detail: List<Detail>?) {
        this.title = title
        this.detail = detail
    }
}
