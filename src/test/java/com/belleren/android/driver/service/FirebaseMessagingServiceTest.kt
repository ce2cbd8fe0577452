/*
 * Builds RemoteMessage bundles with notification keys plus optional data pairs and hands them to
 * the app's FirebaseMessagingService.onMessageReceived. deliver then takes the single notification
 * posted to the NotificationManager shadow and checks its title and text. The content intent
 * decides which screen opens. With "id" and "reminder_order_id" data, the service also starts
 * ForegroundLocationService and broadcasts to NotificationReceiver; with no data it does neither
 * and opens HomeActivity.
 */
package com.belleren.android.driver.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import com.belleren.android.driver.R
import com.belleren.android.driver.receiver.NotificationReceiver
import com.belleren.android.driver.service.locationChecker.ForegroundLocationService
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.belleren.android.driver.ui.activity.showMessage.ShowMessageActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Push messages, delivered to the service as the messaging SDK does. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The notification permission is granted so the service is allowed to post.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The host's media framework knows the app's notification sound
        val sound = Uri.parse("android.resource://" + app.packageName + "/" + R.raw.notification)
        // Without registered media info, ShadowMediaPlayer rejects the data source; MediaInfo(300,
        // 0) gives a 300 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo(300, 0))
    }

    private fun deliver(vararg data: Pair<String, String>): Notification {
        val bundle = Bundle().apply {
            // "gcm.n.e" set to "1" marks the bundle as a notification message, so the title and
            // body keys become its notification part.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New message")
            putString("gcm.n.body", "Open it")
            // Each pair is added as a data entry of the message.
            data.forEach { putString(it.first, it.second) }
        }
        // setupService creates the service as the system would, and the message is then handed to
        // it on the test thread.
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundle))
        // single() fails if no notification or more than one was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New message", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Open it", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        return notification
    }

    /**
     * True if any broadcast so far named NotificationReceiver as its component.
     */
    private fun toldReceiver() = shadowOf(app).broadcastIntents.any { it.component?.className == NotificationReceiver::class.java.name }

    @Test
    fun messageWithDataOpensTheMessageStartsTrackingAndTellsTheReceiver() {
        // The "id" data value becomes the id_message extra of the intent that opens the message.
        val opens = shadowOf(deliver("id" to "303", "reminder_order_id" to "5004").contentIntent).savedIntent
        assertEquals(ShowMessageActivity::class.java.name, opens.component!!.className)
        assertEquals("303", opens.getStringExtra("id_message"))
        val started = shadowOf(app).nextStartedService
        assertEquals(ForegroundLocationService::class.java.name, started.component!!.className)
        // The tracked order is passed to the service as the "order" extra.
        assertEquals("5004", started.getStringExtra("order"))
        assert(toldReceiver())
    }

    @Test
    fun messageWithNoDataOpensHome() {
        val opens = shadowOf(deliver().contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component!!.className)
        // A null means no service was started.
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(toldReceiver())
    }
}
