/*
 * Calls LocationBroadcastReceiver.onReceive directly after a simulated GPS fix, then reads back
 * stored order 5004 to see which stage flags and times the receiver set. A test stores one row and
 * moves it through the stages in order: near the origin, away from it, then near the destination.
 * Each later assertion relies on the earlier broadcasts having already run. The start of
 * SaveLocationTrackerService is read from the application shadow's queue of started services.
 */
package com.belleren.android.driver.receiver

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.belleren.android.driver.App
import com.belleren.android.driver.R
import com.belleren.android.driver.service.SaveLocationTrackerService
import com.belleren.android.driver.util.DateUtils
import entity.AcceptOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The trip stages, each checked on a broadcast from the work alarm as the system delivers it. */
@RunWith(RobolectricTestRunner::class)
class LocationBroadcastReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The origin and destination are 0.04 degrees apart in both latitude and longitude.
     */
    private val origin = doubleArrayOf(35.7000, 51.4000)
    private val destination = doubleArrayOf(35.7400, 51.4400)

    @Before
    fun gps() {
        // Location permissions and an enabled GPS provider are set before any test, since every
        // simulated fix goes through the GPS provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * The order's date is written with DateUtils.format, and that date decides whether the
     * receiver treats the order as today's, as the second test shows.
     */
    private fun store(date: Date) = App.singleton.db.getOrderDao().insert(AcceptOrder("Sara", DateUtils.format(date), false, false, false, false,
        origin[0], origin[1], destination[0], destination[1], "", "", "", "", "5004"))

    /** The driver is at lat/lng when the broadcast arrives. */
    private fun broadcastAt(lat: Double, lng: Double): AcceptOrder {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
        // onReceive runs on the test thread, and the row is read right after it returns.
        LocationBroadcastReceiver().onReceive(app, Intent(app, LocationBroadcastReceiver::class.java))
        return App.singleton.db.getOrderDao().findByOrderId("5004")
    }

    @Test
    fun stagesNearTheOriginAwayFromItAndAtTheDestination() {
        store(Date())
        // 0.0005 degrees of latitude is about 55 m, close enough to count as being at the origin.
        var row = broadcastAt(origin[0] + 0.0005, origin[1])
        assertTrue(row.isStartFreight && !row.isEndFreight && row.startDate.isNotEmpty())
        val started = shadowOf(app).nextStartedService
        assertEquals(SaveLocationTrackerService::class.java.name, started.component!!.className)
        assertEquals(app.getString(R.string.tracking_arrived_origin), started.getStringExtra("status"))

        // 0.01 degrees south is about 1.1 km from the origin; this sets isEndFreight with its time
        // but does not yet set isStartEmpty.
        row = broadcastAt(origin[0] - 0.01, origin[1])
        assertTrue(row.isEndFreight && !row.isStartEmpty && row.endStartDate.isNotEmpty())

        // 0.0005 degrees of longitude at this latitude is about 45 m, close enough to count as the
        // destination.
        row = broadcastAt(destination[0], destination[1] + 0.0005)
        assertTrue(row.isStartEmpty && row.startDateEmpty.isNotEmpty())
    }

    @Test
    fun orderDatedAnotherDayIsNotMarkedAtItsOrigin() {
        // Dated 24 hours ahead, the order is not today's, so even a fix exactly on the origin
        // marks nothing and starts no service.
        store(Date(System.currentTimeMillis() + 24 * 3600 * 1000L))
        assertFalse(broadcastAt(origin[0], origin[1]).isStartFreight)
        assertNull(shadowOf(app).nextStartedService)
    }
}
