/*
 * Shows the driver's orders in a RecyclerView and redraws it whenever the view model republishes
 * its order list. Tapping an order saves it as the active order and opens the invoice screen, but
 * only when driver access is on; otherwise a toast shows an error. Loads start when the fragment
 * becomes visible, on pull-to-refresh and on the view model's own timer, and load errors come back
 * as toasts.
 */
package com.belleren.android.driver.ui.fragment.acceptOrder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.android.driver.R
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.ui.activity.invoice.InvoiceActivity
import com.belleren.android.driver.ui.activity.request.RequestActivity
import com.belleren.android.driver.ui.adapter.AcceptOrderAdapter
import com.belleren.android.driver.util.SystemUiUtils
import dagger.hilt.android.AndroidEntryPoint
import com.belleren.android.driver.databinding.FrgAcceptOrderBinding

@AndroidEntryPoint
class AcceptOrderFragment : GeneratedComponentFragment<FrgAcceptOrderBinding>() {
    override val bindingInflater: (LayoutInflater) -> FrgAcceptOrderBinding = FrgAcceptOrderBinding::inflate

    private val viewModel by viewModels<AcceptOrderFragmentViewModel>()
    /**
     * The adapter gets the list currently held by ordersLiveData; the observer in setupRecycler
     * only calls notifyDataSetChanged, so the adapter depends on that same list being updated in
     * place.
     */
    private val adapter by lazy { AcceptOrderAdapter(viewModel.ordersLiveData.value!!, this::onAdapterItemClick) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        setupUi()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The context check skips fetching when the visibility hint arrives before the fragment is
        // attached.
        if (isVisibleToUser) if (context != null) {
            viewModel.fetchOrders()
        }
    }

    private fun onAdapterItemClick(order: StructData) {
        if (viewModel.hasDriverAccess()) {
            viewModel.saveActiveOrder(order)
            openInvoice(order.id)
        } else {
            SystemUiUtils.showToast(requireContext(), getString(R.string.driver_active_access_error))
        }
    }

    private fun setupUi() {
        bindListeners()
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // Every emission redraws the whole list, including the one sent at the start of each
        // fetch.
        viewModel.ordersLiveData.observe(this) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun openInvoice(orderId: String) {
        val intent = Intent(requireContext(), InvoiceActivity::class.java)
        intent.putExtra("mode_page", 3)
        intent.putExtra("order_id", orderId)
        startActivity(intent)
    }

    private fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchOrders() }
        binding.emptyView.setOnClickListener {
            // saveSelectedOrder indexes the order list with positionLiveData, so it needs an
            // earlier fetch to have found an order in status 3 or 4.
            viewModel.saveSelectedOrder()
            startActivity(Intent(context, RequestActivity::class.java))
        }
        viewModel.messageLiveData.observe(this) { message -> SystemUiUtils.showToast(requireContext(), message) }
    }
}
