package com.belleren.android.driver.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.belleren.android.driver.repository.AppPrefs
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/**
 * What the sign-in tests share: the server stand-in the app is pointed at, location permission
 * granted (the splash waits for it), and helpers to wait for answers, read dialogs and toasts.
 */
abstract class SignInTestBase {
    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("belleren.server", server.baseUrl())
        // Cleared so a token or id from an earlier test cannot change which screen opens.
        AppPrefs.clearAll()
        // Robolectric installs no content providers; Picasso takes its context from its own.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun stopServer() = server.stop()

    /** Stores a token the stand-in issued for [userId], as a finished sign-in would. */
    fun signIn(userId: Int) = AppPrefs.setToken(server.state().issueToken(userId))

    /** Runs the main looper until [check] holds; the app's calls answer on it. */
    fun waitUntil(what: String, check: () -> Boolean) {
        // 400 rounds of at least 25 ms comes to about 10 s before the test fails.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        fail("Timed out waiting for $what")
    }

    /** The class name of the next screen [activity] started, or null. */
    fun nextScreen(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * A dismissed dialog gives null, which the photo helper waits for.
     */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * A dialog without android.R.id.message gives the string "null" rather than throwing.
     */
    fun dialogMessage(dialog: Dialog): String = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()

    fun latestToastText(): String? = ShadowToast.getLatestToast()?.let { toastText(it) }

    private fun toastText(toast: Toast): String? =
        ShadowToast.getTextOfLatestToast() ?: toast.view?.let { texts(it).firstOrNull() }

    /**
     * Depth-first, taking every TextView whether shown or not.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
