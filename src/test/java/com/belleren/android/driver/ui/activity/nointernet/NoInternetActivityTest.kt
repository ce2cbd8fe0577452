/*
 * Robolectric test of what happens with no network. setOnline switches the shadow
 * ConnectivityManager's mobile and Wi-Fi info between connected and disconnected. With both off,
 * starting the splash opens NoInternetActivity without any request. Retry keeps that screen while
 * offline and finishes it once the network is back, with HttpRequest.noInternetShown tracking that
 * the screen is up.
 */
package com.belleren.android.driver.ui.activity.nointernet

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.belleren.android.driver.repository.network.HttpRequest
import com.belleren.android.driver.ui.activity.SignInTestBase
import com.belleren.android.driver.ui.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** Offline, a request opens the no-internet screen; its retry leaves only once the network is back. */
@RunWith(RobolectricTestRunner::class)
class NoInternetActivityTest : SignInTestBase() {
    private fun setOnline(online: Boolean) {
        val manager = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val state = if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detail = if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // Both types are set, so neither a mobile nor a Wi-Fi check can still see a connection.
        for (type in listOf(ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI))
            manager.setNetworkInfo(type, ShadowNetworkInfo.newInstance(detail, type, 0, true, state))
    }

    @Test
    fun offlineRequestOpensItAndRetryLeavesOnceOnline() {
        setOnline(false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The screen is started from the application context, so it is read from the application's
        // shadow rather than the splash activity's.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(NoInternetActivity::class.java.name, opened.component!!.className)
        assertTrue(server.requests().isEmpty())

        val screen = Robolectric.buildActivity(NoInternetActivity::class.java, opened).setup().get()
        assertTrue(HttpRequest.noInternetShown)
        screen.binding.retryView.performClick()
        // Offline, retry leaves the screen open.
        assertFalse(screen.isFinishing)

        setOnline(true)
        screen.binding.retryView.performClick()
        assertTrue(screen.isFinishing)
        // Leaving the screen clears the flag, so a later offline request can open it again.
        assertFalse(HttpRequest.noInternetShown)
    }
}
