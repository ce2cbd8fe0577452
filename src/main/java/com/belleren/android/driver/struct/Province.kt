/*
 * Province record whose INVALID placeholder has id -1 and an empty name.
 */
package com.belleren.android.driver.struct

class Province(id: Int, name: String) : IdName(id, name) {

    companion object {
        val INVALID: Province get() = Province(-1, "")
    }

}
