/*
 * StructHistoryExpensiveTool is a Serializable heavy item. Its count comes from a nested pivot
 * object, and counter is a separate mutable tally starting at 0.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StructHistoryExpensiveTool(var name : String, var id : Int, var price : Long):
    Serializable
{
    private var pivot : Pivot? = null
    // Unwraps pivot with !!, so reading count throws NullPointerException when no pivot was set.
    val count : String
        get() = pivot!!.count

    var counter = 0
    class Pivot : Serializable {
        @SerializedName("count")
        lateinit var count: String
    }
}
