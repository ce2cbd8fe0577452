/*
 * Province is an id-and-name pair, with an INVALID marker whose id is -1.
 */
package com.belleren.android.driver.models

class Province(id: Int, name: String) : IdName(id, name) {
    companion object {
        /**
         * INVALID is a getter, so each read builds a new instance and two reads are never ===.
         */
        val INVALID: Province
            get() = Province(-1, "")
    }
}
