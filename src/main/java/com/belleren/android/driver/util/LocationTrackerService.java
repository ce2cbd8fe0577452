/*
 * Receives location fixes, stores each one in a local Room database, uploads unsent points to the
 * server, and moves an order through its loading and downloading stages by its distance to the
 * departure and arrival points held in UserSession. onLocationResult drives everything: it stores
 * the fix, calls uploadLocations when a sync is due, then checks dwell with isStayingAt and calls
 * sendStatusUpdate. UserSession is the shared state, holding the order id, token, order state 0 to
 * 4, action times and last location. A stage change only takes effect once the server answers with
 * status 200, because only the callback writes the new state.
 */
package com.belleren.android.driver.util;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.belleren.android.driver.data.db.DataBase;
import com.nortetec.geolocator.tracking.service.LocationTrackerUpdateIntentService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import androidx.room.Room;
import dao.LocationDao;
import entity.LocationRecord;
import entity.Reminder;
import logging.AppLogger;
import tracking.AppTracker;
import app.ApiUrls;
import app.UserSession;
import network.ApiCallback;
import network.ApiRequest;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationTrackerService extends LocationTrackerUpdateIntentService {
    List<Reminder> reminders;
    /**
     * Static, so the Room instance built on the first fix is reused across fixes and service
     * instances instead of being opened each time.
     */
    private static DataBase database;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLocationResult(@NotNull LocationResult locationResult) {
        AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult " + locationResult);
        System.out.println("onLocationResult ");
        UserSession session = UserSession.getInstance();

        if (database == null) {
            database = Room.databaseBuilder(getApplicationContext(), DataBase.class, "database").c().d();
        }
        DataBase db_ = database;
        String time = formatNowWithOffset(0);
        reminders = new ArrayList<>();
        // The new fix is stored before the upload check, so it goes out in this same upload when
        // one is due.
        db_.getCarDao().insert(new LocationRecord(System.currentTimeMillis(),session.getOrderId(), locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude(), false));
        reminders = db_.getProfileDao().getAll();
        // 30 * 1000 = 30000 ms. With a last sync at t, an upload happens only on a fix arriving
        // after t + 30000. The sync time is set before uploading, so a failed upload also waits
        // another 30 s.
        if ((session.getLastSyncTime() + 30 * 1000) < System.currentTimeMillis()) {
            session.setLastSyncTime(System.currentTimeMillis());
            uploadLocations(db_.getCarDao(), session);
        }


        // Stage checks run only when isLocationChanged returns false for the latest fix. Points
        // are stored as "lat@lng" strings, split on @ and parsed as latitude then longitude, and a
        // point without two parts is skipped.
        if (!session.isLocationChanged(locationResult.getLastLocation())) {
            String[] arr = session.getArrivalPoint().split("@");
            String[] dep = session.getDeparturePoint().split("@");

            AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult location dosent change");
            if (arr != null && arr.length > 1) {
                Location destinationLocation = new Location("arr");
                destinationLocation.setLatitude(Double.parseDouble(arr[0]));
                destinationLocation.setLongitude(Double.parseDouble(arr[1]));
                // Within 150 m of arrival, if all recent points also lie within 150 m and the
                // state is 2, state 3 is requested with a time 180000 ms (3 min) earlier. The
                // method then returns, so the departure point is not checked.
                if (locationResult.getLastLocation().distanceTo(destinationLocation) < 150) {
                    AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult in Arr 150 ");
                    if (isStayingAt(destinationLocation, db_.getCarDao())) {
                        if (session.getOrderState() == 2) {
                            AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult in Arr 60 ");
                            sendStatusUpdate(session, formatNowWithOffset(-180000), 3);
                        }
                    }
                    session.setLastLocation(locationResult.getLastLocation());
                    return;
                } else {
                    // Being outside the 150 m arrival circle while in state 3 requests state 4,
                    // the last stage.
                    if (session.getOrderState() == 3) {
                        sendStatusUpdate(session, formatNowWithOffset(-5), 4);
                    }
                }
            }
            if (dep != null && dep.length > 1) {
                Location destinationLocation = new Location("dep");
                destinationLocation.setLatitude(Double.parseDouble(dep[0]));
                destinationLocation.setLongitude(Double.parseDouble(dep[1]));
                // Departure uses a wider 250 m circle and applies only in state 0, but dwell still
                // needs every recent point within 150 m, as isStayingAt checks.
                if (locationResult.getLastLocation().distanceTo(destinationLocation) < 250 && session.getOrderState() == 0) {
                    AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult in Dep 150 ");
                    if (isStayingAt(destinationLocation, db_.getCarDao())) {
                        if (session.getOrderState() == 0) {
                            AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult in Dep 60 ");
                            sendStatusUpdate(session, formatNowWithOffset(-180000), 1);
                        }
                    }
                } else {
                    // State 1 moves to 2 only when the fix is strictly farther than 250 m; at
                    // exactly 250 m nothing is sent.
                    if (session.getOrderState() == 1) {
                        if (locationResult.getLastLocation().distanceTo(destinationLocation) > 250)
                            sendStatusUpdate(session, formatNowWithOffset(-5), 2);
                    }
                }
            }
        }
        // Reached on every path except the arrival early return, which sets the last location
        // itself.
        session.setLastLocation(locationResult.getLastLocation());
    }

    // True when at least 60 recent points are stored and all lie within 150 m of the given location.
    private boolean isStayingAt(Location destinationLocation, LocationDao dao) {
        List<LocationRecord> onDuty = dao.getRecent();
        // Fewer than 60 recent points, an empty list included, never count as staying. With enough
        // points, the first one beyond 150 m ends the check with false.
        if (onDuty.size() < 60) {
            return false;
        }
        for (LocationRecord loc : onDuty) {
            Location temp = new Location("temp");
            temp.setLatitude(loc.getLatitude());
            temp.setLongitude(loc.getLongitude());
            float dist = temp.distanceTo(destinationLocation);
            if (dist > 150) {
                return false;
            }
        }
        return true;
    }

    /**
     * Left-pads values below 10, so 7 becomes "07" and 12 stays "12".
     */
    private String padTwoDigits(int value) {
        String text = "" + value;
        if (value < 10) {
            text = "0" + text;
        }
        return text;
    }

    /**
     * Builds a yyyy-MM-dd HH:mm:ss string for now plus the offset, in the device's default time
     * zone. Calendar months start at 0, hence the + 1, so month index 2 prints as "03".
     */
    private String formatNowWithOffset(int offsetMillis) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis() + offsetMillis);

        int year = calendar.get(java.util.Calendar.YEAR);
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        int minute = calendar.get(java.util.Calendar.MINUTE);
        int second = calendar.get(java.util.Calendar.SECOND);

        return year + "-" + padTwoDigits(month) + "-" + padTwoDigits(day) + " " +
                padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second);
    }

    /**
     * Same layout as formatNowWithOffset, but built from a stored timestamp; it formats each
     * point's creation time.
     */
    private String formatTimestamp(long timestampMillis, int offsetMillis) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(timestampMillis + offsetMillis);

        int year = calendar.get(java.util.Calendar.YEAR);
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        int minute = calendar.get(java.util.Calendar.MINUTE);
        int second = calendar.get(java.util.Calendar.SECOND);

        return year + "-" + padTwoDigits(month) + "-" + padTwoDigits(day) + " " +
                padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second);
    }

    /**
     * Share locations
     **/
    private void uploadLocations(LocationDao carDao, UserSession session) {
        // Sends every unsynced point as {lat, lng, location_created_at} inside one JSON body that
        // also has order_id and the current time; lat and lng are sent as strings.
        try {
            AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult syncing");
            OkHttpClient client = new OkHttpClient();

            JSONArray locations = new JSONArray();
            for (LocationRecord temp : carDao.getUnsynced()) {
                JSONObject location = new JSONObject();
                location.put("lat", "" + temp.getLatitude());
                location.put("lng", "" + temp.getLongitude());
                location.put("location_created_at", formatTimestamp(temp.getCreatedAt(), 0));
                locations.put(location);
            }
            AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult " + locations.toString());
            JSONObject obj_ = new JSONObject();
            obj_.put("order_id", session.getOrderId());
            obj_.put("time", formatNowWithOffset(0));
            obj_.put("location", locations);

            MediaType JSON = MediaType.g("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, obj_.toString());
            Request request = new Request.Builder()
                    .j("Authorization", "Bearer " + session.getToken())
                    .t(ApiUrls.SYNC_LOCATIONS)
                    .m(body)
                    .b();
            Response response = client.newCall(request).c();
            String response_ = response.b().v();
            // markSynced runs only when response.e0() is true. A JSON or IO exception is printed
            // and skips it as well.
            if (response.e0()) {
                carDao.markSynced();
            }
            AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult " + response_);
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }

    }

    private void sendStatusUpdate(UserSession session, String enddate, int type) {
        AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult update action");
        // The callback changes the state only on a "200" status. For type 4 it also stops tracking
        // through AppTracker and sets the state back to 0.
        ApiCallback json_ = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject obj) throws JSONException {
                if (obj.getString("status").equals("200")) {
                    System.out.println(obj.toString());
                    session.setOrderState(type);
                    AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult type: " + type);
                    AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult obj " + obj.toString());
                    if (type == 4) {
                        AppTracker.trackerHolder.stopTracking(LocationTrackerService.this);
                        session.setOrderState(0);
                    }
                }
            }
        };

        // Each type picks its action key and time. Types 1 (start_loading) and 3
        // (start_downloading) are back-dated 180000 ms, and types 2 (end_loading) and 4
        // (end_downloading) 5 ms. Any other type keeps start_loading at the current time.
        String time = formatNowWithOffset(0);
        String key = "start_loading";
        if (type == 1) {
            key = "start_loading";
            time = formatNowWithOffset(-180000);
        } else if (type == 2) {
            key = "end_loading";
            time = formatNowWithOffset(-5);
        } else if (type == 3) {
            key = "start_downloading";
            time = formatNowWithOffset(-180000);
        } else if (type == 4) {
            key = "end_downloading";
            time = formatNowWithOffset(-5);
        }
        // The chosen time is saved in the session first, then all four action times are sent, so
        // each request also carries the earlier stages.
        session.setActionTime(key, time);
        ApiRequest request = new ApiRequest(this, ApiUrls.UPDATE_ORDER_ACTION, json_).addHeader("Authorization", "Bearer " + session.getToken());
        request.addParam("order_id", "" + session.getOrderId());
        request.addParam("start_loading", session.getActionTime("start_loading"));
        request.addParam("end_loading", session.getActionTime("end_loading"));
        request.addParam("start_downloading", session.getActionTime("start_downloading"));
        request.addParam("end_downloading", session.getActionTime("end_downloading"));
        request.send();
    }


}
