/*
 * Generic holder for an optional value; empty() creates one holding null.
 */
package com.belleren.android.driver.struct

class Wrapper<T>(val value: T? = null) {
    companion object {
        fun <T> empty(): Wrapper<T> = Wrapper(null)
    }
}
