package com.belleren.android.driver.service.locationChecker;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;

/**
 * The device's current position, taken from the newest last-known fix of the GPS and network
 * providers each time {@link #getLocation()} is called.
 */
public class GPSTracker {

    private final LocationManager locationManager;
    @Nullable
    private Location location;

    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Filled once here, so the coordinate getters have a value before any explicit refresh.
        getLocation();
    }

    /** True when the GPS or the network provider is on. */
    public boolean canGetLocation() {
        return isEnabled(LocationManager.GPS_PROVIDER) || isEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** The newer of the two providers' last fixes; null without a fix or without permission. */
    @Nullable
    public Location getLocation() {
        Location gps = lastKnown(LocationManager.GPS_PROVIDER);
        Location network = lastKnown(LocationManager.NETWORK_PROVIDER);
        if (gps == null) {
            location = network;
        } else if (network == null) {
            location = gps;
        } else {
            // When both fixes have the same time, the GPS fix wins.
            location = gps.getTime() >= network.getTime() ? gps : network;
        }
        return location;
    }

    public double getLatitude() {
        // These read the cached fix without refreshing it. Without a fix they return 0, the same
        // as a real zero coordinate.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    private boolean isEnabled(String provider) {
        try {
            // Any error is reported as a disabled provider.
            return locationManager.isProviderEnabled(provider);
        } catch (Exception e) {
            return false;
        }
    }

    @Nullable
    private Location lastKnown(String provider) {
        try {
            // A disabled provider gives null without asking for its fix; missing permission or an
            // unknown provider also give null.
            return isEnabled(provider) ? locationManager.getLastKnownLocation(provider) : null;
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
