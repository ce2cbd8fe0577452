package com.belleren.android.driver.repository.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Generic handler for Retrofit responses.
 * Provides granular callback hooks for success, failure, and auth failure.
 */
abstract class RetrofitCallback<T> : Callback<T> {

    /**
     * 401 goes to handleUnauthorized and a 2xx with a body to handleSuccess. Every other code, and
     * a reply without a body, goes to handleFailure as an HttpException.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Logs the status code for every response before it is dispatched.
        Timber.tag("ResponseData").d("onResponse code: %s", response.code())
        // 401 is checked first, so an unauthorized response never reaches handleSuccess.
        when {
            // handleUnauthorized receives the raw response, and its body may be null.
            response.code() == 401 -> handleUnauthorized(response)
            response.isSuccessful && response.body() != null -> handleSuccess(response)
            else -> handleFailure(HttpException(response))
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
