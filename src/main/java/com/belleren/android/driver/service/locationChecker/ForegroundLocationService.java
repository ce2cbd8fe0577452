/*
 * Foreground service that samples the device location, buffers fixes through db.getLocationDao(),
 * and sends them in batches to a Pusher private channel named from the current order id. onCreate
 * posts a notification and calls startForeground. Each onStartCommand reads the order id,
 * registers fused location updates once, and restarts a 7000 ms poll over GPSTracker. Both sources
 * feed saveLocation, which stores records and later fills myList from them. sendByPusher triggers
 * a client-driver-location event with the JSON track and clears myList. The Pusher client and its
 * connected flag are static, so they outlive one service instance.
 */
package com.belleren.android.driver.service.locationChecker;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.belleren.android.driver.App;
import com.belleren.android.driver.R;
import com.belleren.android.driver.models.LocationTracker;
import com.belleren.android.driver.repository.AppPrefs;
import com.belleren.android.driver.repository.PaymentUrls;
import com.belleren.android.driver.repository.db.DataBase;
import com.belleren.android.driver.ui.activity.home.HomeActivity;
import com.belleren.android.driver.util.PusherAuthorizer;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import entity.LocationRecord;

import org.neshan.common.model.LatLng;

import timber.log.Timber;

@AndroidEntryPoint
public class ForegroundLocationService extends Hilt_ForegroundLocationService implements ConnectionEventListener {
    /**
     * Set true on a CONNECTED state change and false in onError. saveLocation and sendByPusher
     * send only while it is true.
     */
    private static boolean isConnectPusher = false;
    FusedLocationProviderClient mFusedLocationClient;
    LocationCallback mLocationCallback;
    /**
     * Delay in milliseconds before each GPSTracker poll in onStartCommand's loop.
     */
    private final int TimeRepeat = 7000;
    private GPSTracker gps;
    private Handler handler;
    /**
     * Order id from the start intent's "order" extra, or empty. PaymentUrls.trackingTag turns it
     * into the channel name.
     */
    private String orderId = "";
    /**
     * Subscribed on the first send and reused afterwards; onDestroy unsubscribes and sets it back
     * to null.
     */
    private PrivateChannel trackingChannel;
    /**
     * Created by getConnectToPusher only while still null, so later start commands and later
     * service instances reuse the same connection.
     */
    private static Pusher pusher;
    /**
     * Points batched for the next send, created in onStartCommand only when GPS is available.
     * saveLocation uses it inside its try block, so while it is null a fix there ends in the
     * logged exception.
     */
    private List<LatLng> myList;
    @Inject
    public DataBase db;

    /**
     * Requests fused updates about every 10 s, at most every 1 s, at balanced power. Callbacks run
     * on the calling thread's looper, which is the main looper when called from onStartCommand,
     * and each one passes the latest fix to saveLocation.
     */
    @SuppressLint("MissingPermission")
    private void createLocationRequest() {

        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                saveLocation(locationResult.getLastLocation());

                Timber.d("onLocationResult: %s", locationResult.getLastLocation());

            }
        };
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

    }

    /**
     * Builds the payload from myList as it is at call time; sendByPusher serializes it before
     * clearing the list.
     */
    private LocationTracker getTrack() {
        return new LocationTracker(myList);
    }

    /**
     * Works in two phases keyed on the stored record count. Below three records, a fix is inserted
     * if there is no latest record or it lies more than 20 m away; at three or more, fixes are not
     * stored. Example with records A, B, C and an empty myList: the next call copies them in (3
     * points). The call after copies them again (6). Only the third call, with 6 > 3 and Pusher
     * connected, sends.
     */
    private void saveLocation(Location location) {

        if (location != null) {

            try {

                LocationRecord locationRecord = db.getLocationDao().getLatest();
                List<LocationRecord> locationRecords = db.getLocationDao().getAll();
                if (locationRecords.size() >= 3) {
                    if (myList.size() <= 3) {
                        for (LocationRecord recordL : locationRecords) {
                            addDataLocation(recordL);
                        }
                    } else {
                        if (isConnectPusher)
                            sendByPusher();
                    }
                } else {
                    if (locationRecord != null) {
                        Location lastRecordedLocation = converterLocation(locationRecord.getLat(), locationRecord.getLng());
                        // distanceTo returns metres, so fixes within 20 m of the last stored one
                        // are dropped.
                        if (lastRecordedLocation.distanceTo(location) > 20) {
                            db.getLocationDao().insert(new LocationRecord(0, 0, location.getLatitude(), location.getLongitude()));
                        }
                    } else {
                        db.getLocationDao().insert(new LocationRecord(0, 0, location.getLatitude(), location.getLongitude()));
                    }
                }


            } catch (Exception e) {
                // Any failure, including a database error or a null myList, is only logged at
                // debug level under the Tracker tag, and that sample is skipped.
                Timber.tag("Tracker").d(e, "saveLocation");
            }
        }
    }

