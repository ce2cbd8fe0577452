/*
 * City record whose province is read from the JSON key "state".
 */
package com.belleren.android.driver.struct

import com.google.gson.annotations.SerializedName

class City(id: Int, name: String, @SerializedName("state") var province: Province) : IdName(id, name) {

    companion object {
        /**
         * Builds a new placeholder object on each access, with id -1, an empty name and the
         * invalid province.
         */
        val INVALID: City get() = City(-1, "", Province.INVALID)
    }

}
