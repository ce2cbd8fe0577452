/*
 * Rate is a Gson target for a rating reply. Its status and message strings wrap a nested data
 * object with the average, score and rank.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

/**
 * Rate Model
 */
class Rate {
    @SerializedName("data")
    var data: DataDTO? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("message")
    var message: String? = null

    class DataDTO {
        @SerializedName("avg")
        var avg: String? = null

        @SerializedName("score")
        var score: String? = null

        /**
         * Boxed Int, so rank stays null when the JSON leaves it out.
         */
        @SerializedName("rank")
        var rank: Int? = null
    }
}
