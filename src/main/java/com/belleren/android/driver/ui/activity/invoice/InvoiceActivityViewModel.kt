/*
 * Backs an invoice screen: setting invoiceId loads the invoice over the network and publishes it
 * through invoiceData, and each value written to statusCode is turned into a message string
 * resource. Trip details such as coordinates, worker counts, id and status come from StructData
 * read once from DriverPreferences on first use. Submitting a payment requests a token that is
 * delivered once through paymentToken. Accepting an order reports through acceptResult or
 * errorMessage, and a null result also saves a driver status. A loading indicator is shown before
 * each invoice or accept call and hidden when that call ends.
 */
package com.belleren.android.driver.ui.activity.invoice

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.belleren.android.driver.R
import com.belleren.android.driver.asMutableLiveData
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.models.invoice.Invoice
import com.belleren.android.driver.models.invoice.MenuInvoiceLocal
import com.belleren.android.driver.models.invoice.Order
import com.belleren.android.driver.repository.DriverPreferences
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseAndroidViewModel
import com.belleren.android.driver.ui.SingleLiveEvent
import com.belleren.android.driver.util.SystemUiUtils

class InvoiceActivityViewModel(application: Application) : BaseAndroidViewModel(application) {

    var gatewaySlug: String? = null
        private set

    private var invoiceLoading = false
    private val tempPreferences by lazy { DriverPreferences.getInstance() }
    val statusCode = MutableLiveData(0)

    /**
     * Read on first access and kept, so later saved changes are not seen by this view model.
     */
    private val structData: StructData by lazy {
        tempPreferences.loadStructData()
    }

    /**
     * Every assignment starts a load, even with the same id; during a load the field still changes
     * but loadInvoice returns early, so the new id is not fetched.
     */
    var invoiceId: String = "-1"
        set(value) {
            field = value
            loadInvoice()
        }

    val structLiveData: MutableLiveData<StructData> = MutableLiveData()

    val invoiceData: LiveData<Invoice> = MutableLiveData()
    val errorMessage = MutableLiveData<String?>()
    val acceptResult = MutableLiveData<Pair<Int, String>?>()
    val paymentToken = SingleLiveEvent<String>()
    val messageResId = MutableLiveData<Int>()

    private val isIdle: Boolean
        get() = !invoiceLoading

    private fun getCurrentStatus(): String {
        return structData.status
    }

    fun getStructId(): String {
        return structData.id
    }

    fun getEndLatLng(): LatLng {
        return LatLng(
            structData.endAddressLat.toDouble(),
            structData.endAddressLng.toDouble()
        )
    }

    fun getStartLatLng(): LatLng {
        return LatLng(
            structData.startAddressLat.toDouble(),
            structData.startAddressLng.toDouble()
        )
    }

    fun hasWorkers(): Boolean {
        return structData.has_workers == "1"
    }

    fun getBarBarWorkerCount(): Int {
        // A missing or non-numeric count gives 0.
        return structData.barbar_worker.toIntOrNull() ?: 0
    }

    init {
        // Codes outside 0 to 4 return early and leave messageResId unchanged; for example, 4 shows
        // the same waiting text as 1.
        observeUntilCleared(statusCode) { code ->
            val resId = when (code) {
                0 -> R.string.invoice_loading
                1, 4 -> R.string.invoice_waiting_status
                3 -> R.string.invoice_confirm_status
                2 -> R.string.invoice_active_status
                else -> return@observeUntilCleared
            }
            messageResId.setValueOnAnyThread(resId)
        }
        // invoiceLoading is cleared before a response is published, so a successful load hides the
        // indicator here.
        observeUntilCleared(invoiceData) { if (isIdle) hideLoading() }
    }

    private fun loadInvoice() {
        if (invoiceLoading) return

        showLoading()
        invoiceLoading = true

        observeUntilCleared(getNetworkClient().getInvoice(invoiceId)) { response ->
            invoiceLoading = false
            // A failed call (null) only ends the loading.
            if (response == null) hideLoading() else invoiceData.asMutableLiveData()?.setValueOnAnyThread(response)
        }
    }

    fun submitPayment(price: String, gatewaySlug: String?) {
        this@InvoiceActivityViewModel.gatewaySlug = gatewaySlug

        // Commas are stripped as thousands separators, so "1,250,000" becomes 1250000; a decimal
        // point or a value above Int range makes toInt throw.
        val finalPrice = price.replace(",", "").toInt()

        addDisposable(getNetworkClient().requestBankWalletToken(finalPrice, gatewaySlug, object : ApiCallback<String>() {
            override fun onSuccess(response: String) {
                paymentToken.setValueOnAnyThread(response)
            }

            override fun onError(e: Throwable) {
                SystemUiUtils.showToast(getApplication(), e.message)
            }
        }))
    }

    fun acceptOrder() {
        showLoading()

        addDisposable(getNetworkClient().acceptOrder(getStructId(), object : ApiCallback<Pair<Int, String>?>() {
            override fun onSuccess(response: Pair<Int, String>?) {
                hideLoading()
                // A null result still reaches acceptResult after the driver status is saved.
                if (response == null) {
                    notifyDriverStatus()
                }

                acceptResult.setValueOnAnyThread(response)
            }

            override fun onError(e: Throwable) {
                hideLoading()
                errorMessage.setValueOnAnyThread(e.message)
            }
        }))
    }

    fun buildMenuItems(order: Order): List<MenuInvoiceLocal> {
        val menuItems = mutableListOf<MenuInvoiceLocal>()
        // Entries that are null or have empty detail are skipped, and only the observer entry is
        // added with false as its second argument.
        listOf(order.car, order.workers, order.expensiveTools, order.observer).forEach { titleDetail ->
            if (titleDetail?.detail.isNullOrEmpty()) return@forEach

            menuItems.add(
                MenuInvoiceLocal(
                    titleDetail!!.title,
                    titleDetail != order.observer,
                    titleDetail.detail
                )
            )
        }

        // Added last and only when not null; an empty description still produces an item.
        order.extraDescription?.let {
            menuItems.add(
                MenuInvoiceLocal(
                    getString(R.string.invoice_descriptions),
                    false,
                    null,
                    it
                )
            )
        }

        return menuItems
    }

    // Status 2 is stored as 1; any other status is stored unchanged.
    fun notifyDriverStatus() {
        // toInt throws if the stored status is not numeric; for example, "3" saves 3, while "2"
        // saves 1.
        tempPreferences.saveInt("driverStatus ", getCurrentStatus().toInt().let { status ->
            when (status) {
                2 -> null
                else -> status
            }
        } ?: 1)
    }
}
