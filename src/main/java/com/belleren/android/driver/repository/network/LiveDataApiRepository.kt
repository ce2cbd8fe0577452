/*
 * Exposes ApiService calls as LiveData. Each public method builds a Retrofit Call on one lazily
 * created service, enqueues it and returns a new LiveData at once. The callback posts a single
 * value when the call ends. Most methods use retrofitToLiveRetrofit, which posts the response body
 * or null. getServiceStatus uses BooleanCallback instead and posts true or false. A fresh LiveData
 * is made per call, so observers of one result never see a later call's value. postValue allows
 * the callbacks to run on any thread.
 */
package com.belleren.android.driver.repository.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.models.Activity
import com.belleren.android.driver.models.FinancialReport
import com.belleren.android.driver.models.MessageResponse
import com.belleren.android.driver.models.MessageStruct
import com.belleren.android.driver.models.ReasonCancel
import com.belleren.android.driver.models.ReasonCancelMessage
import com.belleren.android.driver.models.Sheba
import com.belleren.android.driver.models.ShowMessage
import com.belleren.android.driver.models.invoice.Invoice
import com.belleren.android.driver.models.messageServer.MessageServer
import com.belleren.android.driver.util.PackagePrivate
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

@PackagePrivate
internal object LiveDataApiRepository {
    /**
     * Created once, on first use, from Retrofitx's shared Retrofit, so every call gets its host
     * mapping, timeouts and auth header.
     */
    private val serviceHolder: ApiService
            by lazy { Retrofitx.getRetrofit().create(ApiService::class.java) }

    /**
     * On failure or a 401 null is posted, so observers learn that the call ended without a value.
     */
    private class ResponseCallback<T> : RetrofitCallback<T>() {
        val result: MutableLiveData<T> = MutableLiveData()

        /**
         * The body is posted as is, so observers must still handle a null value here.
         */
        override fun handleSuccess(response: Response<T>) = result.postValue(response.body())
        override fun handleFailure(t: Throwable) = result.postValue(null)
        override fun handleUnauthorized(response: Response<T>) = result.postValue(null)
    }

    /**
     * The call runs asynchronously. The LiveData is returned empty at once and receives one value,
     * the response body, or null when the call failed.
     */
    private fun <T> retrofitToLiveRetrofit(call: Call<T>): LiveData<T> {
        val callback = ResponseCallback<T>()
        call.enqueue(callback)
        return callback.result
    }

    /**
     * Reduces a call's outcome to true on success and false on failure or 401, discarding the
     * body; the caller supplies the LiveData to post to.
     */
    class BooleanCallback(private val result: MutableLiveData<Boolean>) : RetrofitCallback<ResponseBody>() {
        override fun handleFailure(t: Throwable) = result.postValue(false)
        override fun handleSuccess(response: Response<ResponseBody>) = result.postValue(true)
        override fun handleUnauthorized(response: Response<ResponseBody>) = result.postValue(false)
    }

    private fun getService(): ApiService = serviceHolder

    /**
     * The notifications request serves only as a status probe: its body is ignored and only
     * success, failure or 401 decides the posted Boolean.
     */
    fun getServiceStatus(): LiveData<Boolean> {
        return MutableLiveData<Boolean>()
            .also { getService().getUserNotifications().enqueue(BooleanCallback(it)) }
    }

    fun requestPayment(price: String): LiveData<MessageStruct>
            = retrofitToLiveRetrofit(getService().checkoutDriver(price))

    fun getFinancialReport(page: Int): LiveData<FinancialReport>
            = retrofitToLiveRetrofit(getService().getPaymentById(page))

    fun getInvoice(orderId: String): LiveData<Invoice>
            = retrofitToLiveRetrofit(getService().getBill(orderId))

    fun getServerMessage(): LiveData<MessageServer>
            = retrofitToLiveRetrofit(getService().getServerMessages())

    fun getCancelReasons(): LiveData<List<ReasonCancel>>
            = retrofitToLiveRetrofit(getService().getCancelTitles())

    fun setShebaNumber(sheba: String): LiveData<Sheba>
            = retrofitToLiveRetrofit(getService().setShebaNumber(sheba))

    fun getActivity(): LiveData<Activity> = retrofitToLiveRetrofit(getService().getMyActivity())

    /**
     * orderId, reasonId and other are passed to setCancelTitle in that order.
     */
    fun cancelOrder(orderId: String, reasonId: String, other: String): LiveData<ReasonCancelMessage> {
        return retrofitToLiveRetrofit(getService().setCancelTitle(orderId, reasonId, other))
    }

    fun suggestPrice(order: String, priceSuggestion: String, description: String): LiveData<MessageResponse>
            = retrofitToLiveRetrofit(getService().setOrderPriceSuggestion(order, priceSuggestion, description))

    /**
     * Sends the price and description through the service's setWrongBillCause call.
     */
    fun updatePrice(orderId: String, price: String, description: String): LiveData<MessageResponse>
            = retrofitToLiveRetrofit(getService().setWrongBillCause(orderId, price, description))

    fun getShowMessage(id: String): LiveData<ShowMessage>
            = retrofitToLiveRetrofit(getService().getDriverMessage(id))

}
