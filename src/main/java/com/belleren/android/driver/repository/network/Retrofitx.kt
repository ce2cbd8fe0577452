/*
 * Builds one shared Gson and one shared Retrofit, both lazily on first use. The OkHttp client uses
 * 60-second read and connect timeouts. It runs three interceptors in order: host mapping, logging
 * and the auth header. Gson skips any field marked with Exclude. Retrofit can return plain Calls
 * or RxJava2 types, with bodies converted by that Gson.
 */
package com.belleren.android.driver.repository.network

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belleren.android.driver.repository.AppPrefs
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object Retrofitx {

    private val lazyGson: Gson by lazy { GsonBuilder()
        .setExclusionStrategies(FieldExclusionStrategy())
        .create() }

    private val lazyRetrofit: Retrofit by lazy {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Level NONE makes this interceptor log nothing.
            setLevel(HttpLoggingInterceptor.Level.NONE)
        }
        // Application interceptors run in the order added, so the URL is remapped before the auth
        // header is added. The token is read for each request, so a new token applies without
        // rebuilding the client.
        val httpClient = OkHttpClient.Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            // Every request goes to the host Hosts gives for its URL.
            .addInterceptor { it.proceed(it.request().newBuilder().url(Hosts.map(it.request().url.toString())).build()) }
            .addInterceptor(loggingInterceptor)
            .addInterceptor(AuthInterceptor())
            .build()

        val baseUrl = "https://app.freight-service.example/api"
        // Retrofit needs a base URL ending in "/", so "…/api" becomes "…/api/".
        Retrofit.Builder()
            .baseUrl(if (!baseUrl.endsWith("/")) "$baseUrl/" else baseUrl)
            .addConverterFactory(GsonConverterFactory.create(lazyGson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
    }

    fun getGson(): Gson = lazyGson
    fun getRetrofit(): Retrofit = lazyRetrofit

    private class AuthInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val built = chain.request().newBuilder()
            with(AppPrefs) {
                // The header is added only for a non-blank token; otherwise the request goes out
                // without Authorization.
                if (hasToken()) {
                    built.addHeader("Authorization", "Bearer ${getToken()}")
                }
            }
            return chain.proceed(built.build())
        }
    }

    /**
     * Runtime retention lets Gson find this annotation by reflection on fields.
     */
    @Target(AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Exclude

    private class FieldExclusionStrategy : ExclusionStrategy {
        override fun shouldSkipField(field: FieldAttributes): Boolean = field.getAnnotation(Exclude::class.java) != null
        /**
         * Whole classes are never skipped; exclusion applies only to single fields.
         */
        override fun shouldSkipClass(c: Class<*>?): Boolean = false
    }
}
