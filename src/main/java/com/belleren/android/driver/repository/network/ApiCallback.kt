/*
 * Abstract listener with success and error hooks; notifyError wraps message text in an Exception.
 */
package com.belleren.android.driver.repository.network

abstract class ApiCallback<T> {
    abstract fun onSuccess(data: T)
    abstract fun onError(error: Throwable)

    fun notifyError(msg: String) {
        onError(Exception(msg))
    }
}
