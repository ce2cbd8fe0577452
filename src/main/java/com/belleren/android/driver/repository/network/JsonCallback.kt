/*
 * Listener for a JSON reply; handleJson may throw JSONException, errors arrive as text.
 */
package com.belleren.android.driver.repository.network

import org.json.JSONException
import org.json.JSONObject

interface JsonCallback {
    @Throws(JSONException::class)
    fun handleJson(json: JSONObject)
    fun handleError(error: String)
}
