/*
 * Holds the editable car and driver profile form and sends it through ApiRepository. A working
 * Driver copy in driverLiveData is kept in step with the separate field LiveData by the apply
 * handlers registered in init, and applyLoadedDriver spreads a loaded Driver back out into those
 * fields. saveProfile picks update or register by whether the constructor driver has an id, may
 * upload the avatar, then reloads the profile. state moves between ENTERING, SENDING and ERROR and
 * switches the loading indicator; the Void events and saveSuccess signal the view.
 */
package com.belleren.android.driver.ui.carProfile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belleren.android.driver.ReferenceData
import com.belleren.android.driver.repository.ApiRepository
import com.belleren.android.driver.setValueSafely
import com.belleren.android.driver.subscribeSafely
import com.belleren.android.driver.models.CarFeature
import com.belleren.android.driver.struct.CarPlate
import com.belleren.android.driver.struct.Carrier
import com.belleren.android.driver.struct.Driver
import com.belleren.android.driver.struct.WorkerType
import com.belleren.android.driver.ui.BaseViewModel
import logging.AppLogger
import java.io.File

class CarProfileFragmentViewModel(val driver: Driver) : BaseViewModel() {

    /**
     * Only SENDING shows the loading indicator; ENTERING and ERROR both hide it, as onStateChanged
     * decides.
     */
    enum class State {
        ENTERING,
        ERROR,
        SENDING,
    }

    /**
     * A separate Driver built from the constructor driver, so form edits change this copy and
     * leave driver alone until onProfileLoaded copies a server result into it. Every apply handler
     * dereferences this value with !!, so it must never hold null.
     */
    val driverLiveData = MutableLiveData(Driver().also { it.update(driver) })
    private val state = MutableLiveData<State>()

    /**
     * Option lists are read from ReferenceData once, at construction; applyLoadedDriver looks up
     * selections in them by id.
     */
    val carriers = MutableLiveData(ReferenceData.carriers())
    val carrier = MutableLiveData<Carrier>()
    val featureOptions = MutableLiveData(ReferenceData.featureOptions())
    val selectedFeatures = MutableLiveData<List<CarFeature>>()
    val plate = MutableLiveData(CarPlate())
    val workerTypes = MutableLiveData(ReferenceData.workerTypes())
    val workerType = MutableLiveData<WorkerType>()
    val licenseFront = MutableLiveData<String>()
    val licenseBack = MutableLiveData<String>()
    val carIdFront = MutableLiveData<String>()
    val carIdBack = MutableLiveData<String>()
    val idCardFront = MutableLiveData<String>()
    val idCardBack = MutableLiveData<String>()

    /**
     * Signal-only events: the value set is always null, so only the emission itself carries
     * meaning.
     */
    val dismissEvent = MutableLiveData<Void?>()
    val workerTypeEvent = MutableLiveData<Void?>()
    val carrierEvent = MutableLiveData<Void?>()
    val featureEvent = MutableLiveData<Void?>()
    val plateEvent = MutableLiveData<Void?>()
    val retryEvent = MutableLiveData<Void?>()
    val errorEvent = MutableLiveData<Void?>()
    val successEvent = MutableLiveData<Void?>()
    /**
     * Set to true when a save reaches its last step, and false when register, update or the avatar
     * upload fails.
     */
    val saveSuccess = MutableLiveData<Boolean>()

    init {
        // ENTERING is set first, so the form starts in its editing state.
        state.value = State.ENTERING

        observe(state, ::onStateChanged)

        observe(driverLiveData, ::applyLoadedDriver)
        observe(carrier, ::applyCarrier)
        observe(selectedFeatures, ::applyOrderTypes)
        observe(plate, ::applyPlate)
        observe(workerType, ::applyWorkerType)
        observe(licenseFront, ::applyLicenseFront)
        observe(licenseBack, ::applyLicenseBack)
        observe(carIdFront, ::applyCarIdFront)
        observe(carIdBack, ::applyCarIdBack)
        observe(idCardFront, ::applyIdCardFront)
        observe(idCardBack, ::applyIdCardBack)
    }

