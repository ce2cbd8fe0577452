package com.belleren.android.driver.ui.fragment.myActivities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.belleren.android.driver.App
import com.belleren.android.driver.asMutableLiveData
import com.belleren.android.driver.models.Activity
import com.belleren.android.driver.observeOnMain
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.subscribeVia
import com.belleren.android.driver.ui.BaseViewModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class MyActivitiesFragmentViewModel : BaseViewModel() {

    val todayOrders = mutableListOf<Activity.DataDTO.OrderDTO.TodayDTO>()
    val tomorrowOrders = mutableListOf<Activity.DataDTO.OrderDTO.TodayDTO>()
    val dayAfterTomorrowOrders = mutableListOf<Activity.DataDTO.OrderDTO.TodayDTO>()

    private val activityLiveData = MutableLiveData<Activity>()
    private val activitySource: LiveData<Activity> get() = driverRepository.getActivity()
    val specialLiveData: LiveData<Activity.DataDTO.SpecialDTO?> = MutableLiveData()
    val dataLiveData: LiveData<Activity.DataDTO?> = MutableLiveData()

    /**
     * This is read again on each timer tick, so connectivity is checked at the moment of each
     * reload.
     */
    private val canRefresh: Boolean get() = App.singleton.isConnected()

    private var lastActivitySource: LiveData<Activity>? = null
    /**
     * Null emissions are dropped, so activityLiveData keeps its last activity instead of being
     * cleared.
     */
    private val activityObserver = Observer<Activity?> { it?.let { activityLiveData.setValueOnAnyThread(it) } }

    init {
        // The three lists are cleared and refilled in place rather than replaced, so anyone
        // holding a reference to them sees the new orders.
        observeUntilCleared(activityLiveData) {
            todayOrders.clear()
            todayOrders.addAll(it.data.order.today)
            tomorrowOrders.clear()
            tomorrowOrders.addAll(it.data.order.tomorrow)
            dayAfterTomorrowOrders.clear()
            dayAfterTomorrowOrders.addAll(it.data.order.dayAfterTomorrow)

            // The lists are refilled before data is pushed, so observers of dataLiveData read
            // up-to-date orders.
            dataLiveData.asMutableLiveData()?.setValueOnAnyThread(it.data)
        }

        // Special follows data, and becomes null whenever data is null.
        observeUntilCleared(dataLiveData) {
            specialLiveData.asMutableLiveData()?.setValueOnAnyThread(it?.special)
        }

        // Reload the activity every minute while refreshing is possible; only the latest source
        // stays observed.
        addCloseable { lastActivitySource?.removeObserver(activityObserver) }
        // The first tick fires at once and then every 60 seconds; offline ticks skip the reload
        // and leave the previous source attached.
        disposeOnCleared(Observable.interval(0, 60, TimeUnit.SECONDS)
            .observeOnMain()
            .subscribeVia(onNext = {
                if (canRefresh) {
                    // Detaching first keeps an older source from still pushing into
                    // activityLiveData alongside the new one.
                    lastActivitySource?.removeObserver(activityObserver)
                    // Each read of activitySource calls getActivity() again, and observeForever
                    // has no lifecycle, so removal here and on clear is required.
                    lastActivitySource = activitySource.also { it.observeForever(activityObserver) }
                }
            }))
    }

    companion object
}
