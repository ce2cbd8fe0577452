/*
 * Shows one order's invoice and moves the driver to the next step based on a page mode. onCreate
 * needs an "order_id" extra, which it gives to the view model. It copies "mode_page" into
 * statusCode, then registers observers and click handlers. Invoice data fills the title, subtitle
 * and list. An accept result either opens worker editing or a payment dialog. A payment token
 * opens a bank page in a browser. The main action button branches on statusCode to close, accept,
 * sign or move on.
 */
package com.belleren.android.driver.ui.activity.invoice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.belleren.android.driver.R
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.databinding.ActivityInvoiceBinding
import com.belleren.android.driver.models.Browsers
import com.belleren.android.driver.models.invoice.Invoice
import com.belleren.android.driver.repository.PaymentUrls
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.request.RequestActivity
import com.belleren.android.driver.ui.activity.signature.SignatureActivity
import com.belleren.android.driver.ui.activity.worker.EditWorkerActivity
import com.belleren.android.driver.ui.adapter.InvoiceAdapter
import com.belleren.android.driver.ui.dialogs.CustomDialog
import com.belleren.android.driver.ui.dialogs.PaymentDialog
import com.belleren.android.driver.util.AppUtils
import com.belleren.android.driver.util.SystemUiUtils

import kotlin.math.max

