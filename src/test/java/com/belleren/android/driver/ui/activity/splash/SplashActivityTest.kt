/*
 * Robolectric tests of the launcher against the local server. Each test optionally stores a token
 * for a seeded user, launches the splash and waits for the next screen or a dialog. The version
 * check runs first, then the profile and survey state of the signed-in user choose between Home,
 * Login, Survey, Register, a reject dialog, or an update prompt.
 */
package com.belleren.android.driver.ui.activity.splash

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.belleren.android.driver.R
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.ui.activity.SignInTestBase
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.belleren.android.driver.ui.activity.login.LoginActivity
import com.belleren.android.driver.ui.activity.register.RegisterActivity
import com.belleren.android.driver.ui.activity.survey.SurveyActivity
import com.belleren.android.driver.ui.dialogs.DownloadSelectorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The launcher: version check, then the stored session and the driver's status pick the next screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : SignInTestBase() {
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun acceptedDriverGoesHomeAndTheProfileIsStored() {
        signIn(101)
        val splash = launch()
        waitUntil("home") { nextScreen(splash) == HomeActivity::class.java.name }
        // The app reports its version in the path, and the check is made exactly once.
        assertEquals(1, server.requests("/api/driver_check_version/2.12.6").size)
        assertEquals("1", AppPrefs.getDriverId())
        assertEquals("09120000001", AppPrefs.getUserPhone())
        // The terms URL comes from the server's profile answer and is stored.
        assertTrue(AppPrefs.getTerms()!!.endsWith("/terms"))
    }

    @Test
    fun withoutSessionItOpensLogin() {
        val splash = launch()
        waitUntil("login") { nextScreen(splash) == LoginActivity::class.java.name }
        // Without a token the profile is never asked for.
        assertTrue(server.requests("/api/driver/profile").isEmpty())
    }

    @Test
    fun unansweredSurveyOpensTheSurvey() {
        signIn(101)
        // Clearing the server's survey answers makes user 101 count as not having answered.
        server.state().surveyAnswers.clear()
        val splash = launch()
        waitUntil("survey") { nextScreen(splash) == SurveyActivity::class.java.name }
    }

    @Test
    fun pendingDriverIsSentToRegister() {
        signIn(102)
        val splash = launch()
        waitUntil("register dialog") { latestDialog() != null }
        // User 102 gets a dialog first; Register opens only after its positive button is pressed.
        val dialog = latestDialog() as AlertDialog
        assertEquals(app.getString(R.string.youNeedToRegister), dialogMessage(dialog))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("register") { nextScreen(splash) == RegisterActivity::class.java.name }
    }

    @Test
    fun rejectedDriverSeesTheRejectDialog() {
        signIn(103)
        launch()
        waitUntil("reject dialog") { latestDialog() != null }
        assertEquals(app.getString(R.string.yourRegistrationRejected), dialogMessage(latestDialog()!!))
    }

    @Test
    fun oldVersionAsksForTheUpdate() {
        // A minimum of 3.0 is above the 2.12.6 the app sends, so the update dialog shows.
        server.state().settings.minVersion = "3.0"
        val splash = launch()
        waitUntil("update dialog") { latestDialog() != null }
        val dialog = latestDialog() as AlertDialog
        assertEquals(app.getString(R.string.update_required_updateMessage), dialogMessage(dialog))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("download choices") { splash.supportFragmentManager.fragments.any { it is DownloadSelectorDialog } }
        // The update path offers download choices and starts no other screen.
        assertEquals(null, nextScreen(splash))
    }
}
