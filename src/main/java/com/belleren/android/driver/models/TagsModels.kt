/*
 * Immutable tag fields plus a mutable active flag that starts false.
 */
package com.belleren.android.driver.models

class TagsModels(
    val title: String,
    val contradictory: Boolean,
    val parent_id: Int,
    val id: Int
) {
    var active = false
}
