/*
 * Runs a two-step phone login in which submitLogin either requests a one-time code or verifies it,
 * depending on loginState, which starts at PHONE. A successful verification saves the token and
 * phone, then fetches the driver profile, caches its fields in prefs and maps its status to a
 * final DONE state. Failures reach the UI through errorMessage, and a loading indicator is shown
 * while requests run.
 */
package com.belleren.android.driver.ui.activity.login

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.R
import com.belleren.android.driver.subscribeVia
import com.belleren.android.driver.enums.LoginState
import com.belleren.android.driver.models.ApiError
import com.belleren.android.driver.models.Driver
import com.belleren.android.driver.models.DriverStatus
import com.belleren.android.driver.ui.BaseAndroidViewModel
import io.reactivex.Single

class LoginActivityViewModel(application: Application) : BaseAndroidViewModel(application) {

    val errorMessage = MutableLiveData<String>()
    val statusMessage = MutableLiveData<String>()
    val loginState = MutableLiveData<LoginState>(LoginState.PHONE)

    private fun getProfileStatus(): Single<DriverStatus> = getNetworkClient().getDriver()
        .doOnSuccess { driver ->
            getPrefs().setUserPhone(driver.phone)
            getPrefs().setDriverId(driver.id?.toString())
            getPrefs().setUserId(driver.userId?.toString())

            getPrefs().setUserName(driver.firstName ?: "")
            getPrefs().setUserFamily(driver.lastName)
            getPrefs().setUserEmail(driver.email)
            getPrefs().setUserPhotoUrl(driver.avatar ?: "")
        }
        // A NullPointerException falls back to an empty driver with pending status
        .onErrorReturn {
            // Any other error is rethrown inside the handler, so it stays an error and reaches the
            // doOnError below.
            when (it) {
                is NullPointerException -> Driver().apply { driverStatus = DriverStatus.PENDING }
                else -> throw it
            }
        }
        .map { it.driverStatus ?: DriverStatus.PENDING }
        .doOnSuccess {
            // For example, ACCEPT gives DONE_ACTIVE, REJECT gives DONE_REJECT, and PENDING or any
            // other status gives DONE_INACTIVE.
            loginState.postValue(
                when (it) {
                    DriverStatus.ACCEPT -> LoginState.DONE_ACTIVE
                    DriverStatus.REJECT -> LoginState.DONE_REJECT
                    else -> LoginState.DONE_INACTIVE
                }
            )
        }
        .doOnError { errorMessage.postValue(getString(R.string.error_intro)) }


    private fun requestOtp(phone: String) {
        showLoading()
        val request = getNetworkClient().sendOtp(phone)
            .doFinally { hideLoading() }
        addDisposable(
            request.subscribeVia(
                onError = { errorMessage.postValue(getString(R.string.error_intro)) },
                onSuccess = { loginState.postValue(LoginState.OTP) })
        )

    }

    private fun verifyOtp(phone: String, code: String) {
        showLoading()
        val verification = getNetworkClient().verifyOtp(phone, code)
        val tokenSaved = verification.doOnSuccess {
            getPrefs().setToken(it!!)
            getPrefs().setUserPhone(phone)
        }
        // Only ApiError failures post their message here; other errors post nothing at this step.
        val errorShown = tokenSaved.doOnError {
            if (it is ApiError)
                errorMessage.postValue(it.message)
        }
        // The profile is fetched only after the token is saved, so a failed verification never
        // fetches it.
        val profileRequest = errorShown.flatMap { getProfileStatus() }
            .doFinally { hideLoading() }
        addDisposable(
            profileRequest.subscribeVia()
        )
    }

    fun submitLogin(phone: String, otp: String) {
        // In any DONE state, or while the value is null, a submission does nothing.
        when (loginState.value) {
            LoginState.PHONE -> requestOtp(phone)
            LoginState.OTP -> verifyOtp(phone, otp)
            else -> {}
        }
    }

    fun clearKeepingTerms() {
        // Terms are read before clearAll and written back afterwards, so they survive the reset.
        val terms = getPrefs().getTerms()
        getPrefs().clearAll()
        getPrefs().setTerms(terms)
    }

    fun openLink(context: Context) {
        // An empty stored value posts an error instead of starting the view intent.
        if (getPrefs().getTerms() == "")
            errorMessage.postValue(context.getString(R.string.bad_url_help_error))
        else {

            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getPrefs().getTerms())
                )
            )
        }
    }

    fun resetToPhone() {
        loginState.postValue(LoginState.PHONE)
    }
}
