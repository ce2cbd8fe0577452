/*
 * Generic server envelope holding status and message text, a typed payload, and a terms link.
 */
package com.belleren.android.driver.data.remote

data class NResponse<T>(val status: String, val message: String, val data: T, val terms_link: String)
