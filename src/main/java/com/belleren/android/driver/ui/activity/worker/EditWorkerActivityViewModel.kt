/*
 * Sends the driver's worker assignment for the stored order to the server and reports the outcome
 * to the activity. submitWorker takes the order id from the struct data in DriverPreferences and
 * the driver id from sharedPrefs, then calls setOrderWorker and registers the call with
 * addDisposable. Results come back through LiveData: successEvent on a true result, errorMessage
 * on failure.
 */
package com.belleren.android.driver.ui.activity.worker

import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.repository.DriverPreferences
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseViewModel

class EditWorkerActivityViewModel : BaseViewModel() {
    /**
     * Loaded on first use and kept for the view model's lifetime, so later changes to the stored
     * data are not seen.
     */
    private val structData by lazy {
        DriverPreferences.getInstance().loadStructData()
    }

    // اضافه کردن state برای دکمه
    val fabVisible = MutableLiveData<Boolean>()

    // رویدادها برای ارسال اطلاعات به Activity
    val successEvent = MutableLiveData<Void?>()
    val errorMessage = MutableLiveData<String?>()

    val selectedWorkerCount: Int
        get() = sharedPrefs.getWorkerCounter()

    fun submitWorker() {
        showLoading()
        val driverOrderId = structData.id
        val driverId = sharedPrefs.getDriverId()

        addDisposable(
            driverRepository.setOrderWorker(
                driverOrderId, driverId!!,
                object : ApiCallback<Boolean>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        // Posts the exception's message, which may be null.
                        errorMessage.setValueOnAnyThread(e.message)
                    }

                    override fun onSuccess(model: Boolean) {
                        hideLoading()
                        // A false result only hides loading and posts neither event.
                        if (model) successEvent.setValueOnAnyThread(null)
                    }
                })
        )
    }
}
