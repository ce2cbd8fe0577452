/*
 * Starts ForegroundLocationService for an order and feeds it GPS fixes while advancing the main
 * looper in 7 s steps. It then watches the location table, the Pusher server's recorded client
 * events and the StubServer's channel auth requests. The servers are shared across the class: they
 * start lazily on first use and stop once after all tests, while setUp points the system
 * properties at them before each test. One test expects the stored fixes to be sent on the order's
 * private channel and then deleted. The other expects auth for order 5001 to be refused, so
 * nothing is sent and the fixes stay.
 */
package com.belleren.android.driver.service

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.belleren.android.driver.App
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.service.locationChecker.ForegroundLocationService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.pusher.PusherServer
import stub.server.StubServer
import java.time.Duration

/** Live location: fixes stored, then sent as a client event on the order's private channel, through the Pusher stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForegroundLocationServiceTest {
    companion object {
        private val server: StubServer by lazy { StubServer.start(0) }
        /**
         * The Pusher server needs the key and secret from the StubServer's settings, so its lazy
         * start also starts the StubServer first.
         */
        private val pusher: PusherServer by lazy { PusherServer.start(0, server.state().settings.pusherKey, server.state().settings.pusherSecret) }
        /**
         * The token is issued once, for user 101, and reused by every test.
         */
        private val token by lazy { server.state().issueToken(101) }

        @JvmStatic
        @AfterClass
        fun stop() {
            pusher.shutdown()
            server.stop()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(LocationManager::class.java)

    @Before
    fun setUp() {
        System.setProperty("belleren.server", server.baseUrl())
        System.setProperty("belleren.pusher", pusher.hostPort())
        AppPrefs.setToken(token)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Starts tracking the order and lets its 7 s loop store three fixes 110 m apart. */
    private fun trackThreeFixes(order: String) {
        // The service is created and then given one start command with flags 0 and start id 1; the
        // "order" extra names the order whose channel is used.
        Robolectric.buildService(ForegroundLocationService::class.java, Intent().putExtra("order", order)).create().startCommand(0, 1)
        for (i in 0 until 3) {
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // Latitudes 35.700, 35.701 and 35.702: each 0.001-degree step is about 110 m.
                latitude = 35.700 + i * 0.001; longitude = 51.400; time = System.currentTimeMillis()
            })
            tick()
        }
        // Three rows mean every fix was stored, one per loop step.
        assertEquals(3, App.singleton.db.getLocationDao().getAll().size)
    }

    private fun tick() {
        // idleFor runs main-looper tasks due within the next 7 s of clock time, which is one loop
        // step; the real sleep gives the Pusher client and the servers' threads time to act.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        Thread.sleep(300)
    }

    /** Lets the loop run until done, for at most 30 s of real time (the Pusher client and the servers run on their own threads). */
    private fun ticksUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        // Gives up after about 30 s of real time and returns the last check, so the caller asserts
        // the outcome.
        while (!done() && System.currentTimeMillis() < end) tick()
        return done()
    }

    @Test
    fun storedFixesReachTheOrderChannelAndAreDeleted() {
        trackThreeFixes("5004")
        // The channel name is "private-order-tracker." followed by the order id.
        assertTrue(ticksUntil { pusher.clientEvents().any { it.channel == "private-order-tracker.5004" } })
        val event = pusher.clientEvents().first { it.channel == "private-order-tracker.5004" }
        assertEquals("client-driver-location", event.event)
        // The event data is the failure message; "35.702" is the third fix's latitude, so the sent
        // list includes the last stored fix.
        assertTrue(event.data, event.data.contains("\"list\"") && event.data.contains("35.702"))
        // Once sent, the stored fixes are deleted.
        assertTrue(ticksUntil { App.singleton.db.getLocationDao().getAll().isEmpty() })
    }

    @Test
    fun refusedChannelAuthSendsNothing() {
        trackThreeFixes("5001")
        // The wait is for the service's auth request for this order's channel to reach the server.
        assertTrue(ticksUntil { server.requests("/broadcasting/auth").any { it.field("channel_name") == "private-order-tracker.5001" } })
        // Three more steps give any send time to happen before the check below.
        repeat(3) { tick() }
        assertTrue(pusher.clientEvents().none { it.channel == "private-order-tracker.5001" })
        // Fixes that were not sent stay in the table.
        assertEquals(3, App.singleton.db.getLocationDao().getAll().size)
    }
}
