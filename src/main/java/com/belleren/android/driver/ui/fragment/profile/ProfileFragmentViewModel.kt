/*
 * Backs a driver profile form. It loads the driver from the server, then the province list, and
 * loads the cities for each chosen province, caching them per province. Edits go to a separate
 * Driver held in driverData, while server data is merged into the constructor's driver. Observers
 * registered in init keep selectedCity, selectedProvince and the copy's city and address in step.
 * A private state drives the loading indicator, and the Void and Boolean LiveData fields act as
 * one-shot signals to the UI.
 */
package com.belleren.android.driver.ui.fragment.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belleren.android.driver.models.City
import com.belleren.android.driver.models.Driver
import com.belleren.android.driver.models.Province
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.subscribeVia
import com.belleren.android.driver.ui.BaseViewModel

class ProfileFragmentViewModel(val driver: Driver) : BaseViewModel() {

    /**
     * A new Driver is filled through update, so form edits change this object rather than the
     * constructor's driver.
     */
    val driverData = MutableLiveData(Driver().also { it.update(driver) })

    /**
     * Keyed by Province, so lookups depend on Province equality; getCitiesFromServer reuses a
     * non-empty entry instead of asking the repository again.
     */
    private val citiesByProvince: MutableMap<Province, List<City>> = mutableMapOf()

    val cities = MutableLiveData<List<City>>(emptyList())
    /**
     * Seeded from the copy's city, and selectedProvince is seeded from this city, so both start
     * consistent with the driver.
     */
    val selectedCity = MutableLiveData(driverData.value?.city)

    val provinces = MutableLiveData<List<Province>>(emptyList())
    val selectedProvince = MutableLiveData(selectedCity.value?.province)

    private val state = MutableLiveData<State>()

    val cityEvent = MutableLiveData<Void>()
    val provinceEvent = MutableLiveData<Void>()
    val avatarEvent = MutableLiveData<Void>()
    val cancelEvent = MutableLiveData<Boolean>()
    val submitEvent = MutableLiveData<Void>()

    /** This step only collects the form; the car step sends the whole driver to the server. */
    val saveResult = MutableLiveData<Boolean>()

    init {
        state.value = State.ENTERING

        // Registered before any request starts, so SENDING set by getProfileFromServer reaches
        // onStateChanged and shows loading.
        observeUntilCleared(state) { onStateChanged(it) }

        observeUntilCleared(driverData) { onDriverChanged(it) }

        observeUntilCleared(selectedProvince) { onProvinceChanged(it) }

        observeUntilCleared(selectedCity) { onCityChanged(it) }

        getProfileFromServer()
    }

    private fun getProfileFromServer() {
        state.value = State.SENDING

        disposeOnCleared(

                driverRepository.getDriver()
                    .onErrorReturn {
                        // Only fall back to the given driver while no profile name is known yet
                        if (driver.fullName.isNotEmpty()) throw it
                        // With an empty fullName, the failed load continues with the constructor's
                        // driver, so doOnSuccess and the provinces request still run.
                        driver
                    }
                    .doOnSuccess {
                        // Server data is merged into the constructor's driver first, then a fresh
                        // copy is published so onDriverChanged realigns the selections.
                        driver.update(it)

                        driverData.setValueOnAnyThread(Driver().also { copy ->
                            copy.update(driver)
                        })

                        state.value = State.ENTERING

                    }
                    .doOnError {
                        // Matches the rethrow condition in onErrorReturn, so ERROR is set only
                        // when the error was not replaced by the fallback driver.
                        if (driver.fullName.isNotEmpty()) {
                            state.value = State.ERROR
                        }
                    }
                    .flatMap {
                        // Runs only after success or the fallback; after a rethrown error the
                        // provinces are not loaded.
                        getProvincesFromServer()
                    }
                    .subscribeVia()
        )
    }

    fun triggerCityEvent() {
        cityEvent.value = null
    }

    fun triggerProvinceEvent() {
        provinceEvent.value = null
    }

    fun onAvatarClick() {
        avatarEvent.value = null
    }

    fun onCancelClick() {
        cancelEvent.value = true
    }

    fun onSaveClick() {
        submitEvent.value = null
    }

    fun saveProfile() {
        saveResult.value = true
    }

    private fun getProvincesFromServer() =
        driverRepository.getProvinces()
            .doOnSubscribe {
                state.value = State.SENDING
            }
            .doOnSuccess {
                provinces.setValueOnAnyThread(it)
                state.value = State.ENTERING
            }
            .doOnError {
                state.value = State.ERROR
            }

    private fun onStateChanged(state: State) {
        if (state == State.SENDING) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun onDriverChanged(driver: Driver) {
        val driverCityId = driver.city?.id
        // An id of zero or below counts as no selection: driver city id 5 against selected id 0
        // compares 5 with null and resets both selections.
        val selectedCityId = selectedCity.value?.id?.takeIf { it > 0 }

        if (driverCityId != selectedCityId) {
            selectedCity.setValueOnAnyThread(driver.city)
            selectedProvince.setValueOnAnyThread(driver.city?.province)
        }
    }

    private fun onProvinceChanged(province: Province?) {
        val selectedCityProvinceId = selectedCity.value?.province?.id
        // Clearing the city sends null to onCityChanged, which ignores it, so the copy keeps its
        // previous city and address.
        if (selectedCityProvinceId != province?.id) {
            selectedCity.setValueOnAnyThread(null)
        }

        if (province != null) {
            getCitiesFromServer(province)
        }
    }

    /**
     * Mutates the current driverData object in place without posting it; province "P" with city
     * "C" gives the address "P - C".
     */
    private fun onCityChanged(city: City?) = city?.apply {
        driverData.value?.city = city
        driverData.value?.address = "${city.province.name} - ${city.name}"
    }

    private fun getCitiesFromServer(province: Province) {
        if (citiesByProvince[province]?.isNotEmpty() == true) {
            cities.setValueOnAnyThread(citiesByProvince[province]!!)
            return
        }

        // Cleared first so the previous province's cities do not linger; for Province.INVALID the
        // list stays empty and no request is made.
        cities.setValueOnAnyThread(emptyList())

        if (province.id != Province.INVALID.id) {
            state.value = State.SENDING
            disposeOnCleared(
                    driverRepository.getCities(province)
                        .doOnSuccess { result ->
                            citiesByProvince[province] = result
                            cities.setValueOnAnyThread(result)
                            state.value = State.ENTERING
                        }
                        .doOnError {
                            state.value = State.ERROR
                        }
                        .subscribeVia()
            )
        }
    }

    fun updateAvatar(path: String) {
        driverData.value?.avatar = path

        // Reposts the same object so observers are notified of the avatar change; this needs
        // driverData to hold a value.
        driverData.setValueOnAnyThread(driverData.value!!)
    }

    private enum class State {
        ENTERING,
        ERROR,
        SENDING
    }

    companion object {

        fun creatorFor(driver: Driver): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // Returns this view model whatever modelClass is requested, through an unchecked cast.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileFragmentViewModel(driver) as T
        }
    }
}
