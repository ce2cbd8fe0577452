/*
 * Fetches the driver's history once, when the view model is created. A successful result replaces
 * the contents of a private list, rewrites each entry's numeric status as display text, reverses
 * the order and re-emits through historyLiveData. A failure publishes the exception message on
 * errorLiveData. The loading indicator is shown before the request and hidden in both callbacks.
 */
package com.belleren.android.driver.ui.activity.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.R
import com.belleren.android.driver.models.StructHistory
import com.belleren.android.driver.notifyCurrentValue
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.ui.BaseAndroidViewModel
import com.belleren.android.driver.setValueOnAnyThread

class HistoryViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * This list is the value that historyLiveData wraps. It is never replaced, only cleared and
     * refilled, so observers always hold the same object.
     */
    private val historyList = ArrayList<StructHistory>()
    val historyLiveData = MutableLiveData<List<StructHistory>>(historyList)
    val errorLiveData = MutableLiveData<String?>()

    init {
        fetchHistory()
    }

    private fun fetchHistory() {
        showLoading()
        // The endpoint takes the driver id ("-1" when none is stored).
        val driverId = getPrefs().getDriverId()!!
        addDisposable(
            getNetworkClient().getDriverHistory(
                driverId,
                object : ApiCallback<List<StructHistory>?>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        errorLiveData.setValueOnAnyThread(e.message)
                    }

                    override fun onSuccess(result: List<StructHistory>?) {
                        hideLoading()
                        if (result != null) {
                            // Clearing first means a new result replaces the old entries instead
                            // of being added after them.
                            historyList.clear()
                            historyList.addAll(result)

                            // set status text
                            historyList.forEach {
                                // status arrives as a decimal integer string and is overwritten
                                // with localized text. For example, "3" becomes the text of
                                // R.string.finished.
                                it.status = statusText(Integer.parseInt(it.status))
                            }

                            // When the result is empty, the list is left cleared but nothing is
                            // re-emitted.
                            if (historyList.isNotEmpty()) {
                                // The list is reversed in place: a server order [A, B, C] is shown
                                // as [C, B, A].
                                historyList.reverse()
                                // Re-emits the same list object so observers are told its contents
                                // changed.
                                historyLiveData.notifyCurrentValue()
                            }
                        }
                    }
                })
        )
    }

    /**
     * Each listed code picks a status string resource, and any code without its own branch falls
     * back to R.string.unknown. For example, 5 gives on_the_way and 9 gives unknown.
     */
    private fun statusText(status: Int): String {
        val resId = when (status) {
            0 -> R.string.wait_for_user
            1 -> R.string.cancelled_by_user
            2 -> R.string.loading
            3 -> R.string.finished
            4 -> R.string.completed_but_waiting_for_final_factor
            5 -> R.string.on_the_way
            6 -> R.string.expired
            7 -> 2131886524
            else -> R.string.unknown
        }

        return getString(resId)
    }
}
