/*
 * Exception that carries the API status string alongside an optional message.
 */
package com.belleren.android.driver.struct

class ApiError(
    var status: String,
    message: String?,
) : Exception(message)
