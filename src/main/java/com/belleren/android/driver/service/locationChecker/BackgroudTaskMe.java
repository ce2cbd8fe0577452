/*
 * Foreground service that posts a notification on creation and promotes itself to the foreground.
 * It takes a channel-based path on Android O and later and a channel-less builder on older
 * versions. It binds to nothing, and its start command only logs. It returns START_STICKY so the
 * system restarts it after killing it.
 */
package com.belleren.android.driver.service.locationChecker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.belleren.android.driver.R;
import com.belleren.android.driver.ui.activity.home.HomeActivity;

import timber.log.Timber;

public class BackgroudTaskMe extends Service {

    public int counter = 0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The check includes O itself, so every device that needs a channel takes the branch that
        // creates one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .addAction(R.mipmap.ic_launcher, "", null)
                    .setContentTitle("")
                    .setContentText("");
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0, builder.build());
            startForeground(1, builder.build());
        }

    }

    @RequiresApi
    private void startMyOwnForeground() {
        // The channel is registered as "CHANNEL_ID", but the builder is created with "belleren" and
        // then given "CHANNEL_ID" through setChannelId().
        NotificationChannel chan = new NotificationChannel("CHANNEL_ID", "name", NotificationManager.IMPORTANCE_HIGH);

        // Tapping the action opens HomeActivity; FLAG_UPDATE_CURRENT keeps an existing
        // PendingIntent for request code 1 and replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, new Intent(this, HomeActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "belleren")
                .setContentTitle("title")
                .setContentText("body")
                .setAutoCancel(true)
                .addAction(R.mipmap.ic_launcher, "", pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setChannelId("CHANNEL_ID");

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist before notify is called; creating a channel id that already
        // exists leaves the existing channel in place.
        manager.createNotificationChannel(chan);
        manager.notify(2, mBuilder.build());


        // Using the same id 2 as the notify call above makes the foreground notification take over
        // the one already posted instead of adding a second.
        startForeground(2, mBuilder.build());


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Timber.i("run");
        // Under START_STICKY the system may call this with a null intent after a restart; here the
        // intent only reaches super and a log line.
        return Service.START_STICKY;
    }
}
