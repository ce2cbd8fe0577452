/*
 * Shows a map with origin and destination markers joined by a straight line, and can track the
 * user's own position on the same map. Origin and destination come from intent extras and are
 * stored in the view model, which the map drawing then reads back. Tracking starts only on a
 * button press, in this order: permission check, location client setup, location settings check,
 * then updates. The view model's callback feeds those updates into locationLiveData, and the
 * activity observes it to redraw the user marker. The view model's tracking flag lets onStart
 * resume updates that onStop removed, and a second button hands the chosen point to an external
 * navigation app.
 */
package com.belleren.android.driver.ui.activity.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.carto.core.ScreenBounds
import com.carto.core.ScreenPos
import com.carto.graphics.Color
import com.carto.styles.AnimationStyleBuilder
import com.carto.styles.AnimationType
import com.carto.styles.LineStyleBuilder
import com.carto.styles.MarkerStyleBuilder
import com.carto.utils.BitmapUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivityMapBinding
import com.belleren.android.driver.hasPermission
import com.belleren.android.driver.repository.DriverPreferences
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.util.SystemUiUtils
import org.neshan.common.model.LatLng
import org.neshan.common.model.LatLngBounds
import org.neshan.mapsdk.MapView
import org.neshan.mapsdk.model.Marker
import org.neshan.mapsdk.model.Polyline
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MapActivity : BaseActivity<ActivityMapBinding, MapActivityViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityMapBinding = ActivityMapBinding::inflate
    override val viewModelClass = MapActivityViewModel::class.java
    /**
     * Resolved on first access and reused afterwards.
     */
    private val mMapView: MapView by lazy { binding.mapView }

    /**
     * The single marker for the user's position, replaced on every fix; null means no fix has been
     * drawn yet, which placeUserMarker uses to centre the camera only once.
     */
    private var userMarker: Marker? = null
    /**
     * Stays null until initLocationServices runs, so a non-null value marks that location services
     * are set up; onStart and initLocationServices both branch on it.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var settingsClient: SettingsClient? = null
    /**
     * Passed to startResolutionForResult and matched again in onActivityResult.
     */
    private val resolutionRequestCode = 123
    /**
     * Read through the view model on every access and never cached in the activity.
     */
    private val destinationLatLng: LatLng? get() = viewModel.destination
    private val originLatLng: LatLng? get() = viewModel.origin


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Must run before init, because setupMap draws markers from the origin and destination
        // that this call stores.
        readIntentExtras()
        init()
    }

    override fun onStart() {
        super.onStart()
        // Updates resume only when services were set up and tracking was on, so a user who never
        // pressed the button or who declined the settings dialog gets no updates.
        if (locationClient != null && viewModel.tracking == true) startLocationUpdates()
    }

    override fun onStop() {
        // Removes updates while stopped but leaves tracking unchanged, so onStart can restart
        // them.
        locationClient?.removeLocationUpdates(viewModel.locationCallback)
        super.onStop()
    }

    private fun init() {
        // If permission is missing, hasLocationPermission asks for it, and the flow continues in
        // onRequestPermissionsResult.
        binding.backButton.setOnClickListener {
            if (hasLocationPermission())
                initLocationServices()
        }
        binding.centerButton.setOnClickListener {
            startNavigation()
        }
        setupMap()
        // Every new location value redraws the user marker.
        viewModel.locationLiveData.observe(this) { updateUserMarker() }
    }

    private fun initLocationServices() {
        // After the first setup, later presses only recentre the camera on the last known
        // position.
        if (locationClient != null) {
            moveCameraToCurrentLocation()
            return
        }
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        settingsClient = LocationServices.getSettingsClient(this)
        // Tracking stays false until startLocationUpdates sets it.
        viewModel.tracking = false
        // This method is also reached from the permission result, where the grant may not hold; in
        // that case the user is sent to the app's system settings.
        if (hasLocationPermission()) startLocationUpdates() else openAppSettings()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        viewModel.tracking = true
        // The request goes through only after the settings check passes; on failure, resolvable
        // cases show the system dialog and unavailable ones show a toast.
        settingsClient?.checkLocationSettings(viewModel.locationSettingsRequest)
            ?.addOnSuccessListener(this@MapActivity) {
                // Not null here, because this method is only reached after initLocationServices,
                // or from onActivityResult for a resolution that this method started.
                locationClient!!
                    .requestLocationUpdates(
                        viewModel.locationRequest,
                        viewModel.locationCallback,
                        Looper.myLooper()
                    )
                // Draws any location value already held without waiting for the next update.
                updateUserMarker()
            }
            ?.addOnFailureListener(this@MapActivity) { e ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // The system dialog reports back to onActivityResult with
                        // resolutionRequestCode.
                        try {
                            (e as ResolvableApiException).startResolutionForResult(
                                this@MapActivity,
                                resolutionRequestCode
                            )
                        } catch (sendEx: IntentSender.SendIntentException) {
                        }
                    }
                    // Any status code other than the two handled cases takes no action beyond the
                    // marker refresh below.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage = "Location settings are inadequate, and cannot be " +
                                "fixed here. Fix in Settings."
                        Timber.d(errorMessage)
                        SystemUiUtils.showToast(this@MapActivity, errorMessage)
                    }
                }
                // Even when the settings check fails, a location value already held is still
                // drawn.
                updateUserMarker()
            }
    }

    private fun updateUserMarker() {
        // Does nothing until locationLiveData holds a value.
        viewModel.locationLiveData.value?.let { userLocation -> placeUserMarker(userLocation) }
    }

    private fun hasLocationPermission(): Boolean {
        // Either permission is enough; if neither is granted, both are requested with code 1 and
        // false tells the caller to stop for now.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            || hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) return true
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 1
        )
        return false
    }

    private fun openAppSettings() {
        // Opens this app's details screen in system settings, where the user can grant location
        // access by hand.
        val intent = Intent()
            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", packageName, null))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the one used in hasLocationPermission; a grant of either the fine
        // or the coarse permission is enough to continue.
        if (requestCode == 1 && grantResults.any { it == PackageManager.PERMISSION_GRANTED })
            initLocationServices()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK repeats the whole start, including the settings check; a cancel turns tracking
        // off so onStart will not retry.
        if (requestCode == resolutionRequestCode) when (resultCode) {
            Activity.RESULT_OK -> startLocationUpdates()
            Activity.RESULT_CANCELED -> viewModel.tracking = false
        }
    }

    private fun placeUserMarker(latLng: LatLng) {
        // The old marker is removed first, so at most one user marker is ever on the map.
        userMarker?.also(mMapView::removeMarker)
        val markerStyle = MarkerStyleBuilder().apply {
            size = 30F
            bitmap = BitmapUtils.createBitmapFromAndroidBitmap(
                BitmapFactory.decodeResource(
                    resources, org.neshan.mapsdk.R.drawable.ic_marker
                )
            )
        }.buildStyle()
        // Captured before userMarker is reassigned: it is true only for the first fix, so later
        // fixes never pull the camera away from where the user has panned.
        val showCurrentLocation = userMarker === null
        userMarker = Marker(latLng, markerStyle)
        mMapView.addMarker(userMarker)
        if (showCurrentLocation) moveCameraToCurrentLocation()
    }

    private fun moveCameraToCurrentLocation() {
        // Does nothing when no location is known yet.
        viewModel.locationLiveData.value?.apply {
            mMapView.moveCamera(this, 0.25F)
            mMapView.setZoom(15F, 0.25F)
        }
    }

    private fun readIntentExtras() {
        // With no extras, origin and destination are left unset; a missing key gives getDouble's
        // default of 0.0, so a bundle lacking one coordinate still produces a point.
        intent.extras?.run {
            setOrigin(
                LatLng(
                    getDouble("map_origin_latitude"),
                    getDouble("map_origin_longitude")
                )
            )
            setDestination(LatLng(getDouble("map_dest_latitude"), getDouble("map_dest_longitude")))
        }
    }

    private fun setupMap() {
        mMapView.apply {
            // Tapping a marker shows its info window, which displays the title set in
            // addMapMarker.
            setOnMarkerClickListener { marker -> marker.showInfoWindow() }
            // Rotation is off and tilt is pinned to zero, so the map stays flat.
            settings.setMapRotationEnabled(false)
                .setMinTiltAngle(0F)
                .setMaxTiltAngle(0F)
            addMapMarker()
        }
    }

    private fun setDestination(latLng: LatLng) { viewModel.destination = latLng }
    private fun setOrigin(latLng: LatLng) { viewModel.origin = latLng }


    private fun addMapMarker() {
        // When both points are null, a toast is shown and nothing is drawn.
        if (destinationLatLng == null && originLatLng == null) {
            SystemUiUtils.showToast(this, getString(R.string.no_place_selected))
            return
        }
        // The immediate camera fit at the end of this method runs first. After one second, this
        // chain adds both markers and the connecting line on the main thread and fits the camera
        // again. A second timer of 500 ms then zooms out by one level, which leaves room around
        // the two points.
        Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val destinationMarker = Marker(
                    destinationLatLng, MarkerStyleBuilder().apply {
                        size = 30F
                        bitmap = BitmapUtils.createBitmapFromAndroidBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_route_dest
                            )
                        )
                        // Both route markers share the same fade and size animations, with a 0.5
                        // phase-in and phase-out.
                        animationStyle = AnimationStyleBuilder().apply {
                            fadeAnimationType = AnimationType.ANIMATION_TYPE_SMOOTHSTEP
                            sizeAnimationType = AnimationType.ANIMATION_TYPE_SPRING
                            phaseInDuration = 0.5F
                            phaseOutDuration = 0.5F
                        }.buildStyle()
                    }.buildStyle()
                ).apply { title = getString(R.string.route_destination) }
                mMapView.addMarker(destinationMarker)
                val originMarker = Marker(
                    originLatLng, MarkerStyleBuilder().apply {
                        size = 30F
                        bitmap = BitmapUtils.createBitmapFromAndroidBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_route_origin
                            )
                        )
                        animationStyle = AnimationStyleBuilder().apply {
                            fadeAnimationType = AnimationType.ANIMATION_TYPE_SMOOTHSTEP
                            sizeAnimationType = AnimationType.ANIMATION_TYPE_SPRING
                            phaseInDuration = 0.5F
                            phaseOutDuration = 0.5F
                        }.buildStyle()
                    }.buildStyle()
                ).apply { title = getString(R.string.route_origin) }
                mMapView.addMarker(originMarker)

                // A straight two-point line from destination to origin, not a routed path.
                mMapView.addPolyline(
                    Polyline(
                        arrayListOf(destinationLatLng, originLatLng), LineStyleBuilder().apply {
                            color = Color(2.toShort(), 119.toShort(), 189.toShort(), 190.toShort())
                            width = 4F
                            stretchFactor = 0f
                        }.buildStyle()
                    )
                )
                // Fits both points inside the full view bounds, using the view's size at the time
                // the timer fires.
                mMapView.moveToCameraBounds(
                    LatLngBounds(
                        destinationLatLng, originLatLng
                    ), ScreenBounds(
                        ScreenPos(0F, 0F), ScreenPos(
                            mMapView.width.toFloat(),
                            mMapView.height.toFloat()
                        )
                    ), false, 0.5F
                )
            }
            .flatMap { Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()) }
            .doOnNext { mMapView.setZoom(mMapView.zoom - 1, 0.5F) }
            .subscribe()
        // Runs at once, before the delayed chain fires, with true and 0.0 where the delayed fit
        // uses false and 0.5.
        mMapView.moveToCameraBounds(
            LatLngBounds(
                destinationLatLng,
                originLatLng
            ), ScreenBounds(
                ScreenPos(0F, 0F), ScreenPos(
                    mMapView.width.toFloat(),
                    mMapView.height.toFloat()
                )
            ),
            true,
            0.0F
        )
    }

    private fun startNavigation() {
        // The key is read exactly as written, and an empty string is the default.
        val status = DriverPreferences.getInstance()
            .getString("driver_status ", "")
        // Driver status "1" navigates to the origin, any other status to the destination
        val latLng = when (status) {
            "1" -> originLatLng
            else -> destinationLatLng
        }
        val latitude = latLng!!.getLatitude()
        val longitude = latLng.getLongitude()

        // The link format depends on whether a package with that id is enabled on the device.
        val url = if (SystemUiUtils.isPackageEnabled(this, "com.waze")) {
            "https://www.waze.com/ul?ll=$latitude,$longitude&navigate=yes&zoom=17"
        } else {
            val uri = "https://maps.google.com/maps?daddr=$latitude,$longitude"
            uri
        }
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                url
            )
        )
        // ACTION_VIEW lets the system choose the app that handles the URL.
        startActivity(intent)
    }

    companion object
}
