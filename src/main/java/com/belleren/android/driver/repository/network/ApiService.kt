/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation from the
 * annotations. Every path is a full absolute URL, so Retrofit uses it as written instead of
 * resolving it against a base URL. Two return styles are mixed. RxJava Single is used for
 * verification codes, the profile, driver and image uploads, provinces and cities. Retrofit Call
 * is used for everything else, and the caller must enqueue or execute it, for example with a
 * RetrofitCallback. Arguments reach the server in different ways depending on the annotation:
 * @Body is serialized by the configured converter, @Field goes into a form body, @Query into the
 * query string, @Path into the URL, and @Part into a multipart body.
 */
package com.belleren.android.driver.repository.network

import com.google.gson.JsonObject
import com.belleren.android.driver.models.Activity
import com.belleren.android.driver.models.ApiResponse
import com.belleren.android.driver.models.City
import com.belleren.android.driver.models.FinancialReport
import com.belleren.android.driver.models.MessageResponse
import com.belleren.android.driver.models.MessageStruct
import com.belleren.android.driver.models.Province
import com.belleren.android.driver.models.ReasonCancel
import com.belleren.android.driver.models.ReasonCancelMessage
import com.belleren.android.driver.models.Sheba
import com.belleren.android.driver.models.ShowMessage
import com.belleren.android.driver.models.invoice.Invoice
import com.belleren.android.driver.models.messageServer.MessageServer
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A Single runs the request once per subscription and emits one value or an error. A Call can be
 * executed only once and must be cloned to be retried.
 */
interface ApiService {
    /**
     * The JsonObject is sent as-is as the request body, and the reply is returned as an untyped
     * JsonObject with no model mapping.
     */
    @POST("https://api.freight.example/api/general/send_verification_code")
    fun sendVerificationCode(@Body requestBody: JsonObject): Single<JsonObject>

    /**
     * Returns Single<Any>, so the body is not parsed into a model here; callers only learn
     * whether the request succeeded.
     */
    @POST("https://api.freight.example/api/general/request_code")
    fun requestCode(@Body requestBody: JsonObject): Single<Any>

    /**
     * The profile payload stays an untyped JsonObject inside the ApiResponse wrapper, so callers
     * must unwrap it and read the fields themselves.
     */
    @GET("https://api.freight.example/api/driver/profile")
    fun getDriverProfile(): Single<ApiResponse<JsonObject>>

    @Multipart
    @POST("https://api.freight.example/api/driver/driver")
    fun uploadDriver(@Part parts: List<MultipartBody.Part>): Single<Any>

    /**
     * Annotation order does not matter to Retrofit. This has the same contract as uploadDriver but
     * posts to a different endpoint.
     */
    @POST("https://api.freight.example/api/driver/update")
    @Multipart
    fun updateDriver(@Part parts: List<MultipartBody.Part>): Single<Any>

// ----------------------------------------------------------------------------------------------

    @Multipart
    @POST("https://api.freight.example/api/general/profile_image")
    fun uploadProfileImage(@Part imagePart: MultipartBody.Part): Single<Any>

// ----------------------------------------------------------------------------------------------


    @FormUrlEncoded
    @POST("https://api.freight.example/api/set_wrong_bill_cause")
    fun setWrongBillCause(
        @Field("order_id") order: String, @Field("new_amount") price: String,
        @Field("comment") description: String
    ): Call<MessageResponse>

    /**
     * Kotlin parameter names differ from the wire names: order is sent as order_id and price as
     * suggestion_price. In setWrongBillCause, price is sent as new_amount and description as
     * comment.
     */
    @FormUrlEncoded
    @POST("https://api.freight.example/api/set_order_price_suggestion")
    fun setOrderPriceSuggestion(
        @Field("order_id") order: String, @Field("suggestion_price") price: String,
        @Field("description") description: String
    ): Call<MessageResponse>

    // ----------------------------------------------------------------------------------------------
    @GET("https://api.freight.example/api/get_driver_Mesg/{id}")
    fun getDriverMessage(@Path("id") messageId: String): Call<ShowMessage>
    // ----------------------------------------------------------------------------------------------
    @POST("https://api.freight.example/api/my-activity")
    fun getMyActivity(): Call<Activity>

    // ----------------------------------------------------------------------------------------------
    @GET("https://api.freight.example/api/get_all_cancel_titles_api")
    fun getCancelTitles(): Call<List<ReasonCancel>>

    // ----------------------------------------------------------------------------------------------
    @POST("https://api.freight.example/api/set_cancel_titles_api")
    fun setCancelTitle(
        @Query("order_id") orderId: String, @Query("title_id") titleId: String,
        @Query("other") other: String
    ): Call<ReasonCancelMessage>

    // ----------------------------------------------------------------------------------------------
    @GET("https://api.freight.example/api/get_user_notifs")
    fun getUserNotifications(): Call<ResponseBody>

    // ----------------------------------------------------------------------------------------------
    @GET("https://api.freight.example/api/general/get_states")
    fun getProvinces(): Single<ApiResponse<List<Province>>>

    /**
     * The province id is appended as a province_id query parameter, and the list comes back inside
     * an ApiResponse wrapper.
     */
    @GET("https://api.freight.example/api/general/get_cities")
    fun getCities(@Query("province_id") provinceId: Int): Single<ApiResponse<List<City>>>


    /**
     * Like setCancelTitle, this POST sends its argument only as a query parameter, so the request
     * has no body. In getPaymentById below, the page argument fills the {id} path segment.
     */
    @POST("https://api.freight.example/api/checkout_driver")
    fun checkoutDriver(@Query("checkout_amount") amount: String): Call<MessageStruct>

    // ----------------------------------------------------------------------------------------------
    @GET("https://api.freight.example/api/get_all_payment_by_id/{id}")
    fun getPaymentById(@Path("id") page: Int): Call<FinancialReport>

    // ----------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("https://api.freight.example/api/set_sheba_number")
    fun setShebaNumber(@Field("sheba_number") shebaNumber: String): Call<Sheba>

    // ----------------------------------------------------------------------------------------------
    @GET("https://api.freight.example/api/v2/bill/{id}")
    fun getBill(@Path("id") id: String): Call<Invoice>

    // ----------------------------------------------------------------------------------------------
    @GET("https://api.freight.example/api/get_driver_Mesg")
    fun getServerMessages(): Call<MessageServer>
}
