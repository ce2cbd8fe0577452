/*
 * Base id, name and status record that Gson maps by field name; City extends it.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

open class IdName(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("status") var status: Boolean = true
) {
    companion object {
        /**
         * Builds a map from each id as text to its name; a repeated id keeps the name of its last
         * item.
         */
        fun List<IdName>.asMap(): Map<String, String> =
            buildMap {
                for (item in this@asMap) {
                    put(item.id.toString(), item.name)
                }
            }
    }
}
