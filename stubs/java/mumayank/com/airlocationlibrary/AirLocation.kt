// Stand-in for the AirLocation library (mumayank.com.airlocationlibrary.AirLocation), which is not
// served: asks for the location permission, then reports fixes from the platform LocationManager.
package mumayank.com.airlocationlibrary

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class AirLocation @JvmOverloads constructor(
    private val activity: Activity,
    private val callback: Callback,
    private val isLocationRequiredOnlyOneTime: Boolean,
    private val locationIntervalSeconds: Int = 0,
    private val toastTextWhenPermissionsDenied: String = "",
) {
    interface Callback {
        fun onSuccess(locations: ArrayList<Location>)
        fun onFailure(locationFailedEnum: LocationFailedEnum)
    }

    enum class LocationFailedEnum { PERMISSION_DENIED, LOCATION_OFF }

    private val manager: LocationManager
        get() = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            callback.onSuccess(arrayListOf(location))
            if (isLocationRequiredOnlyOneTime) manager.removeUpdates(this)
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    fun start() {
        if (!hasPermission()) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_PERMISSIONS)
            return
        }
        // The library goes through Google Play services' fused location provider. This stub reads
        // the platform providers directly, and when none is on it sends the user to the system
        // location settings screen.
        val providers = manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        if (providers.isEmpty()) {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_SETTINGS)
            return
        }
        requestUpdates(providers)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_SETTINGS) return
        val providers = if (hasPermission()) manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER } else emptyList()
        if (providers.isEmpty()) callback.onFailure(LocationFailedEnum.LOCATION_OFF) else requestUpdates(providers)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_PERMISSIONS) return
        if (hasPermission()) {
            start()
        } else {
            if (toastTextWhenPermissionsDenied.isNotEmpty())
                Toast.makeText(activity, toastTextWhenPermissionsDenied, Toast.LENGTH_SHORT).show()
            callback.onFailure(LocationFailedEnum.PERMISSION_DENIED)
        }
    }

    private fun hasPermission() = PERMISSIONS.any {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates(providers: List<String>) {
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let {
            callback.onSuccess(arrayListOf(it))
            if (isLocationRequiredOnlyOneTime) return
        }
        providers.forEach {
            manager.requestLocationUpdates(it, locationIntervalSeconds * 1000L, 0f, listener, Looper.getMainLooper())
        }
    }

    private companion object {
        const val REQUEST_PERMISSIONS = 1235
        const val REQUEST_SETTINGS = 1236
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
