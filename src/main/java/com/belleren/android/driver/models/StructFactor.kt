/*
 * StructFactor is a Serializable row whose flags mark it as a title, collapsed or description row,
 * with titleNumber carried alongside.
 */
package com.belleren.android.driver.models

import java.io.Serializable

/**structure for factor*/
class StructFactor(
        var title: String,
        var count: String?,
        var price: String?,
        var isTitle: Boolean,
        var isCollapsed: Boolean,
        var isDescription: Boolean,
        var titleNumber: Int) : Serializable {

    /**
     * Builds a row with count and price set to null, for rows that need only a title and flags.
     */
    constructor(title: String, isTitle: Boolean, isCollapsed: Boolean, isDescription: Boolean, titleNumber: Int) :
            this(title, null, null, isTitle, isCollapsed, isDescription, titleNumber)
}
