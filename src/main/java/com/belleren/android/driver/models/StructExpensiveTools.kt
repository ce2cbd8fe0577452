package com.belleren.android.driver.models

class StructExpensiveTools {
    /**
     * Count stays a String, as the server sends it; parse before doing arithmetic.
     */
    var id: String? = null
    var count: String? = null
    var title: String? = null
}
