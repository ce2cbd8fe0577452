/*
 * Exception that carries a server status string together with an optional message.
 */
package com.belleren.android.driver.models

class ApiError(var status: String, override val message: String?) :
    Exception(message)
