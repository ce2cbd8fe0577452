/*
 * Runs the driver sign-in screen and publishes every result through LiveData fields that the
 * screen observes. submitLogin looks at loginState: in PHONE it asks for a one-time code and moves
 * to OTP, and in OTP it logs in, saves the token and phone, then chains fetchProfile, which caches
 * the profile and sets one of the DONE states from the driver status. A second path, sendCode and
 * verifyCode through entranceRepository, reports its results through codeSent, loginDone, loading
 * and the message fields, chosen by the numeric response state. Results are set with postValue, so
 * callbacks on any thread can update them, and every Rx subscription is kept in one
 * CompositeDisposable that is cleared in onCleared.
 */
package com.belleren.android.driver.ui.entrance

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.belleren.android.driver.AppExecutors
import com.belleren.android.driver.R
import com.belleren.android.driver.subscribeSafely
import com.belleren.android.driver.data.remote.login.EntranceRepository
import com.belleren.android.driver.repository.ApiRepository
import com.belleren.android.driver.repository.Repository
import com.belleren.android.driver.struct.Driver
import com.belleren.android.driver.struct.DriverStatus
import com.belleren.android.driver.struct.StructVersion
import preferences.SharedPreferencesHelper
import common.UserSession
import common.ApiUrls
import network.ApiCallback
import network.ApiRequest
import reactive.ObservableCall
import scheduling.ExecutorSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import javax.inject.Inject

