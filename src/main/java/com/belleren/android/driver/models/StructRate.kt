/*
 * Four mutable strings, exposed to Java as plain public fields through JvmField.
 */
package com.belleren.android.driver.models

import kotlin.jvm.JvmField

class StructRate(
    @JvmField var rank: String,
    @JvmField var rate: String,
    @JvmField var name: String,
    @JvmField var family: String,
)