class InvoiceActivity : BaseActivity<ActivityInvoiceBinding, InvoiceActivityViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityInvoiceBinding = ActivityInvoiceBinding::inflate

    override val viewModelClass: Class<InvoiceActivityViewModel> =
        InvoiceActivityViewModel::class.java

    /**
     * Built lazily and reused, so every error message goes to the same dialog instance.
     */
    private val customDialog by lazy { CustomDialog(this) }
    /**
     * A getter rather than a copy, so each use reads BaseActivity's current viewModel.
     */
    private val invoiceVM get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = invoiceVM
        // With no order id the activity finishes and returns from onCreate before any observer or
        // listener is set up.
        val id = intent.getStringExtra("order_id") ?: run { finish(); return }
        invoiceVM.invoiceId = id
        setupIntentData()
        setupObservers()
        setupViews()
    }

    private fun setupIntentData() {
        intent.extras?.let { bundle ->
            val modePage = bundle.getInt("mode_page")
            invoiceVM.statusCode.setValueOnAnyThread(modePage)
        }
    }

    private fun setupObservers() {
        // Each emission builds a new InvoiceAdapter from the order's menu items, replacing the
        // previous list instead of updating it.
        invoiceVM.invoiceData.observe(this) { invoice: Invoice ->
            binding.setTitle(
                "${getString(R.string.price)}${AppUtils.addThousandsSeparator(invoice.data.order.totalPrice.toString())}${resources.getString(R.string.unit)}"
            )
            binding.setSubtitle(
                "${getString(R.string.offAmoun)}${AppUtils.addThousandsSeparator(invoice.data.order.totalPriceWithDiscount.toString())}${resources.getString(R.string.unit)}"
            )
            val menuItems = invoiceVM.buildMenuItems(invoice.data.order)
            binding.recyclerView.adapter = InvoiceAdapter(menuItems)
        }

        invoiceVM.acceptResult.observe(this) { payment ->
            if (payment == null) {
                startActivity(Intent(this, EditWorkerActivity::class.java).apply {
                    putExtra("mode_page", 1)
                    putExtra("workerDriver", invoiceVM.getBarBarWorkerCount() - 1)
                })
                finish()
            } else {
                // A non-null Pair holds the amount first and the message text second.
                openPaymentDialog(payment)
            }
        }

        invoiceVM.errorMessage.observe(this) { message ->
            customDialog.show()
            customDialog.setMessageText(message)
            // Hiding myView and the cancel button leaves only submit, which just dismisses the
            // dialog.
            customDialog.myView.visibility = View.GONE
            customDialog.tvCancel.visibility = View.GONE
            customDialog.tvSubmit.setOnClickListener { customDialog.dismiss() }
        }

        // The bank token observed here is wrapped by PaymentUrls.redirectUrl and opened in a
        // browser.
        invoiceVM.paymentToken.observe(this) { token ->
            manageApiSendToBank(token)
        }
    }

    private fun openPaymentDialog(payment: Pair<Int, String>) {
        val paymentDialog = PaymentDialog(this)
        paymentDialog.showFromBaseContext()
        // The message is shown above the amount; the amount goes through
        // AppUtils.addThousandsSeparator and is inserted into the insertPrice string.
        paymentDialog.setInfoText(payment.second + "\n" + getString(R.string.insertPrice, AppUtils.addThousandsSeparator(payment.first.toString())))
        paymentDialog.tvSubmit.setOnClickListener {
            // The selected slug comes straight from LiveData.value, so it is null if nothing has
            // been selected yet.
            invoiceVM.submitPayment(payment.first.toString(), paymentDialog.selectedSlugLive.value)
        }
    }

    private fun manageApiSendToBank(token: String) {
        // The view model's current gatewaySlug is used together with the observed token to build
        // the redirect URL.
        Browsers.openInBrowser(this, PaymentUrls.redirectUrl(token, invoiceVM.gatewaySlug))
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Title and subtitle start empty until the invoice observer fills them.
        binding.setSubtitle("")
        binding.setTitle("")

        // Logs the origin coordinates to analytics, then tries a Google Maps URI. If no app
        // handles it, the ActivityNotFoundException leads to a Waze URI instead.
        binding.textFourth.setOnClickListener {
            val latitude = invoiceVM.getStartLatLng().latitude
            val longitude = invoiceVM.getStartLatLng().longitude
            val bundle = Bundle().apply { putString("origin_map", "$latitude,$longitude") }
            FirebaseAnalytics.getInstance(applicationContext).logEvent("origin_map", bundle)
            try {
                startActivity(Intent(Intent.ACTION_VIEW, AppUtils.googleMapsUri(latitude, longitude)))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, AppUtils.wazeUri(latitude, longitude)))
            }
        }

        binding.textThird.setOnClickListener {
            // Logs the destination coordinates under "Destination_map" before opening them in
            // Google Maps.
            val latitude = invoiceVM.getEndLatLng().latitude
            val longitude = invoiceVM.getEndLatLng().longitude
            val bundle = Bundle().apply { putString("Destination_map", "$latitude,$longitude") }
            FirebaseAnalytics.getInstance(applicationContext).logEvent("Destination_map", bundle)
            startActivity(Intent(Intent.ACTION_VIEW, AppUtils.googleMapsUri(latitude, longitude)))
        }

        binding.textFirst.setOnClickListener { onActionClicked() }
        binding.imageView.setOnClickListener { onBackPressed() }
    }

    private fun onActionClicked() {
        // Only 0 through 4 are handled; a null or any other status makes the button do nothing.
        when (invoiceVM.statusCode.value) {
            4, 1 -> finish()
            3 -> {
                // navigateNext finishes the activity itself, so the following finish is a second
                // call.
                navigateNext()
                finish()
            }
            2 -> {
                startActivity(Intent(this, SignatureActivity::class.java).putExtra("order_id", invoiceVM.getStructId()))
            }
            // acceptOrder's outcome returns through the acceptResult observer, not through a
            // return value.
            0 -> acceptOrder()
        }
    }

    private fun acceptOrder() {
        invoiceVM.acceptOrder()
    }

    private fun navigateNext() {
        invoiceVM.notifyDriverStatus()
        // The count minus one is compared to 1; for example, a count of 3 gives 2. With no workers
        // recorded, that sends the driver to EditWorkerActivity with a toast; otherwise
        // RequestActivity opens.
        val barbacks = invoiceVM.getBarBarWorkerCount() - 1
        if (!invoiceVM.hasWorkers() && barbacks >= 1) {
            SystemUiUtils.showToast(this, getString(R.string.setNumberOfWorker))
            startActivity(Intent(this, EditWorkerActivity::class.java).apply {
                putExtra("mode_page", 1)
                putExtra("workerDriver", max(barbacks, 0))
            })
        } else {
            startActivity(Intent(this, RequestActivity::class.java))
        }
        // The activity closes on both branches after starting the next screen.
        finish()
    }

    companion object
}
