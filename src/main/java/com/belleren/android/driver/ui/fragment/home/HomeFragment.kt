/*
 * Shows a driver's order list that refreshes on a timer, and sends the device's messaging token to
 * the view model. initialize runs once from onCreate. It wires the views, starts location and
 * Firebase setup, builds the adapter over viewModel.items and subscribes to the view model's
 * LiveData. Becoming visible, resuming and the activeStatus observer lead either to a reload or to
 * the confirmation dialog, depending on isServiceDriverSwitchOn. One main-looper Handler carries
 * the polling runnables, and statusChanged and onDestroy clear it so old loops stop.
 */
package com.belleren.android.driver.ui.fragment.home

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.marozzi.segmentedtab.SegmentedTab
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.FrgHomeBinding
import com.belleren.android.driver.ui.activity.invoice.InvoiceActivity
import com.belleren.android.driver.ui.activity.request.RequestActivity
import com.belleren.android.driver.ui.adapter.OrderAdapter
import com.belleren.android.driver.ui.dialogs.ConfirmationDialog
import com.belleren.android.driver.ui.dialogs.reportProblem.ReportProblemFactorDialog
import com.belleren.android.driver.util.SystemUiUtils
import dagger.hilt.android.AndroidEntryPoint
import mumayank.com.airlocationlibrary.AirLocation

