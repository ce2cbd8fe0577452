package com.belleren.android.driver.repository.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Generic handler for Retrofit responses.
 * Provides granular callback hooks for success, failure, and auth failure.
 */
abstract class RetrofitCallback<T> : Callback<T> {

    /**
     * Only 401 and a 200 with a body are dispatched. Every other code, and a 200 with a null body,
     * calls no hook, so the caller never hears back.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Logs the status code for every response before it is dispatched.
        Timber.tag("ResponseData").d("onResponse code: %s", response.code())
        // 401 is checked first, so an unauthorized response never reaches handleSuccess.
        when {
            // handleUnauthorized receives the raw response, and its body may be null.
            response.code() == 401 -> handleUnauthorized(response)
            // 201, 204 and other 2xx codes are not treated as success.
            response.code() == 200 && response.body() != null -> handleSuccess(response)
        }
    }

    /**
     * Retrofit calls this for transport errors such as no network or a timeout, and for a body
     * that could not be converted; HTTP error codes arrive in onResponse instead.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        // t.message may be null, and the log then prints "null".
        Timber.tag("ResponseData").d("onFailure: %s", t.message)
        // Each failure is passed on exactly once, with no retry.
        handleFailure(t)
    }

    /** Gọi khi nhận được body hợp lệ từ server */
    protected abstract fun handleSuccess(response: Response<T>)

    /** Gọi khi yêu cầu thất bại, ví dụ lỗi mạng */
    protected abstract fun handleFailure(t: Throwable)

    /** Gọi khi server trả về mã 401 */
    protected abstract fun handleUnauthorized(response: Response<T>)
}
