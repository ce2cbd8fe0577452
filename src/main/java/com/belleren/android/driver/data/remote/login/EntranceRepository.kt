/*
 * Wraps the driver app's sign-in, activation-code, token-check and update-check calls, exposing
 * each as a ResponseSingle of an HttpResponse. Each public method builds an anonymous
 * RxjavaNetworkRequest that supplies the service call, pulls the message, optionally persists data
 * and maps the raw response to the result type, then starts it. SharedPreferencesHelper is the
 * shared state: login stores the driver and user ids and the bearer token that registerCode and
 * validToken later read. Calling login first is therefore needed for the other authenticated calls
 * to send meaningful values.
 */
package com.belleren.android.driver.data.remote.login

import com.belleren.android.driver.AppExecutors
import com.belleren.android.driver.data.remote.HttpResponse
import com.belleren.android.driver.data.remote.NResponse
import com.belleren.android.driver.data.remote.BellerenService
import com.belleren.android.driver.data.remote.RxjavaNetworkRequest
import com.belleren.android.driver.global.Application
import preferences.SharedPreferencesHelper
import retrofit2.adapter.rxjava2.Result
import reactive.ObservableCall
import reactive.ResponseSingle
import javax.inject.Inject

class EntranceRepository @Inject constructor(
    val appExecutors: AppExecutors,
    val bellerenService: BellerenService,
    val sharedPreferencesHelper: SharedPreferencesHelper,
    val application: Application) {

    /**
     * Builds the authenticated header set, reading the token fresh on every call so a token saved
     * by login is used by any later request.
     */
    private fun getHeaderMap(): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()
        val token = "Bearer ${sharedPreferencesHelper.getToken()}"
        headerMap["Authorization"] = token
        headerMap["Accept"] = "application/json"
        return headerMap
    }

    /**
     * Requests a code for the given phone number; nothing is persisted from the reply.
     */
    fun sendCode(userPhoneNumber: String?): ResponseSingle<HttpResponse<Boolean>> {
        return object :RxjavaNetworkRequest<Boolean,NResponse<Any?>>(appExecutors,application){
            override fun saveCallResult(response: NResponse<Any?>)  {

            }

            override fun createCall(): ObservableCall<Result<NResponse<Any?>>> {
                return bellerenService.sendCode(userPhoneNumber)
            }

            override fun messageHandler(response: NResponse<Any?>): String? {
                return response.message
            }

            override fun loadData(response: NResponse<Any?>): Boolean {
                // Two status strings map to success here: "200" and "402" both give true, and any
                // other status gives false.
                return response.status == "200" || response.status == "402"
            }

        }.start().asObservable()
    }

    /**
     * Submits the received code together with the stored driver and user ids, and keeps the
     * returned activation token.
     */
    fun registerCode(code: String): ResponseSingle<HttpResponse<Activiation>> {
        return object :RxjavaNetworkRequest<Activiation,NResponse<Activiation>>(appExecutors,application){
            override fun saveCallResult(response: NResponse<Activiation>)  {
                // On any status other than "200" the previously stored activation token is left
                // untouched.
                if (response.status != "200") {
                    return
                }
                // If data is null, null is passed on as the activation token.
                sharedPreferencesHelper.setActivationToken(response.data?.token)
            }

            override fun createCall(): ObservableCall<Result<NResponse<Activiation>>> {
                // Both ids come from preferences written by login, so this must run after a
                // successful login.
                return bellerenService.registerCode(sharedPreferencesHelper.getDriverId(), code,sharedPreferencesHelper.getUserId())
            }

            override fun messageHandler(response: NResponse<Activiation>): String? {
                return response.message
            }

            override fun loadData(response: NResponse<Activiation>): Activiation {
                return response.data
            }

        }.start().asObservable()
    }

    /**
     * Checks the stored token by calling the notifications endpoint with the auth headers; only
     * status "200" counts as valid.
     */
    fun validToken(): ResponseSingle<HttpResponse<Boolean>> {
        return object :RxjavaNetworkRequest<Boolean,NResponse<Any?>>(appExecutors,application){
            override fun saveCallResult(response: NResponse<Any?>)  {
            }

            override fun createCall(): ObservableCall<Result<NResponse<Any?>>> {
                return bellerenService.notifsUser(getHeaderMap())
            }

            override fun messageHandler(response: NResponse<Any?>): String? {
                return response.message
            }

            override fun loadData(response: NResponse<Any?>): Boolean {
                return response.status == "200"
            }

        }.start().asObservable()
    }

    /**
     * Signs in and, on status "200", copies the first driver record and the token into
     * preferences.
     */
    fun login(login: Login):ResponseSingle<HttpResponse<LoginRes>>{
        return object :RxjavaNetworkRequest<LoginRes,LoginRes>(appExecutors,application){
            override fun saveCallResult(response: LoginRes)  {
                if (response.status != "200") {
                    return
                }
                // Only the first entry of driver_id is used; the list must be non-empty when
                // status is "200".
                val user = response.driver_id[0]
                user?.let {
                    with(sharedPreferencesHelper){
                        // The username comes from the request, not the response, so it is stored
                        // exactly as typed.
                        setUsername(login.username)
                        setDriverId(it.id.toString())
                        setUserId(it.user_id.toString())
                        setName(it.name)
                        setFamily(it.family)
                        setEmail(it.email)
                        setImage(it.image)
                        // The token saved here is what getHeaderMap prefixes with "Bearer " for
                        // later requests.
                        setToken(it.token)
                    }

                }

            }

            override fun createCall(): ObservableCall<Result<LoginRes>> {
                // The headers are built before this login's token is saved, so they carry whatever
                // token was stored earlier.
                return bellerenService.login(getHeaderMap(),login)
            }

            override fun messageHandler(response: LoginRes): String? {
                return response.message
            }

            override fun loadData(response: LoginRes): LoginRes {
                return response
            }

        }.start().asObservable()
    }

    fun forceUpdate(): ResponseSingle<HttpResponse<Boolean>> {
        return object :RxjavaNetworkRequest<Boolean,NResponse<Any>>(appExecutors,application){
            override fun saveCallResult(response: NResponse<Any>)  {
                // The terms link is stored whatever the status is, unlike the other save steps.
                sharedPreferencesHelper.setTermsLink(response.terms_link)

            }

            override fun createCall(): ObservableCall<Result<NResponse<Any>>> {
                return bellerenService.forceUpdate()
            }

            override fun messageHandler(response: NResponse<Any>): String? {
                return response.message
            }

            override fun loadData(response: NResponse<Any>): Boolean {
                // The result is inverted: "200" yields false, while any other status, for example
                // "500", yields true.
                return response.status != "200"
            }

        }.start().asObservable()
    }



}
