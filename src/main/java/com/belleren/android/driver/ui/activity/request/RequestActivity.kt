package com.belleren.android.driver.ui.activity.request

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivityRequestBinding
import com.belleren.android.driver.hasPermission
import com.belleren.android.driver.service.locationChecker.ForegroundLocationService
import com.belleren.android.driver.ui.activity.driverComment.DriverCommentActivity
import com.belleren.android.driver.ui.activity.invoice.InvoiceActivity
import com.belleren.android.driver.ui.activity.map.MapActivity
import com.belleren.android.driver.ui.adapter.RequestAdapter
import com.belleren.android.driver.util.LocationFetcher
import com.belleren.android.driver.util.SystemUiUtils

/**
 * The order in progress: its steps, the main button that moves the order one step on (sending the
 * new status with the driver's location), the edit request to the customer, the call to the
 * receiver, the map, and the finish (driver comment or invoice).
 */
class RequestActivity : RequestGeneratedComponentActivity<ActivityRequestBinding, RequestActivityViewModel>(),
    RequestAdapter.RequestClickListener {

    override val bindingInflater: (LayoutInflater) -> ActivityRequestBinding = ActivityRequestBinding::inflate
    override val viewModelClass: Class<RequestActivityViewModel> = RequestActivityViewModel::class.java

    /**
     * A shared instance, not one per screen; this is why it is detached in onDestroy.
     */
    private val adapter = RequestAdapter.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.appBar.titleText.text = "#" + viewModel.orderId
        binding.appBar.startIcon.visibility = View.VISIBLE
        binding.appBar.startIcon.setOnClickListener { finish() }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list is set before the adapter is attached, so the first layout already has rows.
        adapter.setDataList(viewModel.requests)
        adapter.setListener(this)
        binding.recyclerView.adapter = adapter

        binding.statusView.setOnClickListener {
            // The action runs right after the location fetch is requested and does not wait for
            // its callback. Without permission, the warning is shown while the request dialog
            // opens.
            if (checkLocationReady()) handleMainAction()
            else SystemUiUtils.showToast(this, getString(R.string.no_access_to_gps_warn))
        }
        // The edit request and the call act only on a long press; a tap shows the hint.
        binding.subtitleView.setOnClickListener { SystemUiUtils.showToast(this, getString(R.string.hold_button_hint)) }
        // Returning true consumes the long press, so the tap hint does not also appear.
        binding.subtitleView.setOnLongClickListener { onRepeatLongClick(); true }
        binding.titleView.setOnClickListener { SystemUiUtils.showToast(this, getString(R.string.hold_button_hint)) }
        binding.titleView.setOnLongClickListener {
            // ACTION_DIAL only opens the dialer with the number; no call is placed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.receiverMobile)))
            true
        }

        // The steps are drawn once the order's times arrive; a failed load draws them from the
        // status stored on the device.
        viewModel.timesLoaded.observe(this) { applyDriverStatus() }
        viewModel.error.observe(this) { SystemUiUtils.showToast(this, it) }
        // When loading ends, only the main button comes back; the secondary container stays hidden
        // until setMainAction runs again.
        viewModel.statusLoading.observe(this) { loading ->
            binding.statusView.visibility = if (loading) View.GONE else View.VISIBLE
            if (loading) binding.loadingContainer.visibility = View.GONE
        }
        // A null message is ignored.
        viewModel.statusResponse.observe(this) { message -> if (message != null) SystemUiUtils.showToast(this, message) }
        viewModel.editLoading.observe(this) { loading ->
            binding.loadingProgress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.editResponse.observe(this) { message ->
            if (message != null) {
                // After the edit request in the on-way state, the screen moves to the pickup state.
                if (viewModel.statusValue == 2) showPickupState()
                SystemUiUtils.showToast(this, message)
            }
        }
        // Any value ends this screen: true opens the invoice, false opens the driver comment.
        viewModel.arrivalState.observe(this) { isSurvey ->
            val next = if (isSurvey) InvoiceActivity::class.java else DriverCommentActivity::class.java
            startActivity(Intent(this, next).putExtra("order_id", viewModel.orderId))
            // The order screen is closed, so going back does not return to it.
            finish()
        }

        // This is only an early permission request; its result is not used here.
        checkLocationReady()
    }

    /** Draws the steps for the status stored on the device; each state builds on the earlier ones. */
    private fun applyDriverStatus() {
        // Status 3 maps to pickup and 2 to on the way. Any other status draws no state, but the
        // list is still refreshed.
        when (viewModel.driverStatus) {
            1 -> showNewOrderState()
            3 -> showPickupState()
            2 -> showOnWayState()
            4 -> showTripStartedState()
            5 -> showFinishedState()
            // States 9 and 10 start from the trip-started steps and then replace the main button.
            9 -> { showTripStartedState(); viewModel.showSpecialState(); setMainAction(R.string.action_payment, false) }
            10 -> { showTripStartedState(); viewModel.showCompletedState(); setMainAction(R.string.action_finish, true) }
        }
        adapter.notifyDataSetChanged()
    }

    private fun setMainAction(textId: Int, secondaryVisible: Boolean) {
        binding.statusView.visibility = View.VISIBLE
        binding.statusView.setText(textId)
        // The secondary container is shown only when flagged, so each state sets it.
        binding.loadingContainer.visibility = if (secondaryVisible) View.VISIBLE else View.GONE
    }

    private fun showNewOrderState() {
        viewModel.showNewRequestState()
        binding.contentContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.VISIBLE
        setMainAction(R.string.action_accept, true)
    }

    private fun showPickupState() {
        // Each state first replays the earlier ones, so the view model steps always run in the
        // same order.
        showNewOrderState()
        viewModel.showDeliveringState()
        setMainAction(R.string.action_start_trip, true)
        adapter.notifyDataSetChanged()
    }

    private fun showOnWayState() {
        showNewOrderState()
        // The back button is hidden once the driver is on the way.
        binding.appBar.startIcon.visibility = View.GONE
        viewModel.showAcceptedState()
        setMainAction(R.string.action_last, true)
        adapter.notifyDataSetChanged()
    }

    private fun showTripStartedState() {
        showOnWayState()
        // Hidden again after showNewOrderState made it visible.
        binding.errorContainer.visibility = View.GONE
        viewModel.showLoadingState()
        setMainAction(R.string.action_finish_trip, true)
    }

    private fun showFinishedState() {
        showOnWayState()
        binding.errorContainer.visibility = View.GONE
        viewModel.showElapsedState()
        setMainAction(R.string.action_show_invoice, false)
        // Location tracking stops once the trip is shown as finished.
        stopService(Intent(this, ForegroundLocationService::class.java).putExtra("order", viewModel.orderId))
    }

    /**
     * Local states and server statuses are numbered differently: 2 sends "4", 3 sends "2", 4 sends
     * "9", 9 sends "10" and 10 sends "5". State 1 sends nothing and moves on locally once the order
     * is at most three hours away; state 5 finishes the order.
     */
    private fun handleMainAction() {
        when (viewModel.statusValue) {
            // Nothing is sent to the server here; the screen moves to the on-way state locally.
            1 -> if (viewModel.isWithinThreeHours) {
                showOnWayState()
                startLocationService()
            } else SystemUiUtils.showToast(this, getString(R.string.not_on_time_2))
            2 -> { startLocationService(); viewModel.updateStatus("4") }
            // Here the status is sent before the service starts; in the other branches the service
            // starts first.
            3 -> { viewModel.updateStatus("2"); startLocationService() }
            4 -> { startLocationService(); viewModel.updateStatus("9") }
            // The result arrives through arrivalState, which leaves this screen.
            5 -> viewModel.syncArrival()
            9 -> { startLocationService(); viewModel.updateStatus("10") }
            // The last status is sent without restarting location tracking.
            10 -> viewModel.updateStatus("5")
        }
    }

    /** Five minutes must pass between two edit requests; none is sent once the order is finished. */
    private fun onRepeatLongClick() {
        if (viewModel.isUpdateStale()) {
            // Once the wait has passed, a finished order does nothing and shows no toast.
            if (viewModel.statusValue != 5) viewModel.requestOrderEdit()
        } else {
            SystemUiUtils.showToast(this, getString(R.string.repeat_wait))
        }
    }

    /** The first row opens the invoice, a call picture dials the receiver, the others open the map. */
    override fun onItemClick(position: Int) {
        when {
            // The call check comes before the position check, so a call row at position 0 dials
            // instead of opening the invoice.
            viewModel.requests[position].showId == R.drawable.vector_call ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.receiverMobile)))
            // mode_page 1 is passed with the order id.
            position == 0 -> startActivity(
                Intent(this, InvoiceActivity::class.java).putExtra("mode_page", 1).putExtra("order_id", viewModel.orderId)
            )
            else -> {
                // Both ends come from the order in the view model, not from the device location.
                val origin = viewModel.getStartLatLng()
                val destination = viewModel.getEndLatLng()
                startActivity(Intent(this, MapActivity::class.java).apply {
                    putExtra("map_origin_latitude", origin.latitude)
                    putExtra("map_origin_longitude", origin.longitude)
                    putExtra("map_dest_latitude", destination.latitude)
                    putExtra("map_dest_longitude", destination.longitude)
                })
            }
        }
    }

    /** Any running instance is stopped first so the service restarts with this order. */
    private fun startLocationService() {
        val serviceIntent = Intent(this, ForegroundLocationService::class.java).putExtra("order", viewModel.orderId)
        stopService(serviceIntent)
        // From Android O, a background start needs startForegroundService, and the service must
        // then call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(serviceIntent)
        else startService(serviceIntent)
    }

    /** False while the permission is being asked; true also asks once for the location sent with the status. */
    private fun checkLocationReady(): Boolean {
        // Either permission is enough. Request code 1 is matched in onRequestPermissionsResult.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1
            )
            return false
        }
        LocationFetcher.requestLocation(this, object : LocationFetcher.LocationResultCallback {
            override fun onLocationResult(location: Location?) {
                // A null location keeps the previous coordinates.
                if (location != null) {
                    viewModel.latitude = location.latitude
                    viewModel.longitude = location.longitude
                }
            }
        })
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Granting either permission starts a new location fetch but does not run the main
            // action. Denying both closes the screen.
            if (grantResults.any { it == android.content.pm.PackageManager.PERMISSION_GRANTED }) checkLocationReady()
            else finish()
        }
    }

    override fun onDestroy() {
        // Taking the shared adapter off the list cancels its row timers.
        binding.recyclerView.adapter = null
        super.onDestroy()
    }
}
