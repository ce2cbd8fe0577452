/*
 * Holds an optional value; empty() builds one whose value is null.
 */
package com.belleren.android.driver.models

class Wrapper<T>(val value: T? = null) {
    companion object {
        fun <T> empty() = Wrapper<T>(null)
    }
}
