/*
 * Driver approval state that Gson reads from the strings pending, accept and reject. The same
 * strings are kept in value so byValue can map raw text back to an entry.
 */
package com.belleren.android.driver.models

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

    /**
     * Resolves the display label from string resources, so the text follows the app's locale.
     */
    fun getPersianValue(context: Context): CharSequence =
        when (this) {
            PENDING -> context.getText(R.string.pending)
            ACCEPT -> context.getText(R.string.accept)
            REJECT -> context.getText(R.string.reject)
        }

    fun isAccept(): Boolean {
        return this == ACCEPT
    }

    fun isPending(): Boolean {
        return this == PENDING
    }

    fun isReject(): Boolean {
        return this == REJECT
    }

    companion object {
        /**
         * Matches value exactly and case-sensitively; null input or unknown text returns null
         * rather than throwing.
         */
        fun byValue(value: String?): DriverStatus? {
            return value?.let { v ->
                entries.firstOrNull {
                    it.value == v
                }
            }
        }
    }
}
