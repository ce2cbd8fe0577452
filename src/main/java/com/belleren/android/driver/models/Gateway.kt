package com.belleren.android.driver.models

import com.google.gson.annotations.SerializedName

class Gateway(
    val slug: String, val logo: String, val name: String, val description: String? = "",
    @SerializedName("default") private val _default: Any = false
) {
    /**
     * The server may send 1, "1" or true; a JSON number arrives as a double, so 1.0 also counts.
     * Anything else, including "true", counts as not default.
     */
    val default: Boolean get() = _default.let {
        listOf(1, 1.0, "1", true).contains(it)
    }
}
