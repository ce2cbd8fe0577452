/*
 * Exposes the driver-side network operations through one object, forwarding each call with its
 * arguments unchanged to one of three backing objects. Apart from choosing the backend, the only
 * work done here is renaming: verifyOtp calls login, getDashboardData calls fetchActiveOrders,
 * getAllMessages calls fetchNotifications, and uploadOrderImage calls uploadSignature. None of
 * these methods holds state, so each call starts its own request. One exception to the style
 * described in the class comment is sendSurveyComment: it is served by callbackRepository but
 * takes no callback and returns a LiveData.
 */
package com.belleren.android.driver.repository.network

import androidx.lifecycle.LiveData
import com.belleren.android.driver.models.Activity
import com.belleren.android.driver.models.City
import com.belleren.android.driver.models.Driver
import com.belleren.android.driver.models.FinancialReport
import com.belleren.android.driver.models.Gateway
import com.belleren.android.driver.models.MessageResponse
import com.belleren.android.driver.models.MessageStruct
import com.belleren.android.driver.models.Province
import com.belleren.android.driver.models.ReasonCancel
import com.belleren.android.driver.models.ReasonCancelMessage
import com.belleren.android.driver.models.Sheba
import com.belleren.android.driver.models.ShowMessage
import com.belleren.android.driver.models.StructAllMessages
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.models.StructDriverWorker
import com.belleren.android.driver.models.StructHistory
import com.belleren.android.driver.models.StructRate
import com.belleren.android.driver.models.StructSettlement
import com.belleren.android.driver.models.StructVersion
import com.belleren.android.driver.models.SurveyAnswer
import com.belleren.android.driver.models.SurveyQuestion
import com.belleren.android.driver.models.invoice.Invoice
import com.belleren.android.driver.models.messageServer.MessageServer
import java.io.File
import io.reactivex.Single

/**
 * Single facade over three transports: some methods return a Single, some take an ApiCallback
 * and return an AutoCloseable, and some return LiveData-style holders. Callers must use whichever
 * style each method returns.
 */
object DriverRepository {
    /**
     * Backs verifyOtp, sendDriverInfo, uploadImage, updateDriverProfile, getCities, sendOtp,
     * getDriver and getProvinces. Of these, sendDriverInfo, uploadImage, updateDriverProfile and
     * sendOtp return Single<*>, so a subscriber learns only whether the request completed or
     * failed, with no usable typed value. getCities, getDriver and getProvinces return typed
     * values. Nothing happens until the Single is subscribed.
     */
    private val singleRepository = SingleApiRepository
    private val callbackRepository = CallbackApiRepository
    /**
     * Methods backed by this repository return a LiveData instead of taking a callback.
     */
    private val liveDataRepository = LiveDataApiRepository

    // ----------------------------------------------------------------------------------------------
    fun getActivity(): LiveData<Activity> = liveDataRepository.getActivity()

    // ----------------------------------------------------------------------------------------------
    fun getSurveyQuestions(callback: ApiCallback<List<SurveyQuestion>?>): AutoCloseable =
        callbackRepository.fetchSurveyQuestions(callback)

    // ----------------------------------------------------------------------------------------------
    fun getDriverHistory(
        driverId: String,
        callback: ApiCallback<List<StructHistory>?>
    ): AutoCloseable =
        callbackRepository.fetchTransportationHistory(driverId, callback)

    // ----------------------------------------------------------------------------------------------
    fun getDriverWorkers(callback: ApiCallback<List<StructDriverWorker>>): AutoCloseable =
        callbackRepository.fetchWorkers(callback)

    // ----------------------------------------------------------------------------------------------
    fun verifyOtp(mobileNumber: String, otp: String): Single<String> =
        singleRepository.login(mobileNumber, otp)

    // ----------------------------------------------------------------------------------------------
    fun sendDriverInfo(driver: Driver): Single<*> =
        singleRepository.register(driver)

    // ----------------------------------------------------------------------------------------------
    fun removeDriverWorker(workerId: String, callback: ApiCallback<Void?>): AutoCloseable =
        callbackRepository.deleteWorker(workerId, callback)

    // ----------------------------------------------------------------------------------------------
    fun setOrderWorker(
        orderId: String,
        workerId: String,
        callback: ApiCallback<Boolean>
    ): AutoCloseable = callbackRepository.selectWorkers(orderId, workerId, callback)

