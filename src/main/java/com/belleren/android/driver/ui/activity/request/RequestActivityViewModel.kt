/*
 * Backs the driver's order screen, using one order that is read lazily from driver preferences and
 * kept in memory. Network calls report back through LiveData flags and messages, and the fetched
 * start and end times are written back into that order. The show*State methods set a numeric
 * driver status and rebuild the `requests` rows in a fixed sequence. That sequence starts with
 * showNewRequestState, because the later steps replace rows by index. `syncArrival` first uploads
 * any loading and unloading times stored in the local database, then asks the server for the
 * arrival survey state.
 */
package com.belleren.android.driver.ui.activity.request

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.belleren.android.driver.App
import com.belleren.android.driver.R
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.models.StructRequest
import com.belleren.android.driver.repository.DriverPreferences
import com.belleren.android.driver.repository.db.DataBase
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.ui.BaseAndroidViewModel
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.util.AppUtils
import com.belleren.android.driver.util.DateUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import entity.AcceptOrder
import timber.log.Timber

class RequestActivityViewModel(application: Application) :
    BaseAndroidViewModel(application) {

    /**
     * Resolved on first access, so the database is not touched until a record is looked up or
     * deleted.
     */
    private val db: DataBase by lazy {
        App.getInstance().getDataBase()
    }

    private val tempPref: DriverPreferences by lazy {
        DriverPreferences.getInstance()
    }

    /**
     * Rows for the screen, filled and overwritten by index by the show*State methods; callers read
     * it directly.
     */
    val requests: MutableList<StructRequest> = ArrayList()

    /**
     * Loaded once per view model; later changes, such as the times set by loadTimes, live only in
     * this in-memory object.
     */
    private val order: StructData by lazy {
        return@lazy tempPref.loadStructData()
    }

    /**
     * Status code last set through setDriverStatus: 1 new, 2 accepted, 3 delivering, 4 loading, 5
     * elapsed, 9 special, 10 completed.
     */
    private var status: Int = 0

    /**
     * Sent with updateStatus; stays 0.0 unless the caller assigns a position first.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    val arrivalState: MutableLiveData<Boolean> = MutableLiveData()
    val statusLoading: MutableLiveData<Boolean> = MutableLiveData()
    val editLoading: MutableLiveData<Boolean> = MutableLiveData()
    val timesLoaded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the server reply on success and null on failure, so observers can tell the two apart.
     */
    val statusResponse: MutableLiveData<String?> = MutableLiveData()
    val editResponse: MutableLiveData<String?> = MutableLiveData()
    val error: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    val orderId: String
        get() = order.id

    init {
        // Runs on construction, which also forces the lazy order to load from preferences.
        loadTimes()
    }

    /**
     * Fills order.startTime and order.endTime from the tracking call. updateElapsedTime reads
     * those fields, so the elapsed values depend on this call having succeeded.
     */
    private fun loadTimes() {
        addDisposable(
            getNetworkClient().getOrderTracking(order.id,
                object : ApiCallback<Pair<String, String>>() {

                    override fun onSuccess(response: Pair<String, String>) {
                        order.startTime = response.first
                        order.endTime = response.second
                        timesLoaded.setValueOnAnyThread(true)
                    }

                    override fun onError(e: Throwable) {
                        error.setValueOnAnyThread(e.message)
                        timesLoaded.setValueOnAnyThread(false)
                    }
                })
        )
    }

    /**
     * Sends the status with the current coordinates. On success it stores the status under the
     * same preference key that driverStatus reads, then refetches the times, since a status change
     * can move them.
     */
    fun updateStatus(status: String) {
        statusLoading.setValueOnAnyThread(true)
        addDisposable(
            getNetworkClient().updateOrderStatusWithLocation(
                order.id,
                status,
                latitude,
                longitude,
                object : ApiCallback<String>() {
                    override fun onSuccess(response: String) {
                        statusLoading.setValueOnAnyThread(false)
                        // Throws NumberFormatException if the status string is not an integer.
                        tempPref.saveInt("driverStatus ", status.toInt())
                        loadTimes()
                        statusResponse.setValueOnAnyThread(response)
                    }

                    override fun onError(th: Throwable) {
                        statusLoading.setValueOnAnyThread(false)
                        statusResponse.setValueOnAnyThread(null)
                        error.setValueOnAnyThread(th.message)
                    }
                })
        )
    }

    /**
     * Success stamps lastUpdateTime, which isUpdateStale compares against.
     */
    fun requestOrderEdit() {
        editLoading.setValueOnAnyThread(true)
        addDisposable(
            getNetworkClient().sendEditOrderSms(
                order.id,
                object : ApiCallback<String>() {
                    override fun onSuccess(response: String) {
                        editLoading.setValueOnAnyThread(false)
                        lastUpdateTime = System.currentTimeMillis()
                        editResponse.setValueOnAnyThread(response)
                    }

                    override fun onError(th: Throwable) {
                        editLoading.setValueOnAnyThread(false)
                        editResponse.setValueOnAnyThread(null)
                        error.setValueOnAnyThread(th.message)
                    }
                })
        )
    }

    /**
     * The upload and the survey fetch are started independently, so their results can arrive in
     * either order.
     */
    fun syncArrival() {
        val requestId = order.id
        val localRecord = loadRecord(requestId)
        if (localRecord != null) {
            uploadStoredTimes(localRecord)
        }
        addDisposable(
            getNetworkClient().fetchSurveyStatus(
                order.id,
                object : ApiCallback<Boolean>() {
                    override fun onSuccess(success: Boolean) {
                        arrivalState.setValueOnAnyThread(success)
                    }

                    override fun onError(t: Throwable) {
                        error.setValueOnAnyThread(t.message)
                    }
                })
        )
    }

    private fun loadRecord(requestId: String): AcceptOrder? {
        return db.getOrderDao().findByOrderId(requestId)
    }

    /**
     * The end-of-unloading time is taken as the moment of upload, formatted from the current date;
     * a ParseException is only logged.
     */
    private fun uploadStoredTimes(localRecord: AcceptOrder) {
        try {
            val requestId = localRecord.orderId
            val startLoading = localRecord.startDate
            val endLoading = localRecord.endStartDate
            val startDownloading = localRecord.startDateEmpty
            val endDownloading = DateUtils.formatDateToString(Date())
            uploadTimes(
                requestId,
                startLoading,
                endLoading,
                startDownloading,
                endDownloading
            )
        } catch (e: ParseException) {
            Timber.e(e)
        }
    }

    /**
     * Failures are ignored, and the local record is deleted only on success. An unsent record
     * therefore stays in the database and is uploaded again on the next syncArrival.
     */
    fun uploadTimes(
        requestId: String, startLoading: String, endLoading: String,
        startDownloading: String, endDownloading: String
    ) {
        addDisposable(
            getNetworkClient().trackOrderTime(
                requestId,
                startLoading,
                endLoading,
                startDownloading,
                endDownloading,
                object : ApiCallback<String>() {
                    override fun onSuccess(response: String) {
                        // The server echoes the order id; its stored times are then deleted.
                        deleteStoredTimes(response)
                    }

                    override fun onError(th: Throwable) {
                    }
                })
        )
    }

    private fun deleteStoredTimes(orderId: String) {
        db.getOrderDao().deleteByOrderId(orderId)
    }

    fun clearTempPref() {
        tempPref.clear()
    }

    /**
     * Expects at least three rows, which showAcceptedState guarantees; otherwise the index
     * assignment throws IndexOutOfBoundsException.
     */
    fun showLoadingState() {
        setDriverStatus(4)
        updateElapsedTime()
        requests[2] = StructRequest(
            getString(R.string.lab_start_loading),
            elapsedTime,
            R.drawable.vector_runner,
            R.drawable.vector_time,
            true, 0
        )
    }

    /**
     * The "driver_status " flag is "0" only for status 1 and "1" for every other status.
     */
    private fun setDriverStatus(status: Int) {
        this.status = status
        val canReceive = if (status == 1) "0" else "1"
        tempPref.saveString("driver_status ", canReceive)
        tempPref.saveInt("driverStatus ", status)
    }

    // Time since the start: up to now while loading (4), up to the end time once finished (5)
    private fun updateElapsedTime() {
        val startMillis = AppUtils.parseDateToMillis(startTime)
        val endMillis: Long =
            when (status) {
                4 -> Calendar.getInstance().timeInMillis
                5 -> AppUtils.parseDateToMillis(endTime)
                else -> return
            }
        elapsedTime = (endMillis - startMillis).toString()
    }

    private val startTime: String
        get() = order.startTime
    private val endTime: String
        get() = order.endTime

    /**
     * Replaces row 1 and appends one row. After showAcceptedState this gives four rows.
     */
    fun showDeliveringState() {
        setDriverStatus(3)
        requests[1] = StructRequest(
            getString(R.string.lab_requester),
            getString(R.string.text_this_sender_info_will_not_be_shown_to_the_desired_receiver),
            R.drawable.vector_user,
            R.drawable.vector_location,
            R.drawable.vector_call,
            true
        )
        requests.add(
            StructRequest(
                getString(R.string.title_delivering),
                getString(R.string.detail_delivering),
                R.drawable.vector_car, R.drawable.vector_time,
                R.drawable.vector_states,
                true
            )
        )
    }

    private var elapsedTime: String? = null

    var lastUpdateTime: Long = 0

    /**
     * True once more than 300000 ms (five minutes) have passed since the last successful edit
     * request. Because lastUpdateTime starts at 0, it is true until that first success.
     */
    fun isUpdateStale(): Boolean {
        return System.currentTimeMillis() - lastUpdateTime > 300000
    }

    val statusValue: Int
        get() = status

    /**
     * Falls back to 1 when nothing has been stored yet.
     */
    val driverStatus: Int
        get() = tempPref.getInt("driverStatus ", 1)

    fun getEndLatLng(): LatLng {
        val endLatLng = LatLng(
            order.endAddressLat.toDouble(),
            order.endAddressLng.toDouble()
        )
        return endLatLng
    }

    fun getStartLatLng(): LatLng {
        return LatLng(
            order.startAddressLat.toDouble(), order
                .startAddressLng.toDouble()
        )
    }

    /**
     * Calls loadStructData on every read instead of using the cached order.
     */
    val receiverMobile: String
        get() = tempPref.loadStructData().reciver_mobile

    /**
     * Resets the list to exactly two rows; the other show*State methods depend on this layout.
     */
    fun showNewRequestState() {
        requests.clear()
        setDriverStatus(1)
        requests.add(
            StructRequest(
                getString(R.string.title_sender),
                getFormattedString(R.string.text_mission_from_, orderId)
                        + getString(R.string.text_will_receive_it),
                R.drawable.vector_user, R.drawable.vector_location,
                R.drawable.vector_states,
                true
            )
        )
        requests.add(
            StructRequest(
                getString(R.string.lab_requester),
                getString(R.string.text_this_sender_info_will_not_be_shown_to_the_desired_receiver),
                R.drawable.vector_requester, R.drawable.vector_time,
                R.drawable.vector_call,
                true
            )
        )
    }

    /**
     * Replaces row 1 and appends row 2, so showLoadingState and showElapsedState can then
     * overwrite index 2.
     */
    fun showAcceptedState() {
        setDriverStatus(2)
        requests[1] = StructRequest(
            getString(R.string.lab_requester),
            getString(R.string.text_this_sender_info_will_not_be_shown_to_the_desired_receiver),
            R.drawable.vector_user,
            R.drawable.vector_location,
            R.drawable.vector_call,
            true
        )
        requests.add(
            StructRequest(
                getString(R.string.title_start_loading),
                getString(R.string.detail_start_loading),
                R.drawable.vector_runner,
                R.drawable.vector_time,
                R.drawable.vector_call,
                true
            )
        )
    }

    /**
     * Changes only the status; the rows stay as they are.
     */
    fun showSpecialState() {
        setDriverStatus(9)
    }

    fun showElapsedState() {
        setDriverStatus(5)
        updateElapsedTime()
        // Status 5 was just set, so updateElapsedTime assigns a value unless parsing fails. abs
        // turns an end time earlier than the start into a positive span.
        val timeElapsed = abs(elapsedTime!!.toLong())
        // Hours are not wrapped, while minutes and seconds are taken modulo 60. Example: 3725000
        // ms gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s, so "01:02:05".
        val text = String.format(
            "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(timeElapsed),
            TimeUnit.MILLISECONDS.toMinutes(timeElapsed) % 60,
            TimeUnit.MILLISECONDS.toSeconds(timeElapsed) % 60
        )
        requests[2] = StructRequest(
            getString(R.string.lab_end_downloading),
            text,
            R.drawable.vector_user,
            R.drawable.vector_location,
            false, 0
        )
    }

    /**
     * Like showSpecialState, this only records the status code.
     */
    fun showCompletedState() {
        setDriverStatus(10)
    }

    val isWithinThreeHours: Boolean
        /**
         * @return `true` if the order's start is at most three hours
         * away
         */
        get() {
            val storageData = order
            // Expects the form "year-month-day hour:minute:second" with a single space; a missing
            // part makes the indexing or toInt calls throw.
            val fullDate = storageData.date!!
            val date = fullDate.substring(0, fullDate.indexOf(" "))
            val mTime = fullDate.substring(fullDate.indexOf(" ") + 1)
            val date_sp = date.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val time_sp = mTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val year = date_sp[0].toInt()
            val month = date_sp[1].toInt()
            val day = date_sp[2].toInt()
            val hour = time_sp[0].toInt()
            val minute = time_sp[1].toInt()
            val second = time_sp[2].toInt()
            val orderStartTime = Calendar.getInstance()
            // Calendar months are zero-based, so the parsed month is reduced by one.
            orderStartTime[year, month - 1, day, hour, minute] = second
            val now = System.currentTimeMillis()
            val orderStart = orderStartTime.timeInMillis
            // The limit is 3 × 60 × 60 × 1000 = 10800000 ms. An order that has already started
            // gives a negative difference and also returns true.
            return orderStart - now <= 3 * 60 * 60 * 1000L
        }

    companion object
}
