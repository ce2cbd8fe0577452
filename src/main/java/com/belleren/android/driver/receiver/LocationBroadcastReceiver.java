/*
 * Moves open orders through three stages each time a broadcast arrives, by comparing the device's
 * current position with each order's start and end points. It loads orders from the injected
 * database's order DAO and gets a fix from GPSTracker. For each order it runs three
 * distance-and-flag checks; a passing check inserts a new AcceptOrder with the same orderId, one
 * more boolean argument set to true and a fresh timestamp. The first stage also starts
 * SaveLocationTrackerService in the foreground. Injection through super.onReceive must come before
 * any database use.
 */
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

import entity.AcceptOrder;
import timber.log.Timber;

@AndroidEntryPoint
public class LocationBroadcastReceiver extends BaseInjectingReceiver {

    @Inject
    public DataBase database;

    /**
     * Passes the status string as the "status" extra. On newer Android versions ContextCompat
     * calls startForegroundService, and the started service must then call startForeground
     * promptly or the system raises an error.
     */
    public void startTrackerService(Context context, String driverStatus) {
        Intent intent = new Intent(context, SaveLocationTrackerService.class);
        intent.putExtra("status", driverStatus);
        ContextCompat.startForegroundService(context, intent);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Must run first because it injects database. Without it the DAO call below throws, the
        // outer catch absorbs the exception, and no order is processed.
        super.onReceive(context, intent);
        try {
            GPSTracker gpsTracker = new GPSTracker(context);
            // Each fetched item is only read, never modified, so all three checks below see the
            // flags as they stood before this broadcast.
            List<AcceptOrder> openOrders = database.getOrderDao().findByEndEmpty(false);
            if (!openOrders.isEmpty()) {
                for (AcceptOrder item : openOrders) {
                    // The provider labels are arbitrary; distanceTo uses only latitude and
                    // longitude.
                    Location locationOrigin = new Location("prv");
                    locationOrigin.setLatitude(item.getStartLat());
                    locationOrigin.setLongitude(item.getStartLon());
                    Location locationDest = new Location("pro");
                    locationDest.setLatitude(item.getEndLat());
                    locationDest.setLongitude(item.getEndLon());
                    try {
                        // A fresh fix is requested for each order. If none is available, that
                        // order is skipped and the loop moves to the next one.
                        Location location = gpsTracker.getLocation();
                        if (location == null) {
                            continue;
                        }
                        // Measured once and reused by the first two checks.
                        float metresToOrigin = location.distanceTo(locationOrigin);
                        // The date is only parsed when the driver is near the origin
                        if (metresToOrigin < 150 && DateUtils.isToday(DateUtils.parse(item.getDateStart())) & !item.isStartFreight()) {
                            // Stage one: within 150 m of the origin, on an order dated today,
                            // while isStartFreight is false. For example, 120 m away on its day
                            // starts the tracker and rewrites the order with only the first
                            // boolean true and the current time as the first timestamp.
                            try {
                                // The status extra is the text of the string resource with this
                                // id, read through the context.
                                startTrackerService(context, context.getString(2131886319));
                                database.getOrderDao().insert(new AcceptOrder(
                                        item.getTitle(),
                                        item.getDateStart(),
                                        true, false, false, false,
                                        item.getStartLat(), item.getStartLon(),
                                        item.getEndLat(), item.getEndLon(),
                                        DateUtils.format(DateUtils.now()),
                                        "", "", "",
                                        item.getOrderId()
                                ));
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }

                        // Stage two: more than 300 m from the origin once isStartFreight is true
                        // and isEndFreight is false. At 200 m after stage one, neither of the
                        // first two checks fires, so the order waits until it passes 300 m. The
                        // earlier start timestamp is kept and the current time is added. Stage one
                        // needs isStartFreight false, and stage three needs isEndFreight true, so
                        // at most one insert happens per order per broadcast.
                        if (metresToOrigin > 300 & item.isStartFreight() & !item.isEndFreight()) {
                            try {
                                database.getOrderDao().insert(new AcceptOrder(
                                        item.getTitle(),
                                        item.getDateStart(),
                                        true, true, false, false,
                                        item.getStartLat(), item.getStartLon(),
                                        item.getEndLat(), item.getEndLon(),
                                        item.getStartDate(),
                                        DateUtils.format(new Date()),
                                        "", "",
                                        item.getOrderId()
                                ));
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }

                        // Stage three: within 100 m of the destination once isStartFreight and
                        // isEndFreight are true and isStartEmpty is false. For example, 80 m away
                        // rewrites the order with the first three booleans true, keeping both
                        // earlier timestamps and adding the current time.
                        float distance = location.distanceTo(locationDest);
                        if (distance < 100 & item.isStartFreight() & item.isEndFreight() & !item.isStartEmpty()) {
                            database.getOrderDao().insert(new AcceptOrder(
                                    item.getTitle(),
                                    item.getDateStart(),
                                    true, true, true, false,
                                    item.getStartLat(), item.getStartLon(), item.getEndLat(), item.getEndLon(),
                                    item.getStartDate(),
                                    item.getEndStartDate(),
                                    DateUtils.format(DateUtils.now()),
                                    "", item.getOrderId()
                            ));
                        }
                    } catch (ParseException e) {
                        // A ParseException from the order's start date is logged here, so the
                        // remaining orders are still checked. Other exceptions from the
                        // stage-three insert leave the loop through the outer catch.
                        Timber.e(e);
                    }
                }
            }
        } catch (Exception ignore) {
        }

    }
}