@AndroidEntryPoint
class HomeFragment : HomeFragmentBase<FrgHomeBinding>(), AirLocation.Callback {
    private lateinit var adapter: OrderAdapter
    override val bindingInflater: (LayoutInflater) -> FrgHomeBinding = FrgHomeBinding::inflate
    private val viewModel: HomeFragmentViewModel by viewModels()
    private val rvOrders: RecyclerView by lazy { binding.recyclerView }
    private val callApiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Lazy, so it is built on first use in setupViews, after the fragment is attached and
     * requireActivity can succeed.
     */
    private val airLocation: AirLocation by lazy { AirLocation(requireActivity(), this@HomeFragment, true, 10, "") }
    private val confirmationDialog: ConfirmationDialog by lazy { ConfirmationDialog(requireContext()) }
    override fun onFailure(locationFailedEnum: AirLocation.LocationFailedEnum) {}
    override fun onSuccess(locations: ArrayList<Location>) {}

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed through so that airLocation can finish any flow it started from this
        // fragment.
        airLocation.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // This runs in onCreate, so the LiveData observers are tied to the fragment's own
        // lifecycle rather than to a view lifecycle.
        initialize()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded to airLocation in the same way as activity results.
        airLocation.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Setting the hint re-enters setUserVisibleHint, so each resume either reloads and syncs
        // or asks for confirmation. The dialog call below can follow the one made there; the
        // isShowing check in showConfirmationDialog keeps it to a single dialog.
        userVisibleHint = true
        if (!viewModel.isServiceDriverSwitchOn) {
            showConfirmationDialog()
            if (viewModel.items.isNotEmpty())  viewModel.clearItems()
        }
    }

    override fun onDestroy() {
        // Passing null drops every pending runnable, including any polling loop, so none runs
        // after the fragment is destroyed.
        callApiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // بررسی همزمان isVisibleToUser و وجود context
        if (isVisibleToUser && context != null) {
            // بررسی وضعیت باز بودن فعالیت
            if (!viewModel.isServiceDriverSwitchOn) {
                showConfirmationDialog()
            } else {
                refreshOrders()
                syncServiceDriver()
            }
        }
    }

    private fun refreshOrders() = viewModel.loadItems()
    private fun syncServiceDriver() = viewModel.syncServiceDriver()

    /** مقداردهی Firebase */
    private fun initFirebase() {
        // اضافه کردن یک موضوع
        FirebaseMessaging.getInstance().subscribeToTopic("driver").addOnSuccessListener { }

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The token is dropped if it arrives after the fragment is detached.
                val ctx = context ?: return@addOnCompleteListener
                val androidId: String = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
                val token: String = task.result
                // The token is paired with the device's ANDROID_ID from secure settings before it
                // reaches the view model.
                viewModel.sendFirebaseToken(token, androidId)
            }
        }
    }

    private fun setupRecyclerView() {
        // The layout is reversed and also stacks from the end; onSegmentChanged scrolls to the
        // last adapter position with this ordering in mind.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)

        layoutManager.stackFromEnd = true

        rvOrders.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            // The adapter shares the list from viewModel.items, and clicks index into that
            // same list, so the index stays valid only while the list and adapter agree.
            adapter = object : OrderAdapter(viewModel.items) {
                override fun onOrderSelected(index: Int) {
                    // The index is read against viewModel.items, the list the adapter was built
                    // with, not against filteredItems.
                    val order = viewModel.items[index]
                    // The order is saved and the invoice opened in mode 0 only when
                    // isServiceDriverOn is true; otherwise a busy-driver toast is shown.
                    if (viewModel.isServiceDriverOn) {
                        viewModel.saveItem(order)
                        startInvoiceActivity(0, order.id)
                    } else SystemUiUtils.showToast(requireContext(), getString(R.string.error_busy_driver))
                }

                override fun onOrderDetails(index: Int) {
                    val order = viewModel.items[index]
                    // Opens the problem-report dialog for this order's id.
                    ReportProblemFactorDialog(requireActivity(), order.id, true).showFromBaseContext()
                }
            }.also { this@HomeFragment.adapter = it }
        }
    }

    private fun setupViews() {

        // Pull-to-refresh reloads at once, without waiting for the polling timer.
        binding.swipeRefresh.setOnRefreshListener { refreshOrders() }

        airLocation.start()

        initFirebase()

        binding.emptyLayout.setOnClickListener {
            // saveSelected runs before RequestActivity starts.
            viewModel.saveSelected()
            startActivity(Intent(context, RequestActivity::class.java))
        }

        binding.segmentedGroup.setOnSegmentedGroupListener { segmentedTab, i ->
            onSegmentChanged(segmentedTab, i)
        }

        // Syncs once at setup; later syncs come from setUserVisibleHint while the switch is on.
        syncServiceDriver()

        // Fires once after 3000 ms, then every 10000 ms while the driver is active and polling is
        // enabled. When polling is off the runnable removes itself; when inactive it clears any
        // orders and does not reschedule, so polling stops until statusChanged emits true.
        callApiHandler.postDelayed(object : Runnable {
            override fun run() {
                if (viewModel.isServiceDriverSwitchOn) {
                    if (viewModel.hasToken) {
                        refreshOrders()
                        callApiHandler.postDelayed(this, 10000)
                    } else callApiHandler.removeCallbacks(this)
                } else {
                    if (viewModel.items.isNotEmpty())  viewModel.clearItems()
                }
            }
        }, 3000)
    }

    private fun initialize() {
        setupViews()
        // The adapter must exist before the filteredItems observer is registered, because that
        // observer calls notifyDataSetChanged on the lateinit field.
        setupRecyclerView()

        // مشاهده تغییرات در لیست سفارشات
        viewModel.filteredItems.observe(this) {
            if (viewModel.isServiceDriverSwitchOn) {
                // The adapter holds the items list itself, so a change only needs a redraw; while
                // the switch is off, nothing is redrawn.
                adapter.notifyDataSetChanged()
            }
        }

        // مشاهده پیام‌های خطا
        viewModel.errorMessage.observe(this) {
            SystemUiUtils.showToast(requireContext(), it)
        }

        viewModel.activeStatus.observe(this) {
            if (!it) {
                // A false status prompts the driver again; a true status does nothing here.
                showConfirmationDialog()
            }
        }

        // مشاهده وضعیت فعالیت
        viewModel.statusChanged.observe(this) {
            if (it) {
                // Each true from statusChanged removes any pending polling runnable before posting
                // a new one, so only one 10000 ms loop runs at a time, and it stops when inactive.
                callApiHandler.removeCallbacksAndMessages(null)
                // Unlike the first loop in setupViews, this runnable checks both conditions
                // together and never clears items, so with the switch off it simply stops.
                callApiHandler.postDelayed(object : Runnable {
                    override fun run() {
                        if (viewModel.isServiceDriverSwitchOn && viewModel.hasToken) {
                            refreshOrders()
                            callApiHandler.postDelayed(this, 10000)
                        } else callApiHandler.removeCallbacks(this)
                    }
                }, 3000)
            }
        }

    }

    private fun onSegmentChanged(segmentedTab: SegmentedTab, index: Int) {
        // تعیین نوع فیلتر بر اساس شناسه‌ی تب
        val newFilter = when (index) {
            binding.tabThird.id -> HomeFragmentViewModel.TypeFilter.TOMORROW
            binding.tabSecond.id -> HomeFragmentViewModel.TypeFilter.TODAY
            else -> HomeFragmentViewModel.TypeFilter.ALL
        }

        // اطلاع به ViewModel از تغییر فیلتر
        viewModel.setFilter(newFilter)

        // After a filter change the list scrolls to the last adapter position; with 5 items that
        // is position 4.
        rvOrders.scrollToPosition(adapter.itemCount -1)
    }

    private fun setDriverStatus(status: String) = viewModel.updateStatus(status)

    /** نمایش دیالوگ تأیید فعالیت */
    private fun showConfirmationDialog() {
        // ساخت شنونده برای رویدادهای دیالوگ
        val listener = object : ConfirmationDialog.ConfirmationListener {
            // Confirming sends status "1" through setStatus, which is what setDriverStatus forwards
            // to.
            override fun onPositive() = setDriverStatus("1")
            override fun onNegative() {
                // Declining clears any loaded orders and closes the dialog without changing the
                // status.
                if (viewModel.items.isNotEmpty())  viewModel.clearItems()
                confirmationDialog.dismiss()
            }
        }

        // نمایش دیالوگ
        if (!confirmationDialog.isShowing) {
            // The dialog is configured and shown only when it is not already up, so calls from
            // onResume, setUserVisibleHint and the activeStatus observer cannot stack dialogs.
            confirmationDialog.configure(
                listener, getString(R.string.close), getString(R.string.msg_deactivate_app),
                getString(R.string.cancel), getString(R.string.online_is)
            )
            confirmationDialog.showDialog()
        }
    }

    private fun startInvoiceActivity(modePage: Int, orderId: String) {
        // The order id and page mode are passed as the "order_id" and "mode_page" extras.
        startActivity(Intent(context, InvoiceActivity::class.java)
            .putExtra("mode_page", modePage)
            .putExtra("order_id", orderId)
        )
    }

    companion object

}
