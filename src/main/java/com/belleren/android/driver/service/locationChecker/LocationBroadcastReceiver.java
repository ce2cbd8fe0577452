/*
 * Runs whenever ServiceSaveLocationTracker's 4-second broadcast arrives. It reads a GPS fix, loads
 * every unfinished PendingLog from a Room database, and moves each trip one stage forward when the
 * distance to its origin or destination crosses a threshold. Reaching the origin also starts the
 * tracking service with a status text. The rest of the class buffers stored LocationRecord points
 * into myList, sends them as one JSON event on a private realtime channel, and posts order timings
 * to the server. db, preferences, context and serviceIntent are set only in onReceive, so the
 * other methods need it to have run first.
 */
package com.belleren.android.driver.service.locationChecker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.google.gson.Gson;
import com.belleren.android.driver.R;
import com.belleren.android.driver.data.db.DataBase;
import com.belleren.android.driver.service.ServiceSaveLocationTracker;
import com.belleren.android.driver.struct.LocationTracker;
import com.belleren.android.driver.struct.StructVersion;
import com.belleren.android.driver.util.DateFormatter;
import com.belleren.android.driver.util.LocationTrackerService;
import com.belleren.android.driver.util.PusherAuth;
import com.pusher.client.connection.ConnectionState;

import channel.AuthChannel;
import channel.AuthChannelListener;
import channel.ChannelEvent;

import config.ApiUrls;
import config.UserSession;

import connection.ConnectionChange;
import connection.ConnectionListener;

import entity.LocationRecord;
import entity.PendingLog;

import timber.log.Timber;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;

import org.json.JSONObject;

import realtime.ClientOptions;
import realtime.PusherClient;

public class LocationBroadcastReceiver extends BroadcastReceiver {
    public Handler handler;
    Intent serviceIntent;
    String str = "";
    String LocationStatus = "";
    UserSession preferences;
    /**
     * distance and distanceEnd hold the latest meters to a trip's origin and destination and are
     * overwritten on each loop iteration.
     */
    float distance, distanceEnd, location_sender;
    double latitude = 0.0;
    double longitude = 0.0;
    boolean isbg = true;
    DataBase db;
    /**
     * Static so the database object is built once and reused by every later receiver instance in
     * the process.
     */
    private static DataBase sharedDb;
    /**
     * Static so that a later pass can end the repost chain started by an earlier one.
     */
    private static Runnable tick;
    PusherClient pusher;
    List<LocationTracker.Locations> myList = new ArrayList<>();
    private int sizedata = 20;
    Context context;
    List<PendingLog> list;
    AuthChannel privateChannel;

    /**
     * Wraps myList in a new LocationTracker on each call, so the JSON reflects the points buffered
     * at that moment.
     */
    private LocationTracker getTarack() {
        LocationTracker tracker = new LocationTracker();
        tracker.setList(myList);
        return tracker;

    }

