/*
 * Keeps a repeating timer alive inside a foreground service. Each start command cancels any
 * earlier timer and schedules a self-reposting Runnable that broadcasts to
 * LocationBroadcastReceiver every 4000 ms. It then promotes the service to the foreground with a
 * notification titled by the "status" extra. The timer lives on the handler field, and onDestroy
 * clears it so the broadcasts stop with the service.
 */
package com.belleren.android.driver.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belleren.android.driver.R
import com.belleren.android.driver.receiver.LocationBroadcastReceiver
import com.belleren.android.driver.ui.activity.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Foreground service that triggers [LocationBroadcastReceiver] every four seconds.
 */
@AndroidEntryPoint
class SaveLocationTrackerService : Service() {
    /**
     * Holds the timer. It is null before the first start and after destruction.
     */
    private var handler: Handler? = null

    /**
     * Tapping the notification opens HomeActivity. FLAG_CANCEL_CURRENT discards any earlier
     * PendingIntent with request code 0 before a new one is created.
     */
    private fun buildNotification(status: String?): Notification {
        val notificationIntent = Intent(applicationContext, HomeActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                0,
                notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )


        val notifyManager = NotificationManagerCompat.from(applicationContext)
        val NOTIFICATION_CHANNEL_ID = "nobarService"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "nobarService"
            val importance = NotificationManager.IMPORTANCE_HIGH
            ServiceUtils.initialize()
            val notificationChannel =
                NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance)
            notificationChannel.description = "please white ..."
            notifyManager.createNotificationChannel(notificationChannel)
        }

        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)

        return builder
            .setContentIntent(pendingIntent)
            .setContentTitle(status)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setOngoing(false)
            .build()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Clearing the old handler first keeps repeated starts from running two loops at once.
        handler?.removeCallbacksAndMessages(null)
        // onStartCommand runs on the main thread, so this normally resolves to the main looper and
        // the broadcasts are sent from there.
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        val r: Runnable = object : Runnable {
            override fun run() {
                val intent = Intent(applicationContext, LocationBroadcastReceiver::class.java)
                applicationContext.sendBroadcast(intent)
                // Re-posting itself keeps the loop going until its callbacks are removed. The
                // first broadcast arrives 4 s after start, not immediately.
                handler!!.postDelayed(this, 4 * 1000.toLong())
            }
        }
        handler!!.postDelayed(r, 4 * 1_000.toLong())
        // The notification uses id 2. START_NOT_STICKY means the system does not recreate the
        // service after killing it, so the loop stays stopped until the service is started again.
        startForeground(2, buildNotification(intent.getStringExtra("status")))
        return START_NOT_STICKY

    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    companion object
}
