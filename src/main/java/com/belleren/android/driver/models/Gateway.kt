package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class Gateway(
    val slug: String, val logo: String, val name: String, val description: String? = "",
    @SerializedName("default") private val _default: Any = false
) {
    /**
     * The server may send 1, "1" or true; anything else, including "true" or 1.0, counts as not
     * default.
     */
    val default: Boolean get() = _default.let {
        listOf(1, "1", true).contains(it)
    }
}
