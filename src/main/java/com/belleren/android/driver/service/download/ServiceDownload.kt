/*
 * Downloads an APK in a foreground service and hands the file to the installer. onStartCommand
 * starts an ApkDownloader for the "url" extra, with this service as listener, and then shows an
 * indeterminate progress notification. The listener callbacks install the file on success and
 * leave the foreground state on either success or failure.
 */
package com.belleren.android.driver.service.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.belleren.android.driver.R
import com.belleren.android.driver.service.ServiceUtils
import com.belleren.android.driver.ui.activity.home.HomeActivity
import java.util.Date

class ServiceDownload : Service(), ApkDownloader.DownloadListener {

    /**
     * The progress bar is indeterminate and onProgress does nothing, so the notification never
     * shows a percentage. Tapping it opens HomeActivity.
     */
    private fun createNotification(progress: Int): Notification {

        val notificationIntent = Intent(applicationContext, HomeActivity::class.java)

        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                1,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val builder: NotificationCompat.Builder
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Android 8.0+ requires a channel, so older versions build the notification without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "BiosenChannel"
            val channelName = "BiosenChannel"
            val importance = NotificationManager.IMPORTANCE_HIGH
            ServiceUtils.initialize()
            val notificationChannel =
                NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance)
            notificationChannel.description = "please white ..."
            notificationManager.createNotificationChannel(notificationChannel)
            builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        } else {
            builder = NotificationCompat.Builder(applicationContext)
        }


        return builder
            .setContentIntent(pendingIntent)
            .setContentTitle("download ...")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setProgress(100, 0, true)
            .clearActions()
            .setOngoing(true)
            .build()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        ApkDownloader.Builder()
            .setContext(baseContext)
            .setUrl(intent.getStringExtra("url"))
            .setFileName(Date().time.toString() + "cargoapp.apk")
            .build()
            .download(this)
        // START_REDELIVER_INTENT makes the system redeliver the same intent if the service is
        // killed, which starts the download again under a new file name.
        startForeground(1, createNotification(0))
        return START_REDELIVER_INTENT
    }

    override fun onProgress(progress: Double) {
    }

    override fun onDownloadComplete(path: String) {
        ApkDownloader.installApk(path, applicationContext)
        // Passing true also removes the notification. The service itself is not stopped here.
        stopForeground(true)
    }

    override fun onDownloadFailed() {
        stopForeground(true)

    }

    companion object
}
