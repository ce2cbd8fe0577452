/*
 * Fetches one device location and delivers it through a callback. requestLocation creates a
 * fetcher, which listens on whichever of the GPS and network providers are enabled. The first live
 * update cancels the timer, reports the location and unregisters the listener. If no update
 * arrives within 2 seconds, a timer task unregisters the listener and reports the newer of the
 * last known GPS and network fixes, or null. The provider flags set in startLocating are read
 * later by that task.
 */
package com.belleren.android.driver.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import java.util.Timer
import java.util.TimerTask

class LocationFetcher private constructor(
    context: Context,
    private val callback: LocationResultCallback
) {
    interface LocationResultCallback {
        fun onLocationResult(location: Location?)
    }

    private var locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var locationListener: LocationListener
    private var timeoutTimer: Timer? = null

    private var isGpsEnabled = false
    private var isNetworkEnabled = false

    companion object {
        /**
         * The Boolean from startLocating is dropped, so when no provider is enabled the callback
         * is never called.
         */
        fun requestLocation(context: Context, callback: LocationResultCallback) {
            val locationFetcher = LocationFetcher(context, callback)
            locationFetcher.startLocating()
        }
    }

    init {
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                timeoutTimer?.cancel()
                callback.onLocationResult(location)
                // One listener is registered for both providers, so this single removal stops
                // updates from both.
                locationManager.removeUpdates(this)
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

            override fun onProviderEnabled(provider: String) {}

            override fun onProviderDisabled(provider: String) {}
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocating(): Boolean {
        // check gps is on or not and request for gps live location if exist
        try {
            // Exceptions are swallowed, so a failing check leaves the flag false and that provider
            // unused.
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
        }

        // check network location provider enabled or not and request for network locatio if it is true.
        try {
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
        }

        // don't start listeners if no provider is enabled
        if (!isGpsEnabled && !isNetworkEnabled) return false
        if (isGpsEnabled) {
            // Zero time and zero distance request updates as often as the provider sends them;
            // updates arrive on the calling thread's Looper, so that thread must have one.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0,
                0f,
                locationListener
            )
        }
        if (isNetworkEnabled) {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0,
                0f,
                locationListener
            )
        }
        timeoutTimer = Timer()
        // The task runs on the Timer's own thread after 2000 ms, so a callback from the timeout
        // path arrives off the main thread.
        timeoutTimer!!.schedule(LocationTimeoutTask(), 2000)
        // Always true at this point, because the case with both providers off has already
        // returned.
        return isGpsEnabled || isNetworkEnabled
    }

    private inner class LocationTimeoutTask : TimerTask() {
        @SuppressLint("MissingPermission")
        override fun run() {
            locationManager.removeUpdates(locationListener)
            var networkLocation: Location? = null
            var gpsLocation: Location? = null
            if (isGpsEnabled) // get gps location data
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (isNetworkEnabled) // get network location data
                networkLocation =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            // if there are both values use the latest one
            if (networkLocation != null && gpsLocation != null) {
                // The fix with the later Location.time is used; when the times are equal, the GPS
                // fix is chosen.
                callback.onLocationResult(if (networkLocation.time > gpsLocation.time) networkLocation else gpsLocation)
                return
            }
            if (networkLocation != null) {
                callback.onLocationResult(networkLocation)
                return
            }
            if (gpsLocation != null) {
                callback.onLocationResult(gpsLocation)
                return
            }
            callback.onLocationResult(null)
        }
    }
}
