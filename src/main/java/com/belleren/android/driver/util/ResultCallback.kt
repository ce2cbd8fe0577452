package com.belleren.android.driver.util

/**
 * One-value callback: adapters and dialogs hand a picked item or entered text back to their host.
 */
fun interface ResultCallback<T> {
    /**
     * Being a fun interface lets Kotlin callers pass a plain lambda.
     */
    fun onResult(result: T)
}
