/*
 * Keeps the map screen's location state: a high-accuracy request asking for fixes every second, a
 * settings request built from it, and a callback that turns each result into a LatLng on
 * locationLiveData and records the local time of that update. The lazy members chain, so reading
 * locationSettingsRequest first also builds locationRequest. origin, destination and tracking are
 * plain holders with no logic in this class.
 */
package com.belleren.android.driver.ui.activity.map

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseViewModel
import java.text.DateFormat
import java.util.Date
import org.neshan.common.model.LatLng

class MapActivityViewModel : BaseViewModel() {
    val locationLiveData: MutableLiveData<LatLng?> = MutableLiveData()

    var destination: LatLng? = null
    var origin: LatLng? = null
    var lastUpdateTime: String? = null
    var tracking: Boolean? = null

    val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            // Both intervals are 1000 ms, so updates are requested once a second and are not taken
            // any faster.
            interval = 1000
            fastestInterval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    val locationSettingsRequest: LocationSettingsRequest by lazy {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.build()
    }

    /**
     * Being lazy, the callback is built once per view model, so the same object is used wherever
     * this property is read.
     */
    val locationCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val currentLocation = locationResult.lastLocation
                // A missing fix is published as null
                locationLiveData.setValueOnAnyThread(currentLocation?.let {
                    LatLng(it.latitude, it.longitude)
                })
                // The time is stamped even when the result carried no location, and is formatted
                // in the default locale's time style.
                lastUpdateTime = DateFormat.getTimeInstance().format(Date())
            }
        }
    }

    companion object {

    }
}
