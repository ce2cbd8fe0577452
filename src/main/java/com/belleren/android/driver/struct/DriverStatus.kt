/*
 * Lists the driver review states, which Gson maps from lowercase JSON strings. byValue also maps
 * raw strings back to these states, and getPersianValue turns each state into localized text
 * through string resources.
 */
package com.belleren.android.driver.struct

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.belleren.android.driver.R

enum class DriverStatus(val value: String?) {
    @SerializedName("pending")
    PENDING("pending"),
    @SerializedName("accept")
    ACCEPT("accept"),
    @SerializedName("reject")
    REJECT("reject");

    companion object {
        /**
         * Returns null when the input is null or matches no value. Matching is exact, so "Accept"
         * gives null.
         */
        fun byValue(string: String?) = string?.let { values().firstOrNull { it.value == string } }
    }

    val isPending: Boolean get() = this == PENDING
    val isAccept: Boolean get() = this == ACCEPT
    val isReject: Boolean get() = this == REJECT

    /**
     * The when covers every constant, so it needs no else branch. A string resource that is
     * missing would only show up at runtime.
     */
    fun getPersianValue(context: Context): CharSequence {
        return context.let {
            when (this) {
                PENDING -> it.getText(R.string.pending)
                ACCEPT -> it.getText(R.string.accept)
                REJECT -> it.getText(R.string.rejected)
            }
        }
    }
}
