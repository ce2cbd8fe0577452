/*
 * Declares the Retrofit endpoints for phone-code authentication, login, a version check and user
 * notifications. Most calls return Single<Result<...>>, so HTTP and network failures arrive as
 * values rather than as stream errors.
 */
package com.belleren.android.driver.data.remote

import com.belleren.android.driver.data.remote.login.Activiation
import com.belleren.android.driver.data.remote.login.Login
import com.belleren.android.driver.data.remote.login.LoginRes
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface BellerenService {
  //auth
  @GET("send_mobile/{phone}")
  fun sendCode(@Path("phone") phone: String?): Single<Result<NResponse<Any?>>>


  /**
   * The version is fixed in the path, so the server always checks this literal rather than a
   * passed-in value.
   */
  @GET("driver_check_version/2.10.3")
  fun forceUpdate():Single<Result<NResponse<Any>>>

  @GET("send_activeCode/{phone}/{code}/{userId}")
  fun registerCode(@Path("phone") phone: String?,
                   @Path("code") code: String?,
                   @Path("userId") userId: String?
  ): Single<Result<NResponse<Activiation>>>

  /**
   * Headers are supplied per call as a map, so the caller must build any authorization entry
   * itself.
   */
  @POST("driver_login")
  fun login(@HeaderMap headers: Map<String, String>, @Body Login: Login): Single<Result<LoginRes>>

  @GET("get_user_notifs")
  fun notifsUsr( @HeaderMap headers: Map<String, String>):Call< ResponseBody>


  @GET("get_user_notifs")
  fun notifsUser( @Header("Authorization") userId:String):NResponse<Any>

  @GET("get_user_notifs")
  fun notifsUser( @HeaderMap headers: Map<String, String>): Single<Result<NResponse<Any?>>>


}
