/*
 * StructDriverWorker is an immutable Serializable worker record whose data-class equality and copy
 * cover all six fields.
 */
package com.belleren.android.driver.models

import java.io.Serializable

data class StructDriverWorker(
    val id: String,
    val userId: String,
    val fName: String,
    val lName: String,
    val imageURL: String,
    val nationalIDNum: String
) : Serializable
