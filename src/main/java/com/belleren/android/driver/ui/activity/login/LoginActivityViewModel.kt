package com.belleren.android.driver.ui.activity.login

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.R
import com.belleren.android.driver.subscribeWithHandlers
import com.belleren.android.driver.enums.LoginState
import com.belleren.android.driver.models.ApiError
import com.belleren.android.driver.models.Driver
import com.belleren.android.driver.models.DriverStatus
import com.belleren.android.driver.ui.BaseAndroidViewModel
import s3.j_2

class LoginActivityViewModel(application: Application) : BaseAndroidViewModel(application) {

    val errorMessage = MutableLiveData<String>()
    val statusMessage = MutableLiveData<String>()
    val loginState = MutableLiveData<LoginState>(LoginState.PHONE)

    private fun getProfileStatus(): j_2<DriverStatus> = networkClient.fetchProfile()
        .e { d ->
            prefs.setUserPhone(d.phone)
            // Missing ids are stored as null rather than the string "null".
            prefs.setDriverId(d.id?.toString())
            prefs.setUserId(d.userId?.toString())

            prefs.setUserName(d.firstName ?: "")
            prefs.setUserFamily(d.lastName)
            prefs.setUserEmail(d.email)
            prefs.setUserPhotoUrl(d.avatar ?: "")
        }
        // A NullPointerException falls back to an empty driver with pending status
        .k {
            // Only a NullPointerException is treated as a not-yet-filled profile; any other error
            // is rethrown and reaches the error handler below.
            when (it) {
                is NullPointerException -> Driver().apply { driverStatus = DriverStatus.PENDING }
                else -> throw it
            }
        }
        .i { it.driverStatus ?: DriverStatus.PENDING }
        .e {
            // Only ACCEPT and REJECT map to their own states; PENDING and any other status end as
            // DONE_INACTIVE.
            loginState.l(
                when (it) {
                    DriverStatus.ACCEPT -> LoginState.DONE_ACTIVE
                    DriverStatus.REJECT -> LoginState.DONE_REJECT
                    else -> LoginState.DONE_INACTIVE
                }
            )
        }
        .c { errorMessage.l(getString(R.string.error_intro)) }


    private fun requestOtp(phone: String) {
        showLoading()
        val request = networkClient.requestOtp(phone)
            .b { hideLoading() }
        addDisposable(
            subscribeWithHandlers(
                request,
                onError = { errorMessage.l(getString(R.string.error_intro)) },
                onSuccess = { loginState.l(LoginState.OTP) })
        )

    }

    private fun verifyOtp(phone: String, code: String) {
        showLoading()
        val verification = networkClient.verifyOtp(phone, code)
        val tokenSaved = verification.e {
            prefs.token = it!!
            prefs.setUserPhone(phone)
        }
        val errorShown = tokenSaved.c {
            if (it is ApiError)
                errorMessage.l(it.message)
        }
        // The profile is fetched only after the token is saved, so the request carries the new
        // token; an error upstream skips it and only ApiError messages are shown here.
        val profileRequest = errorShown.f { getProfileStatus() }
            .b { hideLoading() }
        addDisposable(
            subscribeWithHandlers(profileRequest)
        )
    }

    fun submitLogin(phone: String, otp: String) {
        // Input is ignored once a DONE state is reached, until resetToPhone returns to PHONE.
        when (loginState.value) {
            LoginState.PHONE -> requestOtp(phone)
            LoginState.OTP -> verifyOtp(phone, otp)
            else -> {}
        }
    }

    fun clearKeepingTerms() {
        val terms = prefs.terms
        // The terms link is read before clearing and written back so it survives logout.
        prefs.clear2()
        prefs.terms = terms
    }

    fun openLink(context: Context) {
        // An empty terms link shows an error instead of starting a view intent with an empty URI.
        if (prefs.terms == "")
            errorMessage.l(context.getString(R.string.bad_url_help_error))
        else {

            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(prefs.terms)
                )
            )
        }
    }

    fun resetToPhone() {
        loginState.l(LoginState.PHONE)
    }
}
