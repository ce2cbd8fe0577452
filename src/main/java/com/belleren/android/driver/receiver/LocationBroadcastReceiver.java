package com.belleren.android.driver.receiver;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.belleren.android.driver.repository.db.DataBase;
import com.belleren.android.driver.service.SaveLocationTrackerService;
import com.belleren.android.driver.service.locationChecker.GPSTracker;
import com.belleren.android.driver.util.DateUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;
import tracking.OrderTracking;

/**
 * Each broadcast checks every unfinished tracking record against the current position and moves it
 * through arrived at origin, left origin and arrived at destination.
 */
@AndroidEntryPoint
public class LocationBroadcastReceiver extends BaseInjectingReceiver {

    @Inject
    public DataBase database;

    public void startTrackerService(Context context, String driverStatus) {
        Intent intent = new Intent(context, SaveLocationTrackerService.class);
        intent.putExtra("status", driverStatus);
        ContextCompat.startForegroundService(context, intent);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        super.onReceive(context, intent);
        try {
            GPSTracker gpsTracker = new GPSTracker(context);
            // Only records fetched with false are examined; an empty result does nothing.
            List<OrderTracking> tracker = database.getOrderDao().getTrackings(false);
            if (!tracker.isEmpty()) {
                for (OrderTracking item : tracker) {
                    // The provider names given to these Location objects are not read; only their
                    // coordinates are used for distances.
                    Location locationOrigin = new Location("prv");
                    locationOrigin.setLatitude(item.getOriginLat());
                    locationOrigin.setLongitude(item.getOriginLng());
                    Location locationDest = new Location("pro");
                    locationDest.setLatitude(item.getDestLat());
                    locationDest.setLongitude(item.getDestLng());
                    try {
                        Location location = gpsTracker.getLocation();
                        // Without a fix this record is skipped and checked again on a later
                        // broadcast.
                        if (location == null) {
                            continue;
                        }
                        // Distance from the current position to the origin, in metres.
                        float km = location.distanceTo(locationOrigin);
                        // The date is only parsed when the driver is near the origin
                        if (km < 150 && DateUtils.isToday(DateUtils.parse(item.getDate())) & !item.isArrivedOrigin()) {
                            try {
                                // Starts the foreground tracking service before the record is
                                // saved, passing a status string from resources.
                                startTrackerService(context, context.getString(2131886319));
                                // Saving a new record with the same order id appears to move it to
                                // the next stage, so the flag order of arrived, left, arrived at
                                // destination and a fourth flag must stay as it is.
                                database.getOrderDao().insert(new OrderTracking(
                                        item.getOrderId(),
                                        item.getDate(),
                                        true, false, false, false,
                                        item.getOriginLat(), item.getOriginLng(),
                                        item.getDestLat(), item.getDestLng(),
                                        DateUtils.format(DateUtils.now()),
                                        "", "", "",
                                        item.getDetails()
                                ));
                            } catch (Exception e) {
                                Logger.logError(e);
                            }
                        }

                        // 300 m for leaving is wider than the 150 m used for arriving, so small
                        // GPS jitter near the origin does not mark the driver as both arrived and
                        // gone. Non-short-circuit & evaluates every operand.
                        if (km > 300 & item.isArrivedOrigin() & !item.isLeftOrigin()) {
                            try {
                                // Keeps the original arrive time and stamps the leave time with
                                // the current date.
                                database.getOrderDao().insert(new OrderTracking(
                                        item.getOrderId(),
                                        item.getDate(),
                                        true, true, false, false,
                                        item.getOriginLat(), item.getOriginLng(),
                                        item.getDestLat(), item.getDestLng(),
                                        item.getArriveTime(),
                                        DateUtils.format(new Date()),
                                        "", "",
                                        item.getDetails()
                                ));
                            } catch (Exception e) {
                                Logger.logError(e);
                            }
                        }

                        // Distance to the destination in metres; under 100 m counts as arrival
                        // once the origin was reached and left.
                        float distance = location.distanceTo(locationDest);
                        if (distance < 100 & item.isArrivedOrigin() & item.isLeftOrigin() & !item.isArrivedDestination()) {
                            database.getOrderDao().insert(new OrderTracking(
                                    item.getOrderId(),
                                    item.getDate(),
                                    true, true, true, false,
                                    item.getOriginLat(), item.getOriginLng(), item.getDestLat(), item.getDestLng(),
                                    item.getArriveTime(),
                                    item.getLeaveTime(),
                                    DateUtils.format(DateUtils.now()),
                                    "", item.getDetails()
                            ));
                        }
                    } catch (ParseException e) {
                        Logger.logError(e);
                    }
                }
            }
        } catch (Exception ignore) {
        }

    }
}
