/*
 * Robolectric tests of signing in by phone and code against the local server. requestCode types a
 * phone, submits and waits for the OTP state, then reads the code the server issued for that
 * phone, and submitCode sends a code back. The tests then check which screen or dialog follows and
 * what AppPrefs holds: the token, the driver id, or nothing on a wrong code.
 */
package com.belleren.android.driver.ui.activity.login

import android.content.Intent
import com.belleren.android.driver.R
import com.belleren.android.driver.enums.LoginState
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.ui.activity.SignInTestBase
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.belleren.android.driver.ui.activity.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in by phone and code: the code is requested, checked, the token stored and the profile picks the next screen. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : SignInTestBase() {
    private val login by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    /** Types the phone, ticks the rules box, submits and waits for the code step. */
    private fun requestCode(phone: String): String {
        // The phone goes into the field bound as passwordInput.
        login.binding.passwordInput.setText(phone)
        login.binding.rememberBox.isChecked = true
        login.binding.submitButton.performClick()
        waitUntil("code step") { login.viewModel.loginState.value == LoginState.OTP }
        // Reads the code from the server's own record, so the test needs no fixed code.
        return server.state().codes[phone]!!
    }

    private fun submitCode(code: String) {
        login.binding.phoneInput.setText(code)
        login.binding.submitButton.performClick()
    }

    @Test
    fun rightCodeStoresTheTokenAndOpensHome() {
        submitCode(requestCode("09120000001"))
        waitUntil("home") { nextScreen(login) == HomeActivity::class.java.name }
        // The stored token must be one the server issued for user 101.
        assertEquals(101, server.state().tokens[AppPrefs.getToken()])
        assertEquals("1", AppPrefs.getDriverId())
    }

    @Test
    fun newPhoneIsSentToRegister() {
        submitCode(requestCode("09121234567"))
        waitUntil("register") { nextScreen(login) == RegisterActivity::class.java.name }
        assertTrue(AppPrefs.hasToken())
    }

    @Test
    fun rejectedDriverSeesTheRejectDialog() {
        submitCode(requestCode("09120000003"))
        waitUntil("reject dialog") { latestDialog() != null }
        assertEquals(app.getString(R.string.account_status_reject_message), dialogMessage(latestDialog()!!))
        assertEquals(null, nextScreen(login))
    }

    @Test
    fun wrongCodeIsReportedAndNothingIsStored() {
        val code = requestCode("09120000001")
        // Makes a wrong five-digit code by adding one and wrapping. For example, "04711" gives
        // "04712" and "99999" gives "00000", so it never equals a five-digit code.
        submitCode(String.format("%05d", (code.toInt() + 1) % 100000))
        waitUntil("error toast") { latestToastText() == "The verification code is wrong." }
        assertEquals("", AppPrefs.getToken())
        assertEquals(LoginState.OTP, login.viewModel.loginState.value)
    }

    @Test
    fun emptyPhoneIsNotSent() {
        login.binding.rememberBox.isChecked = true
        login.binding.submitButton.performClick()
        // Validation happens during the click, and the request log shows nothing reached the
        // server.
        assertEquals(app.getString(R.string.error_phone_taken), login.binding.passwordInput.error.toString())
        assertTrue(server.requests("/api/general/request_code").isEmpty())
    }

    @Test
    fun termsLinkOpensTheBrowser() {
        AppPrefs.setTerms(server.baseUrl() + "/terms")
        login.binding.loginLayout.performClick()
        val browser = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(server.baseUrl() + "/terms", browser.dataString)
    }
}
