package com.belleren.android.driver.models

/**
 * One step row of the request screen: a title, its detail (plain text, or a millisecond count when
 * [isTimer] is set), the status and background pictures, the action picture shown beside it and
 * whether that picture can be clicked.
 */
class StructRequest(
    val title: String,
    val detail: String?,
    val statusId: Int,
    val bgStatusId: Int,
    val showId: Int,
    val isClickable: Boolean,
    val isTimer: Boolean = false
) {
    /** A timed row: no action picture, so nothing to click. */
    constructor(title: String, detail: String?, statusId: Int, bgStatusId: Int, isTimer: Boolean, showId: Int) :
            this(title, detail, statusId, bgStatusId, showId, false, isTimer)
}
