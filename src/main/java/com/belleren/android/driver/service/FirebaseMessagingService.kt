/*
 * Turns each incoming push message into side effects and a visible notification. A non-empty data
 * payload is first relayed as an explicit broadcast to NotificationReceiver. A "reminder_order_id"
 * data entry starts ForegroundLocationService. The title and body from the notification part are
 * then shown in a notification whose tap target depends on the data entry "id". A bundled sound
 * resource serves as the channel sound and the notification sound, and is also played as a
 * ringtone at the end.
 */
package com.belleren.android.driver.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.belleren.android.driver.R
import com.belleren.android.driver.hasPermission
import com.belleren.android.driver.receiver.NotificationReceiver
import com.belleren.android.driver.service.locationChecker.ForegroundLocationService
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.belleren.android.driver.ui.activity.showMessage.ShowMessageActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirebaseMessagingService : HiltFirebaseMessagingService() {

    /**
     * Request code 1 with FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent slot and
     * overwrite its extras. Example: data {"id": "42"} opens ShowMessageActivity with "id_message"
     * = "42", while a message with no "id" opens HomeActivity.
     */
    private fun createPendingIntent(messageId: String?): PendingIntent = PendingIntent.getActivity(
        this,
        1,
        messageId?.let {
            Intent(this, ShowMessageActivity::class.java).apply {
                putExtra("id_message", it)
            }
        } ?: Intent(this, HomeActivity::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The app name serves as both channel id and channel name, so one channel carries every
        // message.
        val CHANNEL_ID = getString(R.string.app_name)
        if (remoteMessage.data.isNotEmpty()) {
            application.sendBroadcast(
                Intent(
                    applicationContext,
                    NotificationReceiver::class.java
                )
            )

        }

        @SuppressLint("UnsafeImplicitIntentLaunch")
        val soundUri =
            Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.notification)
        val ringtone = RingtoneManager.getRingtone(applicationContext, soundUri)

        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body
        // Extracting the optional message id parameter from the push notification payload
        val id = remoteMessage.data["id"]

        // The entry's value becomes the "order" extra. From Android 8.0 the service must be
        // started with startForegroundService, which obliges it to call startForeground shortly
        // afterwards.
        remoteMessage.data["reminder_order_id"]?.let {
            val fg = Intent(this, ForegroundLocationService::class.java)
            fg.putExtra("order" , it)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(fg)
            } else {
                startService(fg)
            }
        }

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Once a channel exists, Android keeps its first sound and vibration settings, so
            // later changes here take effect only on a new install or after the channel is
            // deleted.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, importance)
            channel.setSound(
                soundUri,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            channel.enableVibration(true)
            // Creating notification channel for Android versions 8.0 and above
            notificationManager.createNotificationChannel(channel)
        }

        // Alternating wait and vibrate durations in milliseconds: wait 1 s, vibrate 1 s, and so
        // on. On Android 8.0+ the channel's vibration setting applies instead.
        val vibrationPattern = longArrayOf(1000, 1000, 1000, 1000, 1000)

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setChannelId(CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(createPendingIntent(id))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setSound(soundUri, AudioManager.STREAM_NOTIFICATION)
            .setVibrate(vibrationPattern)
            .build()

        // Displaying the push notification only when the notification permission is granted
        if (this.hasPermission(Manifest.permission.POST_NOTIFICATIONS))
            // The fixed id 1 makes a new message replace the previous notification instead of
            // stacking.
            notificationManager.notify(1, notification)

        // Playback does not depend on the permission check above, so the sound is heard even when
        // no notification is posted.
        if (!ringtone.isPlaying) {
            ringtone.play()
        }

    }

    override fun onNewToken(token: String) {
        // The new token is not used
    }
}
