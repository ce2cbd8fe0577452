/*
 * Holds the driver's order list, reloads it from the network on demand and every 10 seconds while
 * the driver service switch is on, and publishes it through LiveData. A loading flag allows only
 * one request at a time. Each successful load replaces the list in place and records the index of
 * the last order in status 3 or 4. It also schedules a WorkManager reminder for each future order
 * date and stores orders missing from the local database. The chosen order is saved through
 * DriverPreferences.
 */
package com.belleren.android.driver.ui.fragment.acceptOrder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.belleren.android.driver.App
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.notifyCurrentValue
import com.belleren.android.driver.repository.DriverPreferences
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.service.WorkerTimeAlarm
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.subscribeVia
import com.belleren.android.driver.ui.BaseAndroidViewModel
import entity.AcceptOrder
import io.reactivex.Observable
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class AcceptOrderFragmentViewModel(app: Application) : BaseAndroidViewModel(app) {
    private val orders = mutableListOf<StructData>()

    private var isLoading: Boolean = false
    /**
     * Wraps the same list that fetchOrders clears and refills, so observers see the changes once
     * notifyCurrentValue re-emits it.
     */
    val ordersLiveData = MutableLiveData<List<StructData>>(orders)
    /**
     * -1 means the last successful load found no order in status 3 or 4.
     */
    val positionLiveData = MutableLiveData(-1)
    val messageLiveData = MutableLiveData<String?>()

    private fun scheduleReminder(time: Date, orderId: Int) {
        val current = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.time = time
        // Times that are not in the future are skipped, so any reminder already pending for that
        // order stays as it is.
        if (calendar.after(current)) {
            // For example, an order at 14:30:00 with the current time 14:00:00 gives 1,800,000 ms.
            val delayMillis = calendar.timeInMillis - current.timeInMillis;
            val mRequest = OneTimeWorkRequest.Builder(WorkerTimeAlarm::class.java).setInitialDelay(delayMillis, TimeUnit.MILLISECONDS).build()
            Timber.tag("TIMER").d(Date(delayMillis).toString())
            // REPLACE swaps any pending reminder for the same order id for this one, with the
            // newly computed delay.
            WorkManager.getInstance(getApplication<Application>()).enqueueUniqueWork("reminder_$orderId", ExistingWorkPolicy.REPLACE, mRequest)

        }
    }

    private fun addReminders() {
        try {
            Timber.d("add reminder")
            for (item in orders) {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                // A date that fails to parse throws ParseException, which is caught outside the
                // loop, so the remaining orders get no reminder and no local record.
                val date = format.parse(item.date)
                scheduleReminder(date!!, item.id.toInt())
                try {
                    // Existing rows are matched by receiver name. A coordinate string that isn't a
                    // number throws here, which skips only this order's insert.
                    if (App.singleton.db.getOrderDao().findByTitle(item.reciver_name) == null) {
                        val localOrder = AcceptOrder(item.reciver_name, item.date, false, false, false, false, item.startAddressLat.toDouble(), item.startAddressLng.toDouble(), item.endAddressLat.toDouble(), item.endAddressLng.toDouble(), "", "", "", "", item.id)
                        App.singleton.db.getOrderDao().insert(localOrder)
                    }
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }
        } catch (e: ParseException) {
            Timber.e(e)
        }
    }

    private fun hasActiveOrder(): Boolean {
        return getPrefs().isServiceDriverSwitch()
    }

    init {
        // Ticks at once and then every 10 seconds. Each tick fetches only while hasActiveOrder is
        // true, and fetchOrders ignores ticks while a request is running.
        val ordersLoadingDelay = Observable.interval(0, 10, TimeUnit.SECONDS)
        addDisposable(ordersLoadingDelay.doOnNext {
            if (hasActiveOrder()) fetchOrders()
        }.subscribeVia())
    }

    fun fetchOrders() {
        // isLoading is reset in both callbacks, so a failed request does not block later calls.
        if (isLoading) return;
        isLoading = true
        showLoading()
        // Re-emits the unchanged list so the fragment redraws as the request starts.
        ordersLiveData.notifyCurrentValue()
        addDisposable(getNetworkClient().getOrders(object : ApiCallback<List<StructData>?>() {
            override fun onError(e: Throwable) {
                hideLoading()
                messageLiveData.setValueOnAnyThread(e.message)
                isLoading = false
            }

            override fun onSuccess(data: List<StructData>?) {
                hideLoading()
                var position = -1
                // A null result keeps the old list but still resets position to -1.
                if (data != null) {
                    orders.clear()
                    for (i in data.indices) {
                        val order = data[i]
                        // The last order in status 3 or 4 wins; for example, statuses 1, 3, 4, 2
                        // give position 2.
                        if (order.status == "3" || order.status == "4") position = i
                        orders.add(order)
                    }
                    // Reminders are rescheduled on every successful fetch for every order with a
                    // future date; each order keeps a single pending reminder.
                    addReminders()
                    ordersLiveData.notifyCurrentValue()
                }
                positionLiveData.setValueOnAnyThread(position)
                isLoading = false
            }
        }))
    }

    fun hasDriverAccess(): Boolean {
        return getPrefs().isServiceDriverOn()
    }

    fun saveSelectedOrder() {
        saveActiveOrder(orders[positionLiveData.value!!])
    }

    fun saveActiveOrder(order: StructData) {
        DriverPreferences.getInstance().saveStructData(order)
    }
}
