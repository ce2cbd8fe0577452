/*
 * StructExpensiveTools is a Serializable holder for a tool's id, count and title, all nullable
 * strings.
 */
package com.belleren.android.driver.models

import java.io.Serializable

class StructExpensiveTools : Serializable {
    var id: String? = null
    var count: String? = null
    var title: String? = null
}
