/*
 * An immutable settlement row in which only order_id may be null.
 */
package com.belleren.android.driver.models

class StructSettlement(
    val description: String,
    val date: String,
    val price: String,
    val isOwed: Boolean,
    val order_id: String?,
)
