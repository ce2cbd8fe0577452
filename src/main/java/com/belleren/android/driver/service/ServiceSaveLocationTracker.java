/*
 * Foreground service that broadcasts to LocationBroadcastReceiver every 4 seconds while started,
 * using a Handler on the main thread. Its notification text comes from the "status" extra of the
 * start intent. The receiver starts it with that extra from runTask, so each new start both
 * replaces the notification text and restarts the timer. onDestroy removes the pending callbacks
 * so the loop ends with the service.
 */
package com.belleren.android.driver.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.belleren.android.driver.R;
import com.belleren.android.driver.activity.home.HomeActivity;
import com.belleren.android.driver.service.locationChecker.LocationBroadcastReceiver;

public class ServiceSaveLocationTracker extends Service {
    Handler handler;

    private Notification buildNotification(String text, String text2) {
        Context context = getApplicationContext();
        // Tapping the notification opens HomeActivity; FLAG_CANCEL_CURRENT cancels any earlier
        // matching PendingIntent before making this one.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                new Intent(context, HomeActivity.class),
                PendingIntent.FLAG_CANCEL_CURRENT
        );
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Android O and later require a channel, so one is created before building; older versions
        // use the channel-less builder.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("nobarService",
                    "nobarService", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("please white ...");
            mNotificationManager.createNotificationChannel(notificationChannel);
            mBuilder = new NotificationCompat.Builder(this, "nobarService");
        } else {
            mBuilder = new NotificationCompat.Builder(context);
        }

        return mBuilder
                .setContentIntent(resultPendingIntent)
                .setContentText(text)
                .setSmallIcon(R.drawable.icon)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(false)
                .build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command stops any earlier repeating loop and starts a new one on a new
        // handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        // every 4 seconds, ask the location receiver to run
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getApplicationContext(),
                        LocationBroadcastReceiver.class);
                getApplicationContext().sendBroadcast(intent);
                // Reschedules itself on the same handler, keeping the 4-second period until
                // removeCallbacksAndMessages clears it.
                handler.postDelayed(this, 4 * 1000);
            }
        }, 4 * 1000);
        String str = intent.getStringExtra("status");
        // Id 2 is reused on every start, so the foreground notification is updated rather than
        // duplicated.
        startForeground(2, buildNotification(str, ""));
        // START_NOT_STICKY keeps the system from recreating the service after killing it, so
        // onStartCommand is not called again with a null restart intent.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
