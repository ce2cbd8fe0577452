/*
 * Declares the Retrofit endpoints the SDK calls, each returning a Single or Completable produced
 * by the client's call adapter. Paths written as full URLs go straight to that host, while
 * relative paths such as the engagement and attribution ones resolve against the base URL that
 * NetworkCourier configures. Request bodies and replies are converted with Moshi.
 */
package http

import engagement.EngagementEvent
import ir.dorravo.AttributionData
import ir.dorravo.network.ResponseModel
import ir.dorravo.network.SDKConfigResponseModel
import ir.dorravo.sentry.model.SentryCrashModel
import okhttp3.ResponseBody
import reactive.Completable
import reactive.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MetrixApi {

    /**
     * Returns the raw Response with an unparsed body, so a caller can inspect status codes and
     * headers itself rather than receive a converted model.
     */
    @GET("https://tracker.dorravo.ir/{metrixTracker}")
    fun fetchTracker(@Path("metrixTracker") metrixTracker: String): Single<Response<ResponseBody>>

    /**
     * When apiKey is null, Retrofit leaves the appId query parameter out instead of sending an
     * empty value.
     */
    @GET("https://cdn.dorravo.ir/config/sdk-config")
    fun fetchSdkConfig(
        @Query("version") version: String,
        @Query("appId") apiKey: String?
    ): Single<SDKConfigResponseModel>

    /**
     * A null authorization argument makes Retrofit omit the Authorization header, and the request
     * is still sent.
     */
    @Headers("Content-Type: application/json")
    @POST("/v3/engagement_event")
    fun sendEngagementEvent(
        @Header("X-Application-Id") metrixAppId: String,
        @Header("Authorization") authorization: String?,
        @Header("MTX-Platform") mtxPlatform: String,
        @Header("MTX-SDK-Version") mtxSdkVersion: String,
        @Body event: EngagementEvent
    ): Single<ResponseModel>

    @GET("/apps/{appId}/users/{userId}/attribution-info")
    fun fetchAttributionInfo(
        @Path("appId") metrixAppId: String,
        @Path("userId") metrixUserId: String
    ): Single<AttributionData>

    /**
     * The headers map is built by NetworkCourier.reportCrash, which supplies the Sentry auth and
     * JSON content type.
     */
    @POST("https://sdk-sentry.dorravo.ir/api/6/store/?stacktrace.app.packages=ir.dorravo")
    fun sendSentryCrash(
        @HeaderMap headers: Map<String, String>,
        @Body event: SentryCrashModel
    ): Completable

}
