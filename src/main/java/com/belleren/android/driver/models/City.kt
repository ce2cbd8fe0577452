/*
 * A city tied to its province, read from the JSON field "state"; INVALID builds a new City with id
 * -1 on each access.
 */
package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class City(id: Int, name: String, @SerializedName("state") var province: Province) :
    IdName(id, name) {
    companion object {
        val INVALID: City
            get() = City(-1, "", Province.INVALID)
    }
}