    private fun applyWorkerType(it: WorkerType?) {
        driverLiveData.value!!.workerType = it
    }

    private fun applyLicenseFront(it: String?) {
        driverLiveData.value!!.licenseFront = it
    }

    private fun applyLicenseBack(it: String?) {
        driverLiveData.value!!.licenseBack = it
    }

    private fun applyCarIdFront(it: String?) {
        driverLiveData.value!!.carIdFront = it
    }

    private fun applyCarIdBack(it: String?) {
        driverLiveData.value!!.carIdBack = it
    }

    private fun applyIdCardFront(it: String?) {
        driverLiveData.value!!.idCardFront = it
    }

    private fun applyIdCardBack(it: String?) {
        driverLiveData.value!!.idCardBack = it
    }

    /**
     * Copies a Driver onto the form fields. Carrier and worker type are swapped for the entry with
     * the same id in the reference lists, e.g. a loaded carrier with id 3 becomes the list item
     * with id 3; a missing selection or an id not in the list yields null.
     */
    private fun applyLoadedDriver(loaded: Driver) {
        carrier.value = loaded.carrier?.let { selected ->
            carriers.value!!.firstOrNull { it.id == selected.id }
        }
        selectedFeatures.value = loaded.orderTypes
        // A loaded driver without a plate gets an empty CarPlate, so plate is non-null after
        // loading.
        plate.value = loaded.plate ?: CarPlate()
        workerType.value = loaded.workerType?.let { wt ->
            workerTypes.value!!.firstOrNull { it.id == wt.id }
        }
        licenseFront.value = loaded.licenseFront
        licenseBack.value = loaded.licenseBack
        carIdFront.value = loaded.carIdFront
        carIdBack.value = loaded.carIdBack
        idCardFront.value = loaded.idCardFront
        idCardBack.value = loaded.idCardBack
    }

