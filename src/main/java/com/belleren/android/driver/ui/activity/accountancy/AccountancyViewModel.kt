/*
 * Holds the state and events behind AccountancyActivity: the gateway list, the shared selected
 * gateway slug, and one-shot events for amount changes, clearing and submitting. Gateways are
 * requested once, when the view model is created. sendToBank turns the typed amount into a payment
 * request, and its result reaches the activity through paymentResult. Both requests show loading
 * first and hide it in each callback.
 */
package com.belleren.android.driver.ui.activity.accountancy

import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.models.Gateway
import com.belleren.android.driver.repository.Catalogs
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.ui.BaseViewModel
import com.belleren.android.driver.ui.SingleLiveEvent

class AccountancyViewModel : BaseViewModel() {

    val gateways = MutableLiveData<List<Gateway>>(emptyList())
    /**
     * Starts unset and is filled by AccountancyActivity when gateways arrive. It is sent with the
     * bank request as it stands, so it can still be null.
     */
    val selectedGatewaySlug = MutableLiveData<String>()

    val paymentResult = SingleLiveEvent<String>()

    val errorMessage = MutableLiveData<String?>()

    val closeEvent = MutableLiveData<Void?>()

    val increaseCreditAmount = SingleLiveEvent<String>()
    val clearAmountEvent = SingleLiveEvent<Void?>()
    val submitEvent = SingleLiveEvent<Void?>()

    init {
        loadGateways()
    }

    fun increaseCredit(amount: String) {
        increaseCreditAmount.setValueOnAnyThread(amount)
    }

    fun emitSubmit() {
        submitEvent.setValueOnAnyThread(null)
    }

    fun emitClose() {
        closeEvent.setValueOnAnyThread(null)
    }

    fun emitClearAmount() {
        clearAmountEvent.setValueOnAnyThread(null)
    }

    private fun loadGateways() {
        showLoading()
        addDisposable(driverRepository.getGateways(object : ApiCallback<List<Gateway>>() {
            override fun onSuccess(response: List<Gateway>) {
                gateways.setValueOnAnyThread(response)
                hideLoading()
            }

            override fun onError(e: Throwable) {
                hideLoading()
                // A failure whose message contains this text falls back to the gateway list from
                // Catalogs instead of being reported. Any other failure, including one with no
                // message, goes to errorMessage.
                if (e.message != null && e.message!!.contains("No value for status")) {
                    gateways.setValueOnAnyThread(Catalogs.getGateways())
                } else
                    errorMessage.setValueOnAnyThread(e.message)
            }
        }))
    }

    fun sendToBank(text: String) {
        showLoading()
        // Commas are removed before parsing, so 1,500,000 becomes 1500000.
        val amount = text.replace(",", "").toInt()
        addDisposable(driverRepository.requestBankWalletToken(amount, selectedGatewaySlug.value, object : ApiCallback<String>() {
            override fun onSuccess(response: String) {
                paymentResult.setValueOnAnyThread(response)
                hideLoading()
            }

            override fun onError(e: Throwable) {
                hideLoading()
                errorMessage.setValueOnAnyThread(e.message)
            }
        }))
    }
}