class EntranceViewModel @Inject constructor(
    private val appExecutors: AppExecutors,
    private val entranceRepository: EntranceRepository,
    private val sharedPreferencesHelper: SharedPreferencesHelper
) : ViewModel() {

    /**
     * Holds the subscriptions made by requestOtp, verifyCode, sendCode and loginWithPhone, so
     * clearing it in onCleared disposes them and their callbacks stop.
     */
    private val disposables = CompositeDisposable()
    /**
     * verifyCode saves the token into this shared session, verifyAuthorization reads its auth
     * header, and logout clears it.
     */
    private val tokenStore = UserSession.getInstance()

    private val errorMessage = MutableLiveData<String>()
    private val infoMessage = MutableLiveData<String>()
    private val updateRequired = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val submitting = MutableLiveData<Boolean>()
    private val codeSent = MutableLiveData<Boolean>()
    private val loginDone = MutableLiveData<Boolean>()
    private val dataValid = MutableLiveData<Boolean>()
    /**
     * Starts at PHONE, so the first submitLogin requests a code rather than logging in.
     */
    private val loginState = MutableLiveData(LoginState.PHONE)

    /**
     * Only fetchProfile sets the three DONE values, based on the driver status. Once loginState
     * holds one of them, submitLogin does nothing.
     */
    enum class LoginState {
        PHONE,
        OTP,
        DONE_INACTIVE,
        DONE_ACTIVE,
        DONE_REJECT
    }

    /**
     * Only onSuccess is handled. The response is parsed by Gson into StructVersion, and its terms
     * link is stored for openLink to read later.
     */
    fun checkVersion(context: Context) {
        val request = ApiRequest(
            context,
            ApiUrls.VERSION_URL,
            object : ApiCallback {
                override fun onSuccess(mydata: JSONObject) {
                    val version = Gson().fromJson(mydata.toString(), StructVersion::class.java)
                    // An update is required only when the response status equals 401. The same
                    // flag is posted to loading and updateRequired.
                    val required = version.status == 401
                    loading.postValue(required)
                    updateRequired.postValue(required)
                    // If saving the terms link throws, the exception is dropped after both flags
                    // have already been posted.
                    try {
                        sharedPreferencesHelper.setTermsLink(version.termsLink)
                    } catch (ex: Exception) {
                        // ignored
                    }
                }
            }
        )
        request.send()
    }

    /**
     * dataValid becomes true only when the response has a "data" key holding a JSON array.
     * getJSONArray throws for a missing key or another type, so {"data":[]} gives true and
     * {"data":{}} gives false.
     */
    fun verifyAuthorization(context: Context) {
        val authRequest = ApiRequest(
            context,
            ApiUrls.AUTH_CHECK_URL,
            object : ApiCallback {
                override fun onSuccess(json: JSONObject) {
                    try {
                        json.getJSONArray("data")
                        dataValid.postValue(true)
                    } catch (ex: Exception) {
                        dataValid.postValue(false)
                    }
                }
            }
        ).addHeader("Authorization", "Bearer " + tokenStore.getAuthHeader())
        authRequest.addParam("", "")
        authRequest.send()
    }

    /**
     * Builds a new Repository on each call and returns its LiveData for the stored token. The
     * caller must observe it to get the answer.
     */
    fun getTokenValid(): LiveData<Boolean> {
        val repo = Repository()
        return repo.getValidToken(sharedPreferencesHelper.getToken())
    }

    /**
     * loading is set before the call, and doFinally clears it on success, error or disposal.
     * Success moves the state to OTP, so the next submitLogin logs in with the code.
     */
    private fun requestOtp(phone: String) {
        loading.postValue(true)
        disposables.add(
            ApiRepository.getOtp(phone)
                .doFinally { hideLoading() }
                .subscribeSafely(
                    onError = {
                        errorMessage.postValue("خطای نامشخصی رخ داده است")
                    },
                    onSuccess = {
                        loginState.postValue(LoginState.OTP)
                    }
                )
        )
    }

    private fun hideLoading() {
        loading.postValue(false)
    }

    fun getCodeSent(): MutableLiveData<Boolean> = codeSent

    fun getLoginState(): LiveData<LoginState> = loginState

    /**
     * When the stored terms link is empty, the urlErr string is posted as an error. Otherwise the
     * link is opened with an ACTION_VIEW intent through the given context.
     */
    fun openLink(context: Context) {
        val url = sharedPreferencesHelper.getTermsLink()
        if (url == "") {
            errorMessage.postValue(context.getString(R.string.urlErr))
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * The repository call runs on the io executor and the results arrive on the main executor.
     * State 0 with a body saves the token to both the session and preferences before loginDone
     * becomes true, and with a null body loginDone is false. State 1 reports the server message as
     * a failure, 2 turns loading on, 3 posts a network info message, and any other state changes
     * nothing.
     */
    fun verifyCode(code: String) {
        disposables.add(
            entranceRepository.registerCode(code)
                .subscribeOn(ExecutorSchedulers.from(appExecutors.io()))
                .observeOn(ExecutorSchedulers.from(appExecutors.main()))

                .subscribe(
                    { response ->
                        when (response.state) {
                            0 -> {
                                errorMessage.postValue(response.message!!)
                                loading.postValue(false)
                                val payload = response.body
                                if (payload != null) {
                                    val token = payload.token
                                    tokenStore.saveToken(token)
                                    sharedPreferencesHelper.setToken(token)
                                    loginDone.postValue(true)
                                } else {
                                    loginDone.postValue(false)
                                }
                            }

                            1 -> {
                                loading.postValue(false)
                                errorMessage.postValue(response.message!!)
                                loginDone.postValue(false)
                            }

                            2 -> loading.postValue(true)
                            3 -> {
                                infoMessage.postValue("network error")
                                loading.postValue(false)
                            }
                        }
                    },
                    {
                        // A stream error posts a fixed error text, clears loading and marks the
                        // login as not done.
                        errorMessage.postValue("خطای نامشخصی رخ داده است")
                        loading.postValue(false)
                        loginDone.postValue(false)
                    }
                )
        )
    }

    fun getErrorMessage(): MutableLiveData<String> = errorMessage

    fun getUpdateRequired(): MutableLiveData<Boolean> = updateRequired

    fun getLoading(): MutableLiveData<Boolean> = loading

    fun getInfoMessage(): MutableLiveData<String> = infoMessage

    fun getDataValid(): MutableLiveData<Boolean> = dataValid

    fun getLoginDone(): MutableLiveData<Boolean> = loginDone

    fun resetToPhone() {
        loginState.postValue(LoginState.PHONE)
    }

    /**
     * Uses the phone stored in preferences, which loginWithPhone or fetchProfile wrote. The state
     * handling is the same as in verifyCode, but the outcome goes to codeSent.
     */
    fun sendCode() {
        disposables.add(
            entranceRepository.sendCode(sharedPreferencesHelper.getPhone())
                .subscribeOn(ExecutorSchedulers.from(appExecutors.io()))
                .observeOn(ExecutorSchedulers.from(appExecutors.main()))
                .subscribe(
                    { response ->
                        when (response.state) {
                            // Success shows the server message and marks the code as sent. The
                            // loading flag is cleared in this branch.
                            0 -> {
                                errorMessage.postValue(response.message!!)
                                loading.postValue(false)
                                codeSent.postValue(true)
                            }
                            1 -> {
                                loading.postValue(false)
                                errorMessage.postValue(response.message!!)
                                codeSent.postValue(false)
                            }

                            2 -> loading.postValue(true)
                            3 -> {
                                infoMessage.postValue("network error")
                                loading.postValue(false)
                            }
                        }
                    },
                    {
                        // A stream error posts a fixed error text, clears loading and sets
                        // codeSent to false.
                        errorMessage.postValue("خطای نامشخصی رخ داده است")
                        loading.postValue(false)
                        codeSent.postValue(false)
                    }
                )
        )
    }

    /**
     * The token and phone are saved before flatMap starts fetchProfile, and doFinally clears
     * loading only after the whole chain ends. No handlers are passed to subscribeSafely, so the
     * error text comes from fetchProfile's doOnError.
     */
    private fun loginWithPhone(phone: String, code: String) {
        loading.postValue(true)
        disposables.add(
            ApiRepository.login(phone, code)
                .doOnNext { token ->
                    sharedPreferencesHelper.setToken(token)
                    sharedPreferencesHelper.setPhone(phone)
                }
                .flatMap { fetchProfile() }
                .doFinally { hideLoading() }
                .subscribeSafely()
        )
    }

    /**
     * Nothing runs until the returned chain is subscribed. Profile fields are cached first, with
     * id and userId stored as strings or null. A NullPointerException from upstream is replaced by
     * a Driver with PENDING status, while other errors are rethrown so doOnError posts the error
     * text. A null status also becomes PENDING. For example, ACCEPT becomes DONE_ACTIVE, REJECT
     * becomes DONE_REJECT, and PENDING becomes DONE_INACTIVE.
     */
    fun fetchProfile(): ObservableCall<DriverStatus> =
        ApiRepository.getProfile()
            .doOnNext { driver ->
                sharedPreferencesHelper.setPhone(driver.phone)
                sharedPreferencesHelper.setId(driver.id?.toString())
                sharedPreferencesHelper.setUserId(driver.userId?.toString())
                sharedPreferencesHelper.setFirstName(driver.firstName)
                sharedPreferencesHelper.setLastName(driver.lastName)
                sharedPreferencesHelper.setEmail(driver.email)
                sharedPreferencesHelper.setAvatar(driver.avatar)
            }
            .onErrorReturn { error ->
                if (error is NullPointerException) {
                    // The caching doOnNext sits upstream of this substitute, so no profile fields
                    // are written for it.
                    Driver().also { it.driverStatus = DriverStatus.PENDING }
                } else {
                    throw error
                }
            }
            .map { driver -> driver.driverStatus ?: DriverStatus.PENDING }
            .doOnNext { status ->
                val nextState = when (status) {
                    DriverStatus.ACCEPT -> LoginState.DONE_ACTIVE
                    DriverStatus.REJECT -> LoginState.DONE_REJECT
                    else -> LoginState.DONE_INACTIVE
                }
                loginState.postValue(nextState)
            }
            .doOnError { error ->
                errorMessage.postValue("خطای نامشخصی رخ داده است")
            }

    /**
     * Clears only the session and the stored token and phone. The other cached profile fields and
     * loginState keep their values.
     */
    fun logout() {
        tokenStore.clear()
        sharedPreferencesHelper.setToken(null)
        sharedPreferencesHelper.setPhone(null)
    }

    override fun onCleared() = disposables.clear()

    /**
     * Since loginState is changed with postValue, value shows a new state only after the main
     * thread has dispatched it. In PHONE the code argument is ignored.
     */
    fun submitLogin(phone: String, code: String) {
        when (loginState.value) {
            LoginState.PHONE -> requestOtp(phone)
            LoginState.OTP -> loginWithPhone(phone, code)
            else -> Unit
        }
    }

    fun getPhone(): String? {
        return sharedPreferencesHelper.getPhone()
    }
}