/**
 * Runs under the service's monitor. The first call only subscribes, and the send happens later in
 * onSubscriptionSucceeded on the Pusher callback thread. Later calls send directly once the
 * channel reports subscribed. If the channel exists but isn't subscribed yet, the call does
 * nothing and the points stay in myList.
 */
private synchronized void sendByPusher() {
  if (isConnectPusher) {
    try {
        if (trackingChannel == null) {
            // Private channels are authorized through the authorizer set in getConnectToPusher.
            // onAuthenticationFailure takes no action, so a rejected subscription leaves
            // trackingChannel non-null but unsubscribed, and later calls fall through both
            // branches.
            trackingChannel = pusher.subscribePrivate(PaymentUrls.trackingTag(orderId), new PrivateChannelEventListener() {
                @Override
                public void onEvent(PusherEvent pusherEvent) {

                }

                @Override
                public void onSubscriptionSucceeded(String s) {
                    String trackJson = App.getInstance().getGson().toJson(getTrack());
                    // Pusher accepts client-prefixed events only on private or presence channels,
                    // which is why the channel is subscribed with subscribePrivate.
                    trackingChannel.trigger("client-driver-location", trackJson);
                    // This branch passes the positive record count to deleteOldest, while the
                    // already-subscribed branch passes the negated count.
                    db.getLocationDao().deleteOldest(db.getLocationDao().getAll().size());
                    myList.clear();
                    Timber.tag("Tracker").d("sendByPusher: %s", trackJson);
                }

                @Override
                public void onAuthenticationFailure(String s, Exception e) {

                }

                @Override
                public void onError(String message, Exception throwable) {
                    PrivateChannelEventListener.super.onError(message, throwable);
                }
            });
        } else if (trackingChannel.isSubscribed()) {
            String trackJson = App.getInstance().getGson().toJson(getTrack());
            trackingChannel.trigger("client-driver-location", trackJson);
            db.getLocationDao().deleteOldest(-db.getLocationDao().getAll().size());
            myList.clear();
            Timber.tag("Tracker").d("sendByPusher: %s" ,trackJson);
        }
    } catch (Exception e) {
        // Only the exception message is logged, and myList keeps its points for a later attempt.
        Timber.tag("Tracker").d("sendByPusher: %s", e.getMessage());
    }
  }
}

    /**
     * Connects over TLS to the eu cluster with a bearer-token authorizer, and registers this
     * service for every connection state change so that isConnectPusher tracks the connection.
     */
    void getConnectToPusher() {
        PusherAuthorizer authorizer = getTokenPusher();
        PusherOptions options = new PusherOptions().setCluster("eu").setAuthorizer(authorizer).setUseTLS(true);
        // "host:port" of a Pusher server to use instead of the cluster, without TLS
        String pusherHost = System.getProperty("belleren.pusher");
        if (pusherHost != null && !pusherHost.isEmpty()) {
            // The value is split at its last colon. The part after it must parse as an int port,
            // and a value without a colon makes substring throw.
            int colon = pusherHost.lastIndexOf(':');
            options.setHost(pusherHost.substring(0, colon)).setWsPort(Integer.parseInt(pusherHost.substring(colon + 1))).setUseTLS(false);
        }
        pusher = new Pusher("YOUR_PUSHER_APP_KEY", options);
        pusher.connect(this, ConnectionState.ALL);

    }

    /**
     * Reads the saved token at call time and prefixes it with "Bearer " for channel authorization.
     */
    public PusherAuthorizer getTokenPusher() {
        return new PusherAuthorizer("Bearer " + AppPrefs.INSTANCE.getToken());
    }

    public ForegroundLocationService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A null intent, as delivered when a sticky service is recreated, or a missing extra
        // leaves orderId empty.
        this.orderId = intent != null && intent.hasExtra("order") ? intent.getStringExtra("order") : "";
        Context context = getBaseContext();
        // Registers the location callback on the first start command only, so onDestroy removes it.
        if (mLocationCallback == null) {
            createLocationRequest();
        }
        // Clearing pending callbacks before replacing the handler stops the previous poll loop, so
        // repeated start commands don't stack loops.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler(Looper.getMainLooper());
        // Kept across start commands; only the first one creates it.
        if (gps == null) {
            gps = new GPSTracker(context);
        }
        // Without GPS availability neither the poll loop nor the Pusher connection starts. Fused
        // updates registered above still arrive.
        if (gps.canGetLocation()) {
            if (myList == null) {
                myList = new ArrayList<>();
            }
            if (pusher == null) {
                getConnectToPusher();
            }

          // Binds to the current thread's looper, which is main for onStartCommand. This is the
          // handler the loop reposts on and that later removals clear.
          handler = new Handler();
          handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                  saveLocation(gps.getLocation());
                  // Reposts itself every 7000 ms until a later start command or onDestroy
                  // removes it.
                  handler.postDelayed(this, TimeRepeat);
              }
          }, TimeRepeat);
        }

        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again with a null intent.
        return START_STICKY;
    }


    @Override
    public void onCreate() {
        // super.onCreate performs the injection of db. startForeground has to follow soon after a
        // startForegroundService call on Android O and later.
        super.onCreate();
        startMyOwnForeground();

    }

    /**
     * Precondition: myList must already exist. Entries are appended with no duplicate check, so
     * saveLocation can add the same records twice.
     */
    public void addDataLocation(LocationRecord record) {
        myList.add(new LatLng(record.getLat(), record.getLng()));
    }

    public Location converterLocation(double lat, double lng) {
        // The provider name is only a label; the Location serves as a distanceTo operand.
        Location loc = new Location("loc");
        loc.setLatitude(lat);
        loc.setLongitude(lng);
        return loc;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can't be bound and is driven only through start
        // commands.
        return null;
    }

    @Override
    public void onConnectionStateChange(ConnectionStateChange connectionStateChange) {
        ConnectionState stateConnect = connectionStateChange.getCurrentState();

        // Compares states by enum name. Any state other than CONNECTED leaves the flag unchanged,
        // so only onError sets it back to false.
        if (ConnectionState.CONNECTED.name().equals(stateConnect.name())) {
            isConnectPusher = true;

        }
    }

    @Override
    public void onError(String message, @Nullable String code, @Nullable Exception e) {
        isConnectPusher = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.tag("Tracker").d("onDestroy ");

        // Both location sources are stopped. The static pusher stays connected for the next
        // instance, while the channel is unsubscribed and cleared.
        if (mFusedLocationClient !=  null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (trackingChannel != null && pusher != null) {
            pusher.unsubscribe(trackingChannel.getName());
            trackingChannel = null;
        }
    }

    /**
     * On Android O and later the channel must exist before notify or startForeground. Tapping the
     * notification and its action both open HomeActivity through the same PendingIntent.
     * FLAG_IMMUTABLE is required when targeting Android 12 and later.
     */
    private void startMyOwnForeground() {

        String NOTIFICATION_CHANNEL_ID = "Order";
        int NOTIFICATION_ID = 2;
        String channelName = "Order";
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 1, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
);
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getString(R.string.appName))
                .setContentText("")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .addAction(R.drawable.ic_logo_main, getString(R.string.stopProcessOrder), pendingIntent)
                .setSmallIcon(R.drawable.ic_logo_main)
                .build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // notify and startForeground use the same id, so they share one notification entry.
        notificationManager.notify(NOTIFICATION_ID, notification);
        startForeground(NOTIFICATION_ID, notification);

    }
}
