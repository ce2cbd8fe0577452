package com.belleren.android.driver.models.orders

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One entry of an order's "heavy_things": the item and how many of it. */
class HeavyThingsItem : Serializable {
    /**
     * Keeps 0 when the JSON has no id.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    /**
     * Nullable. Gson leaves it null when the JSON has no pivot.
     */
    @SerializedName("pivot")
    var pivot: Pivot? = null
}
