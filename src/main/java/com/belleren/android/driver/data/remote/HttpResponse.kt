package com.belleren.android.driver.data.remote

// state: 0 = success, 1 = error, 2 = loading, 3 = request failed without a response
data class HttpResponse<T>(var state: Int, var body: T?, var message: String? = "")
