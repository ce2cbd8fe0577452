/*
 * Holds the driver home screen's state: a list of dashboard orders narrowed by a date filter, plus
 * driver status flags read from shared preferences. setFilter empties the list and sets
 * typeFilter, whose observer registered in init runs loadItems. loadItems fetches dashboard data,
 * keeps only orders that match the current filter, and publishes them through filteredItems.
 * syncServiceDriver and updateStatus write the returned switch value back to preferences and empty
 * the list when the driver is reported inactive. The loading flag keeps one fetch in flight at a
 * time, and totalLoading re-emits the base loading state.
 */
package com.belleren.android.driver.ui.fragment.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.notifyCurrentValue
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.repository.DriverPreferences
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.ui.BaseViewModel
import com.belleren.android.driver.util.DateUtils
import timber.log.Timber
import java.text.ParseException

class HomeFragmentViewModel : BaseViewModel() {

    val isServiceDriverOn: Boolean
        get() = sharedPrefs.isServiceDriverOn()

    val isServiceDriverSwitchOn: Boolean
        get() = sharedPrefs.isServiceDriverSwitch()

    val hasToken: Boolean
        get() = sharedPrefs.hasToken()

    private var loading: Boolean = false

    /**
     * Exposed as a read-only List but cast to MutableList and refilled in place. filteredItems
     * carries this same instance, so clearing items also empties what filteredItems already holds.
     */
    val items: List<StructData> = mutableListOf()
    val selectedItem = MutableLiveData<StructData?>(null)

    enum class TypeFilter {
        ALL,
        TODAY,
        TOMORROW
    }

    private val typeFilter = MutableLiveData(TypeFilter.ALL)

    fun setFilter(filter: TypeFilter) {
        clearItems()
        typeFilter.setValueOnAnyThread(filter)
    }

    /**
     * The first value is the visible orders; every assignment here leaves the String null.
     */
    val filteredItems = MutableLiveData<Pair<List<StructData>?, String?>>(items to null)

    private fun matchesFilter(data: StructData): Boolean {
        // The `!!` relies on typeFilter always holding a value: it starts at ALL, and setFilter
        // only accepts a non-null TypeFilter.
        val filter = typeFilter.value!!

        return when (filter) {
            // parseDate may throw ParseException; loadItems catches it and drops that order.
            TypeFilter.ALL -> DateUtils.isInAllRange(DateUtils.parseDate(data.date))
            TypeFilter.TODAY -> DateUtils.isToday(DateUtils.parseDate(data.date))
            TypeFilter.TOMORROW -> DateUtils.isTomorrow(DateUtils.parseDate(data.date))
        }
    }

    val errorMessage = MutableLiveData<String?>()
    val statusChanged = MutableLiveData<Boolean>()
    val activeStatus = MutableLiveData<Boolean>()

    init {
        observeUntilCleared(typeFilter) {
            loadItems()
        }
    }

    fun syncServiceDriver() {
        // The server is asked only when the local switch is already on; otherwise the call does
        // nothing.
        if (sharedPrefs.isServiceDriverSwitch()) {
            addDisposable(
                driverRepository.fetchDriverActivityStatus(
                    callback = object : ApiCallback<Boolean>() {
                        override fun onSuccess(value: Boolean) {
                            sharedPrefs.setServiceDriverSwitch(value)
                            activeStatus.setValueOnAnyThread(value)
                            // An inactive answer empties the list so no orders stay on screen.
                            if (!value)
                                clearItems()
                        }

                        override fun onError(e: Throwable) {

                        }
                    })
            )
        }
    }

    /**
     * Clears in place, then re-emits the same list so observers redraw it empty.
     */
    fun clearItems() {
        (items as MutableList<StructData>).clear()
        filteredItems.notifyCurrentValue()
    }

    fun saveSelected() {
        // Nothing is saved when no item is selected.
        selectedItem.value?.let {
            saveItem(it)
        }
    }

    fun saveItem(item: StructData) {
        DriverPreferences.getInstance().saveStructData(item)
    }

    fun updateStatus(status: String) {

        addDisposable(
            driverRepository.setDriverStatus(status, object : ApiCallback<Boolean>() {
                override fun onSuccess(value: Boolean) {
                    sharedPrefs.setServiceDriverSwitch(value)
                    // True is reported through statusChanged; false empties the list instead.
                    // statusChanged is never set to false here.
                    if(value) {
                        statusChanged.setValueOnAnyThread(true)
                    } else
                        clearItems()
                }

                override fun onError(e: Throwable) {

                }

            })
        )
    }

    fun loadItems() {
        // A call made while a fetch is running is ignored, so a filter change during loading does
        // not start a second request.
        if (loading)
            return

        loading = true
        showLoading()

        addDisposable(
            driverRepository.getDashboardData(
                object : ApiCallback<Pair<List<StructData>?, String?>?>() {
                    override fun onSuccess(value: Pair<List<StructData>?, String?>?) {
                        loading = false
                        hideLoading()
                        if (value != null) {
                            val orders = value.first
                            // Null orders leave the previous list and filteredItems untouched; the
                            // loading state has already been reset above.
                            if (orders == null)
                                return

                            (items as MutableList<StructData>).clear()
                            // Keeps only matching orders. For example, with TODAY and orders dated
                            // today, tomorrow and an unparseable date, only the first is kept.
                            items.addAll(orders.mapNotNull {
                                try {
                                    if (!matchesFilter(it))
                                        return@mapNotNull null

                                    return@mapNotNull it
                                } catch (e: ParseException) {
                                    Timber.e(e)
                                    return@mapNotNull null
                                }
                            })
                            filteredItems.setValueOnAnyThread(items to null)
                        }
                    }

                    // Any fetch error publishes the message and also sets the logout flag in
                    // preferences.
                    override fun onError(e: Throwable) {
                        loading = false
                        hideLoading()
                        errorMessage.setValueOnAnyThread(e.message)
                        sharedPrefs.setLogout(true)
                    }
                })
        )
    }

    /**
     * Re-emits the base loading value when either loading or the item list changes, and falls back
     * to false when loading is unset.
     */
    val totalLoading = MediatorLiveData<Boolean>().apply {
        addSource(getLoading()) {
            setValueOnAnyThread(it)
        }
        addSource(filteredItems) {
            setValueOnAnyThread(getLoading().value ?: false)
        }
    }

    fun sendFirebaseToken(firebaseToken: String, androidId: String) {
        addDisposable(
            driverRepository.registerPushToken(
                firebaseToken,
                androidId,
                object : ApiCallback<Void?>() {
                    override fun onSuccess(value: Void?) {
                        // The token is stored locally only after the server accepts it.
                        sharedPrefs.setFirebaseToken(firebaseToken)
                        Timber.d(
                            "testfirebase%s",
                            firebaseToken
                        )
                    }

                    override fun onError(e: Throwable) {

                    }

                }
            )
        )
    }
}