    public static void sendNotification(final String title, final String body, final String ttl, Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The "default" channel is created before notify on Android O and later, where a channel
        // is required.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel("default", "Default", importance);

            mNotificationManager.createNotificationChannel(notificationChannel);
        }


        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "default").k(title).j(body).x(R.drawable.icon);
        // Only a ttl equal to "Send PDF", ignoring case, adds the t(true) call.
        if (ttl.equalsIgnoreCase("Send PDF")) {
            mBuilder.t(true);
        }

        // Id 1 is used on every call, so each notification replaces the previous one.
        mNotificationManager.notify(1, mBuilder.b());


    }

    /**
     * Appends the record's latitude and longitude to the buffer that sendToPusher later sends and
     * clears.
     */
    public void AddDataLocation(LocationRecord locationLoger) {
        LocationTracker.Locations location = new LocationTracker.Locations(locationLoger.getLatitude(), locationLoger.getLongitude());
        myList.add(location);
    }

    /**
     * Wraps raw coordinates in a Location so that distanceTo can give the distance in meters.
     */
    public Location converterLocation(double lat, double lon) {
        Location location = new Location("loc");
        location.setLatitude(lat);
        location.setLongitude(lon);

        return location;

    }

    /**
     * The authorizer targets the base URL plus "broadcasting/" and uses the session token as a
     * Bearer header value.
     */
    public PusherAuth getTokenPusher() {
        String t = "Bearer " + UserSession.getInstance().getToken();
        PusherAuth pusherAuth = new PusherAuth(ApiUrls.getBaseUrl() + "broadcasting/", t);
        return pusherAuth;
    }

    public void initPusherSampel() {

        PusherAuth pusherAuth = getTokenPusher();


        ClientOptions pusherOptions = new ClientOptions()
                .setCluster("eu")
                .setAuthorizer(pusherAuth)
                .setEncrypted(true);


        Log.i("TAG", "initPusherSampel");

        pusher = new PusherClient("YOUR_PUSHER_APP_KEY", pusherOptions);
        // The listener fires on every connection state change; once a socket id exists it calls
        // sendToPusher, which checks for the CONNECTED state itself.
        pusher.connect(new ConnectionListener() {
            @Override
            public void onConnectionStateChange(ConnectionChange change) {
                Log.i("Pusher", pusher.getConnection().getSocketId() + "");
                if (pusher.getConnection().getSocketId() != null) {
                    sendToPusher();
                }


            }

            @Override
            public void onError(String message, String code, Exception e) {
                Log.i("Pusher", "There was a problem connecting! " + "\n" + "code: " + code + "\n" + "message: " + message + "\n" + "Exception: " + e);
            }

        }, ConnectionState.ALL);


    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // A new Handler on the thread running onReceive, used by the 3-second runnable below.
            handler = new Handler();


            this.context = context;

            GPSTracker gpsTracker = new GPSTracker(context);

            preferences = UserSession.getInstance();
            serviceIntent = new Intent(context, ServiceSaveLocationTracker.class);
            // When no location can be had, latitude, longitude and str keep their earlier values,
            // which are 0.0 and empty on a fresh instance.
            if (gpsTracker.canGetLocation()) {

                latitude = gpsTracker.getLatitude();
                longitude = gpsTracker.getLongitude();

                str = "Your Locion is - \nLat: "
                        + latitude + "\nLog: " + longitude;
                LocationStatus += "نوبار";

            }

            if (sharedDb == null) {
                sharedDb = Room.databaseBuilder(context.getApplicationContext(), DataBase.class, "database").e().c().d();
            }
            db = sharedDb;

            // Only trips not marked finished are scanned; an empty result skips the loop.
            list = db.pendingLogDao().findByFinished(false
            );
            if (list.size() != 0) {

                for (PendingLog item : list) {


                    Location sender = new Location("prv");
                    sender.setLatitude(item.getOriginLatitude());
                    sender.setLongitude(item.getOriginLongitude());

                    Location pro = new Location("pro");
                    pro.setLatitude(item.getDestinationLatitude());
                    pro.setLongitude(item.getDestinationLongitude());
                    // A trip date that fails to parse throws ParseException, which is caught at
                    // the end of this item so the loop goes on to the next trip.
                    try {
                        if (gpsTracker.getLocation() != null) {

                            // If there is no fix, the trip is skipped below.
                            distance = gpsTracker.getLocation().distanceTo(sender);


                            // reposts itself every 3 seconds until a newer one replaces it
                            handler.postDelayed(tick = new Runnable() {
                                @Override
                                public void run() {
                                    // Only the runnable stored last in tick keeps reposting; one
                                    // replaced by a later pass ends its chain on its next run.
                                    if (tick == this) LocationBroadcastReceiver.this.handler.postDelayed(this, 3 * 1000);
                                }
                            }, 3 * 1000);
                            Log.i("TAG", "onSubscriptionSucceeded: " + new Gson().toJson(getTarack()).toString());


                        } else {
                            continue;
                        }


                        // close to the sender location: mark loading as started
                        if ((distance < 150) && (DateFormatter.isToday(DateFormatter.parse(item.getDate())) & !item.isLoadingStarted())) {
                            try {

                                // Starts the foreground tracking service with this status text,
                                // which becomes its notification text.
                                runTask("ورود به برنامه");

                                // Rewrites the trip under the same id with the first of the four
                                // flags true and the current time in the first time slot; later
                                // stages keep the earlier flags and times and fill the next slot.
                                db.pendingLogDao().save(new PendingLog(item.getId(), item.getDate(), true, false, false, false,
                                        item.getOriginLatitude(), item.getOriginLongitude(), item.getDestinationLatitude(), item.getDestinationLongitude(), DateFormatter.format(DateFormatter.now()), "", "", "", item.getDetails()));


                                Log.e("yaya", "start  downloding ");


                            } catch (Exception e) {
                                Log.e("yaya", e.getMessage() + "");
                            }
                            Log.e("yaya", "ok Lolo Job");

                        }

                        // moved away from the sender location: mark loading as ended
                        if (distance > 300 & item.isLoadingStarted() & !item.isLoadingEnded()) {
                            try {

                                // Keeps the saved start time and adds the current time as the end
                                // of loading. All checks read the same old item, so at most one
                                // stage fires per trip per pass; a trip that just started loading
                                // waits for the next broadcast to end it.
                                db.pendingLogDao().save(new PendingLog(item.getId(), item.getDate(), true, true, false, false,
                                        item.getOriginLatitude(), item.getOriginLongitude(), item.getDestinationLatitude(), item.getDestinationLongitude(), item.getStartLoading(), DateFormatter.format(new Date()), "", "", item.getDetails()));

                                Log.e("yaya", "end   downloding ");


                            } catch (Exception e) {
                                Log.e("yaya", e.getMessage() + "");
                            }


                        }

                        // Trips without a fix were skipped above.
                        distanceEnd = gpsTracker.getLocation().distanceTo(pro);
                        // close to the destination: mark downloading as started
                        if (distanceEnd < 100 & item.isLoadingStarted() & item.isLoadingEnded() & !item.isDownloadingStarted()) {


                            // Third stage: the two earlier times are kept and the current time
                            // fills the third slot; no save in this method sets the fourth flag.
                            db.pendingLogDao().save(new PendingLog(item.getId(), item.getDate(), true, true, true, false,
                                    item.getOriginLatitude(), item.getOriginLongitude(), item.getDestinationLatitude(), item.getDestinationLongitude(), item.getStartLoading(), item.getEndLoading(), DateFormatter.format(DateFormatter.now()), "", item.getDetails()));

                            Log.e("yaya", "start   empty ");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }


        } catch (Exception e) {
        }


    }

    /**
     * Uses the serviceIntent and context from the latest onReceive; the status extra is what
     * ServiceSaveLocationTracker shows in its notification.
     */
    public void runTask(String string) {


        serviceIntent.putExtra("status", string);
        ContextCompat.startForegroundService(context, serviceIntent);


    }


    public void sendMyLocation(String orderId, Location location) {

        // A null location sends nothing; orderId must be numeric, or parseInt throws
        // NumberFormatException.
        if (location != null)
            senderLocation(Integer.parseInt(orderId), location.getLatitude(), location.getLongitude());

    }

    public void sendServer(String orderId, String start_order, String end_order, String download_starttime, String download_ending) {
        // A success response is parsed into StructVersion and only logged; onError ignores
        // failures, and nothing is retried.
        new ApiRequest(context, ApiUrls.ORDER_TIMES_URL, new ApiCallback() {

            @Override
            public void onSuccess(JSONObject obj) {

                StructVersion item = new Gson().fromJson(obj.toString(), StructVersion.class);
                Timber.d(LocationTrackerService.class.getSimpleName() + "onLocationResult obj " + obj.toString());

            }

            public void onError(String error) {
            }
        }).addHeader("Authorization", "Bearer " + preferences.getToken())
                .addParam("order_id", "" + orderId)

                .addParam("start_loading", start_order)
                .addParam("end_loading", end_order)
                .addParam("start_downloading", download_starttime)
                .addParam("end_downloading", download_ending)
                .send();


    }

    void sendToPusher() {


        // The first call with a live connection subscribes, and the buffered points are then sent
        // from onSubscriptionSucceeded instead of here.
        if (privateChannel == null && pusher.getConnection().getState().equals(ConnectionState.CONNECTED)) {

            privateChannel = pusher.subscribePrivate(ApiUrls.privateChannelName(preferences.getDriverId()), new AuthChannelListener() {
                @Override
                public void onAuthenticationFailure(String message, Exception e) {
                    System.out.println(message);

                }

                @Override
                public void onSubscriptionSucceeded(String channelName) {
                    System.out.println(channelName);
                    Log.i("TAG", "onSubscriptionSucceeded: " + new Gson().toJson(getTarack()).toString());

                    if (getTarack().getList().size() != 0) {

                        // Sends all buffered points as one client event, then passes the stored
                        // record count minus one to deleteRecords (3 records gives 2) and empties
                        // myList so the next send holds only new points.
                        privateChannel.trigger("client-driver-location", new Gson().toJson(getTarack()).toString());
                        db.driverDao().deleteRecords(db.driverDao().getAll().size()-1
                        );
                        myList.clear();
                    }


                }

                @Override
                public void onEvent(ChannelEvent event) {

                }

                public void onError(String message, Exception e) {
                    System.out.println(message);
                }
            });

        }
        else if (getTarack().getList().size()!=0 && privateChannel.isSubscribed()) {
            // Later calls, once subscribed and with points buffered, send directly on the existing
            // channel with the same trimming and clearing.
            privateChannel.trigger("client-driver-location", new Gson().toJson(getTarack()).toString());

            db.driverDao().deleteRecords(db.driverDao().getAll().size()-1
            );
            myList.clear();
        }

    }

    public void senderLocation(int orderId, double lat, double lng) {

        LocationRecord records = db.driverDao().getLast();
        List<LocationRecord> allRecords = db.driverDao().getAll();


        // At exactly two stored records the points are copied into myList and no new point is
        // stored; the copy is skipped when myList already holds two.
        if (db.driverDao().getAll().size() == 2) {
            if (myList.size() != 2) {

                for (LocationRecord loc : allRecords) {
                    AddDataLocation(loc);
                }

            }


        } else {


            // With any other count, an empty table takes the point directly; otherwise the
            // distance to the last stored record decides.
            if (records != null) {

                Location location = converterLocation(records.getLatitude(), records.getLongitude());
                Location currentLocation = converterLocation(lat, lng);

                float distance = location.distanceTo(currentLocation);

                // store only when moved more than 4 m from the last stored point
                if (distance > 4) {

                    // A point 3 m from the last record is dropped; one 5 m away is stored.
                    db.driverDao().insert(new LocationRecord(0, orderId, lat, lng));
                }
            } else {
                db.driverDao().insert(new LocationRecord(0, orderId, lat, lng));
            }

        }

    }

}
