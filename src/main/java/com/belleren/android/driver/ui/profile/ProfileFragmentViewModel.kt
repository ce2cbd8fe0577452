/*
 * Backs a driver profile screen. It loads the profile from ApiRepository, then the province list,
 * and keeps an editable copy of the driver in driverData. The province and city LiveData are
 * observed so that their changes feed back into that copy. Choosing a province clears a city that
 * belongs elsewhere and loads that province's cities, reusing a non-empty cached list. The state
 * LiveData shows the loading indicator only while SENDING, and the pick and save LiveData are
 * one-shot signals for the view.
 */
package com.belleren.android.driver.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.belleren.android.driver.applySchedulers
import com.belleren.android.driver.repository.ApiRepository
import com.belleren.android.driver.setValueSafely
import com.belleren.android.driver.struct.City
import com.belleren.android.driver.struct.Driver
import com.belleren.android.driver.struct.Province
import com.belleren.android.driver.ui.BaseViewModel

import io.reactivex.disposables.Disposable

import reactive.CallSource
import reactive.ObservableCall

class ProfileFragmentViewModel(private val driver: Driver) : BaseViewModel() {
    companion object {
        fun createFactory(driver: Driver): ViewModelProvider.Factory = ProfileViewModelFactory(driver)
    }

    enum class State {
        ENTERING, ERROR, SENDING
    }

    private val state = MutableLiveData<State>()

    val cityPickEvent = MutableLiveData<Void>()
    val provincePickEvent = MutableLiveData<Void>()
    val avatarPickEvent = MutableLiveData<Void>()
    val saveEvent = MutableLiveData<Boolean>()

    /**
     * The screen edits this separate Driver instance, filled via update, rather than the
     * constructor argument.
     */
    val driverData = MutableLiveData(Driver().also {
        it.update(driver)
    })

    private val citiesByProvince = mutableMapOf<Province, List<City>>()

    val cities = MutableLiveData(listOf<City>())
    val city = MutableLiveData(driverData.value?.city)
    val provinces = MutableLiveData(listOf<Province>())
    /**
     * Both start null when the driver has no city, so nothing is preselected.
     */
    val province = MutableLiveData(city.value?.province)

    init {
        // State is set before the observers attach; loadProfile then moves it to SENDING.
        state.value = State.ENTERING
        observe(state, this::onStateChanged)
        observe(driverData, this::onDriverChanged)
        observe(province, this::onProvinceChanged)
        observe(city, this::onCityChanged)

        loadProfile()
    }

    private fun onProvincesError(throwable: Throwable) {
        state.value = State.ERROR
    }

    private fun onStateChanged(mState: State) {
        if (mState == State.SENDING)
            showLoading()
        else
            hideLoading()
    }

    private fun onDriverChanged(driver: Driver) {
        // Only a city with a positive id counts as selected
        if (driver.city?.id != city.value?.id?.takeIf { it > 0 }) {
            // For example, driver city id 5 with current city id 0 gives 5 != null, so city and
            // province are replaced.
            setValueSafely(city, driver.city)
            setValueSafely(province, driver.city?.province)
        }
    }

    private fun onProvinceChanged(province: Province?) {

        // For example, with a city in province 3 and province 4 picked, the city is cleared to
        // null.
        if (city.value?.province?.id != province?.id)
            setValueSafely(city, null)

        if (province != null)
            loadCities(province)
    }

    private fun onCityChanged(city: City?) {
        if (city == null) return
        // The Driver is changed in place without setting driverData again, so driverData observers
        // aren't notified.
        driverData.value?.city = city
        driverData.value?.address = city.province.name + " - " + city.name
    }

    private fun loadCities(province: Province) {
        // Only a non-empty cached list is reused; an empty result is fetched again on the next
        // pick.
        if (!citiesByProvince[province]
                .isNullOrEmpty()) {
            setValueSafely(cities, citiesByProvince[province])
            return
        }
        setValueSafely(cities, listOf<City>())
        // A province with id -1 is never fetched, so the city list stays empty.
        if (province.id != -1) {
            state.value = State.SENDING
            apSub(applySchedulers(ApiRepository.getCities(province)
                .doOnSuccess {
                    onCitiesLoaded(
                        province,
                        it
                    )
                }
                .doOnError { onCitiesError(it) }))
        }
    }

    private fun onCitiesLoaded(province: Province, cities: List<City>) {
        citiesByProvince[province] = cities
        setValueSafely(this.cities, cities)
        state.value = State.ENTERING
    }

    private fun onCitiesError(throwable: Throwable) {
        state.value = State.ERROR
    }

    private fun loadProfile() {
        state.value = State.SENDING
        // onErrorReturn comes first, so a recovered driver also passes through onProfileLoaded and
        // provinces. doOnError only sees errors rethrown by recoverProfile, and then provinces
        // aren't loaded.
        apSub(applySchedulers(ApiRepository.getProfile()
            .onErrorReturn { this.recoverProfile(it) }
            .doOnSuccess { onProfileLoaded(it) }
            .doOnError { onProfileError(it) }
            .flatMap { thenLoadProvinces(it) }))
    }

    private fun onProfileError(throwable: Throwable) {
        // This matches recoverProfile, which rethrows exactly when the name is non-empty.
        if (driver.fullName.isNotEmpty())
            state.value = State.ERROR
    }


    private fun thenLoadProvinces(it: Driver): CallSource<List<Province>> {
        return loadProvinces()
    }

    // Falls back to the given driver only while it has no name yet
    private fun recoverProfile(throwable: Throwable): Driver {
        if (driver.fullName.isNotEmpty()) {
            throw throwable
        }
        return driver
    }

    private fun onProfileLoaded(driver: Driver) {
        // The update is merged into the constructor driver, then published as a fresh copy so
        // observers get a new instance.
        this.driver.update(driver)

        setValueSafely(driverData, Driver().also { it.update(this.driver) })

        state.value = State.ENTERING
    }

    private fun loadProvinces(): ObservableCall<List<Province>> {

        // doOnSubscribe sets SENDING when flatMap subscribes after the profile succeeds.
        return ApiRepository.getProvinces()
            .doOnSubscribe { this.onProvincesLoading(it) }
            .doOnSuccess(this::onProvincesLoaded)
            .doOnError { this.onProvincesError(it) }
    }

    private fun onProvincesLoading(disposable: Disposable) {
        state.value = State.SENDING
    }

    private fun onProvincesLoaded(provinces: List<Province>) {
        setValueSafely(this.provinces, provinces)
        state.value = State.ENTERING
    }

    fun requestCityPick() {
        // A null Void value carries nothing and only triggers the observers.
        cityPickEvent.value = null
    }

    fun requestProvincePick() {
        provincePickEvent.value = null
    }

    fun requestAvatarPick() {
        avatarPickEvent.value = null
    }

    fun requestSave() {
        saveEvent.value = true
    }

    fun updateAvatar(path: String) {
        driverData.value?.avatar = path
        // Setting the same instance again notifies observers after the in-place avatar change.
        setValueSafely(driverData, driverData.value!!)
    }
}
