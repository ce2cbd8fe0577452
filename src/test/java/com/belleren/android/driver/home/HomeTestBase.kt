package com.belleren.android.driver.home

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.belleren.android.driver.repository.AppPrefs
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/**
 * What the Home tests share: the server stand-in with driver 1 (user 101) signed in, and a fresh
 * in-memory WorkManager for each test (the one androidx.startup made is set aside afterwards, so
 * the next test's application can start its own).
 */
abstract class HomeTestBase {
    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port. The app reads the server's address from the
        // "belleren.server" property, so the property must be set before any call.
        server = StubServer.start(0)
        System.setProperty("belleren.server", server.baseUrl())
        signIn(101, "1")
        val config = Configuration.Builder().build()
        // Replaces the process-wide WorkManager, so work the app queues runs under this test's
        // configuration.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
    }

    @After
    fun stopServer() {
        server.stop()
        WorkManagerImpl.setDelegate(null)
    }

    fun signIn(userId: Int, driverId: String) {
        AppPrefs.setToken(server.state().issueToken(userId))
        AppPrefs.setUserId(userId.toString())
        AppPrefs.setDriverId(driverId)
    }

    /** Runs the main looper until [check] holds; the app's calls answer on it. */
    fun waitUntil(what: String, check: () -> Boolean) {
        // There are 400 rounds with a 25 ms sleep each, so the wait gives up after about 10 s of
        // real time plus the time spent idling.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        fail("Timed out waiting for $what")
    }

    /** The views of one type under [root], in layout order. */
    inline fun <reified T : View> viewsOf(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Depth-first with the parent first, and children in index order.
     */
    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
