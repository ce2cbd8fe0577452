/*
 * Base id-name-status record that Gson maps from JSON. It is shared by the city, province and car
 * feature types.
 */
package com.belleren.android.driver.struct

import com.google.gson.annotations.SerializedName

open class IdName(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("status") var status: Boolean = true,
) {

    companion object {

        /**
         * Keys the map by the id as text. When two entries share an id, the later one's name
         * replaces the earlier one. An empty list gives an empty map.
         */
        fun List<IdName>.asMap(): Map<String, String> {
            val map = buildMap {

                this@asMap.forEach { put(it.id.toString(), it.name) }

            }

            return map
        }

    }

}