    private fun onStateChanged(state: State) {
        if (state == State.SENDING) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun applyCarrier(carrier: Carrier?) {
        driverLiveData.value!!.carrier = carrier
    }

    private fun applyOrderTypes(list: List<CarFeature>?) {
        driverLiveData.value!!.orderTypes = list
    }

    private fun applyPlate(plate: CarPlate?) {
        driverLiveData.value!!.plate = plate
    }

    /**
     * Fetches the server copy of the driver; the result goes to onProfileLoaded or
     * onProfileLoadFailed, and the subscription is kept through addDisposable.
     */
    private fun loadProfile() {
        state.value = State.SENDING
        val call = ApiRepository.fetchDriver()
            .doOnSuccess(::onProfileLoaded)
            .doOnError(::onProfileLoadFailed)
        addDisposable(subscribeSafely(call))
    }

    private fun onProfileLoaded(loaded: Driver) {
        // The constructor driver is updated first, so a later saveProfile sees its id and takes
        // the update path; then a fresh copy replaces the working Driver.
        driver.update(loaded)
        setValueSafely(driverLiveData, Driver().also { it.update(driver) })
        state.value = State.ENTERING
    }

    private fun onProfileLoadFailed(error: Throwable) {
        state.value = State.ERROR
    }

    /**
     * Uploads the file whose path is stored in the working Driver's avatar field.
     */
    private fun uploadAvatar() {
        val avatar = driverLiveData.value?.avatar
        val file = avatar?.let { File(it) }
        // With no path, or no file at that path, no request is made and neither state nor
        // saveSuccess is touched here.
        if (file == null || !file.exists()) return
        state.value = State.SENDING
        val call = ApiRepository.uploadImage(file)
            .doOnSuccess(::onAvatarUploaded)
            .doOnError(::onAvatarUploadFailed)
        addDisposable(subscribeSafely(call))
    }

    fun saveProfile(carPlate: CarPlate) {
        state.value = State.SENDING
        // tempDriver is the same object as driverLiveData.value, not a copy, so the plate and
        // image values written below stay on the working Driver even if the request fails.
        val tempDriver = driverLiveData.value!!
        tempDriver.plate = carPlate
        tempDriver.licenseFront = licenseFront.value
        tempDriver.licenseBack = licenseBack.value
        tempDriver.carIdFront = carIdFront.value
        tempDriver.carIdBack = carIdBack.value
        tempDriver.idCardFront = idCardFront.value
        tempDriver.idCardBack = idCardBack.value
        // driver is the constructor instance: a non-null id means an existing profile and an
        // update call, and null means a new registration. Within this class only onProfileLoaded
        // changes it, so a successful registration switches later saves to update after the
        // reload.
        val call = if (driver.id != null) { // update
            ApiRepository.updateDriver(tempDriver)
                .doOnSuccess {
                    onProfileUpdated(tempDriver, it)
                }
                .doOnError(::onProfileUpdateFailed)
        } else { // insert
            ApiRepository.register(tempDriver)
                .doOnSuccess { onProfileRegistered(tempDriver, it) }
                .doOnError(::onRegistrationFailed)

        }
        addDisposable(subscribeSafely(call))
    }

    /**
     * When mustUploadAvatar is true, saveSuccess is left to the avatar upload callbacks; otherwise
     * the profile is reloaded and saveSuccess becomes true without waiting for the reload.
     */
    private fun onProfileRegistered(tempDriver: Driver, it: Any?) {
        // this method calls in registration mode after successful registration
        if (tempDriver.mustUploadAvatar()) {
            uploadAvatar()
        } else {
            loadProfile()
            saveSuccess.value = true
        }
    }

    /**
     * Same flow as onProfileRegistered, reached after updating an existing profile.
     */
    private fun onProfileUpdated(tempDriver: Driver, it: Any?) {
        if (tempDriver.mustUploadAvatar()) {
            uploadAvatar()
        } else {
            loadProfile()
            saveSuccess.value = true
        }
    }

    private fun onRegistrationFailed(ex: Throwable) {
        // Only a message containing this phrase is logged; every registration failure, matched or
        // not, ends with saveSuccess false and state ERROR.
        if (ex.message?.trim()?.contains("mobile already exists") == true) {
            AppLogger.tag("REG_ERR").log("updateProfileOnServer: mobile already exists")
        }
        saveSuccess.value = false
        state.value = State.ERROR
    }

    private fun onProfileUpdateFailed(ex: Throwable) {
        saveSuccess.value = false
        state.value = State.ERROR
    }

    private fun onAvatarUploaded(it: Any?) {
        // Reloads the profile after the upload and reports success without waiting for the reload
        // to finish.
        loadProfile()
        saveSuccess.value = true
    }

    private fun onAvatarUploadFailed(error: Throwable) {
        saveSuccess.value = false
        state.value = State.ERROR
    }

    fun fireDismissEvent() {
        dismissEvent.value = null
    }

    fun firePlateEvent() {
        plateEvent.value = null
    }

    fun fireCarrierEvent() {
        carrierEvent.value = null
    }

    fun fireFeatureEvent() {
        featureEvent.value = null
    }

    fun fireWorkerTypeEvent() {
        workerTypeEvent.value = null
    }

    fun fireErrorEvent() {
        errorEvent.value = null
    }

    fun fireRetryEvent() {
        retryEvent.value = null
    }

    fun fireSuccessEvent() {
        successEvent.value = null
    }

    companion object {

        /**
         * Ignores modelClass and always builds a CarProfileFragmentViewModel for the given driver;
         * the cast is unchecked, so it fits only requests for this class.
         */
        private class DriverViewModelFactory(private val driver: Driver) :
            ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CarProfileFragmentViewModel(driver) as T
            }
        }

        /**
         * Pass this factory to ViewModelProvider so the view model receives the Driver as its
         * constructor argument.
         */
        fun createFactory(driver: Driver): ViewModelProvider.Factory =
            DriverViewModelFactory(driver)
    }
}