    // ----------------------------------------------------------------------------------------------
    fun setCancelReason(
        orderId: String,
        reasonId: String,
        other: String
    ): LiveData<ReasonCancelMessage> =
        liveDataRepository.cancelOrder(orderId, reasonId, other)

    // ----------------------------------------------------------------------------------------------
    fun registerPushToken(firebaseToken: String, androidId: String, callback: ApiCallback<Void?>): AutoCloseable =
        callbackRepository.sendRegistrationId(firebaseToken, androidId, callback)

    // ----------------------------------------------------------------------------------------------
    fun sendSurveyComment(
        rate: Double,
        comment: String,
        orderId: String,
        metraj: String
    ): LiveData<kotlin.Pair<Boolean, String?>> =
        callbackRepository.sendSurveyComment(rate, comment, orderId, metraj)

    // ----------------------------------------------------------------------------------------------
    fun submitPriceSuggestion(
        order: String,
        priceSuggestion: String,
        description: String
    ): LiveData<MessageResponse> =
        liveDataRepository.suggestPrice(order, priceSuggestion, description)

    // ----------------------------------------------------------------------------------------------
    fun submitWrongBill(
        orderId: String,
        price: String,
        description: String
    ): LiveData<MessageResponse> =
        liveDataRepository.updatePrice(orderId, price, description)

    // ----------------------------------------------------------------------------------------------
    fun setDriverStatus(status: String, callback: ApiCallback<Boolean>): AutoCloseable =
        callbackRepository.setDriverActivityStatus(status, callback)

    // ----------------------------------------------------------------------------------------------
    fun requestBankWalletToken(amount: Int, gateway: String?, callback: ApiCallback<String>): AutoCloseable =
        callbackRepository.requestBankWalletToken(amount, gateway, callback)

    // ----------------------------------------------------------------------------------------------
    fun getDriverMessage(id: String): LiveData<ShowMessage> =
        liveDataRepository.getShowMessage(id)

    // ----------------------------------------------------------------------------------------------
    fun trackOrderTime(
        id: String,
        startLoading: String,
        endLoading: String,
        startDownloading: String,
        endDownloading: String,
        callback: ApiCallback<String>
    ): AutoCloseable =
        callbackRepository.trackOrderTime(id, startLoading, endLoading, startDownloading, endDownloading, callback)

    // ----------------------------------------------------------------------------------------------
    fun uploadImage(file: File): Single<*> =
        singleRepository.uploadImage(file)

    // ----------------------------------------------------------------------------------------------
    fun acceptOrder(orderId: String, callback: ApiCallback<Pair<Int, String>?>): AutoCloseable =
        callbackRepository.acceptOrder(orderId, callback)

    // ----------------------------------------------------------------------------------------------
    fun updateOrderStatusWithLocation(
        orderId: String,
        statusNumber: String,
        latitude: Double,
        longitude: Double,
        callback: ApiCallback<String>
    ): AutoCloseable =
        callbackRepository.updateOrderLocation(orderId, statusNumber, latitude, longitude, callback)

    // ----------------------------------------------------------------------------------------------
    fun sendEditOrderSms(orderId: String, callback: ApiCallback<String>): AutoCloseable =
        callbackRepository.sendEditOrderSms(orderId, callback)

    // ----------------------------------------------------------------------------------------------
    fun updateDriverProfile(driver: Driver): Single<*> =
        singleRepository.update(driver)

    // ----------------------------------------------------------------------------------------------
    fun uploadProfileImage(file: File, callback: ApiCallback<kotlin.Pair<String, String>>): AutoCloseable =
        callbackRepository.uploadProfileImage(file, callback)

    // ----------------------------------------------------------------------------------------------
    fun uploadOrderImage(fileImage: File, orderId: String, callback: ApiCallback<String>): AutoCloseable =
        callbackRepository.uploadSignature(fileImage, orderId, callback)

    // ----------------------------------------------------------------------------------------------
    fun addWorker(firstName: String, lastName: String, nationalID: String, image: File, callback: ApiCallback<String>): AutoCloseable =
        callbackRepository.addWorker(firstName, lastName, nationalID, image, callback)

    // ----------------------------------------------------------------------------------------------
    fun submitSurvey(answers: List<SurveyAnswer>, callback: ApiCallback<Void?>): AutoCloseable =
        callbackRepository.submitSurvey(answers, callback)

    // ----------------------------------------------------------------------------------------------
    fun changePassword(currPassword: String, newPassword: String, callback: ApiCallback<Pair<Boolean, String>>): AutoCloseable =
        callbackRepository.changePassword(currPassword, newPassword, callback)

    // ----------------------------------------------------------------------------------------------
    fun isAvailable(): LiveData<Boolean> =
        liveDataRepository.getServiceStatus()

    // ----------------------------------------------------------------------------------------------
    fun getAppVersion(callback: ApiCallback<StructVersion>): AutoCloseable =
        callbackRepository.checkAppVersion(callback)

    // ----------------------------------------------------------------------------------------------
    fun getDashboardData(callback: ApiCallback<Pair<List<StructData>?, String?>?>): AutoCloseable =
        callbackRepository.fetchActiveOrders(callback)

    // ----------------------------------------------------------------------------------------------
    fun checkout(price: String): LiveData<MessageStruct> =
        liveDataRepository.requestPayment(price)

    // ----------------------------------------------------------------------------------------------
    fun getCities(province: Province): Single<List<City>> =
        singleRepository.getCities(province)

    // ----------------------------------------------------------------------------------------------
    fun getDriverRates(callback: ApiCallback<List<StructRate>>): AutoCloseable =
        callbackRepository.fetchDriverRanks(callback)

    // ----------------------------------------------------------------------------------------------
    fun fetchDriverTotalRank(callback: ApiCallback<String?>): AutoCloseable =
        callbackRepository.fetchDriverTotalRank(callback)

    // ----------------------------------------------------------------------------------------------
    fun getFinancialReport(page: Int): LiveData<FinancialReport> =
        liveDataRepository.getFinancialReport(page)

    // ----------------------------------------------------------------------------------------------
    fun getGateways(callback: ApiCallback<List<Gateway>>): AutoCloseable =
        callbackRepository.fetchGateways(callback)

    // ----------------------------------------------------------------------------------------------
    fun getInvoice(orderId: String): LiveData<Invoice> =
        liveDataRepository.getInvoice(orderId)

    // ----------------------------------------------------------------------------------------------
    fun getServerMessages(): LiveData<MessageServer> =
        liveDataRepository.getServerMessage()

    // ----------------------------------------------------------------------------------------------
    fun getAllMessages(callback: ApiCallback<List<StructAllMessages>>): AutoCloseable =
        callbackRepository.fetchNotifications(callback)

    // ----------------------------------------------------------------------------------------------
    fun getOrders(callback: ApiCallback<List<StructData>?>): AutoCloseable =
        callbackRepository.fetchMyOrders(callback)

    // ----------------------------------------------------------------------------------------------
    fun fetchSurveyStatus(orderId: String, callback: ApiCallback<Boolean>): AutoCloseable =
        callbackRepository.fetchSurveyStatus(orderId, callback)

    // ----------------------------------------------------------------------------------------------
    fun getOrderTracking(orderId: String, callback: ApiCallback<Pair<String, String>>): AutoCloseable =
        callbackRepository.fetchOrderStatus(orderId, callback)

    // ----------------------------------------------------------------------------------------------
    fun sendOtp(mobileNumber: String) : Single<*> =
        singleRepository.requestOtp(mobileNumber)

    // ----------------------------------------------------------------------------------------------
    fun getDriver(): Single<Driver> =
        singleRepository.getProfile()

    // ----------------------------------------------------------------------------------------------
    fun getProvinces(): Single<List<Province>> =
        singleRepository.getProvinces()

    // ----------------------------------------------------------------------------------------------
    fun getCancelReasons(): LiveData<List<ReasonCancel>> =
        liveDataRepository.getCancelReasons()

    // ----------------------------------------------------------------------------------------------
    @JvmOverloads
    fun fetchDriverActivityStatus(status: Boolean = false, callback: ApiCallback<Boolean>): AutoCloseable =
        callbackRepository.fetchDriverActivityStatus(status, callback)

    // ----------------------------------------------------------------------------------------------
    fun getSettlements(callback: ApiCallback<kotlin.Triple<String, String, List<StructSettlement>>>): AutoCloseable =
        callbackRepository.fetchSettlements(callback)

    // ----------------------------------------------------------------------------------------------
    fun setShebaNumber(sheba: String): LiveData<Sheba> =
        liveDataRepository.setShebaNumber(sheba)

}
