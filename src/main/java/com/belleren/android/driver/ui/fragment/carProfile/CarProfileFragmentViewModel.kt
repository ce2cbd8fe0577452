/*
 * Holds an editable copy of a driver's car profile, spreads it into one LiveData per form field,
 * and writes each field change back into that copy. Saving sends the copy to the repository as
 * either a profile update or a new registration. It may then upload an avatar, and it then reloads
 * the driver from the server, which refills every field. A private state drives the loading
 * indicator, and the save outcome is published through saveResult. Button handlers post null into
 * event LiveData that the UI observes, and the factory from create supplies the Driver argument.
 */
package com.belleren.android.driver.ui.fragment.carProfile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belleren.android.driver.models.CarFeature
import com.belleren.android.driver.models.CarPlate
import com.belleren.android.driver.models.Carrier
import com.belleren.android.driver.models.Driver
import com.belleren.android.driver.models.WorkerType
import com.belleren.android.driver.repository.Catalogs
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.subscribeVia
import com.belleren.android.driver.ui.BaseViewModel

import java.io.File

import timber.log.Timber

/**
 * The constructor driver is updated in place only when the profile is reloaded from the server,
 * and its id decides between update and registration; form edits never touch it directly.
 */
class CarProfileFragmentViewModel(private val driver: Driver) : BaseViewModel() {
    /**
     * SENDING shows the loading indicator; every other state hides it.
     */
    private enum class State {
        ENTERING,
        ERROR,
        SENDING,
    }

    /**
     * A separate Driver instance that receives all form edits, so the constructor argument keeps
     * the last server data until a reload.
     */
    private val driverLive = MutableLiveData(Driver().apply { update(driver) })
    private val stateLive = MutableLiveData<State>()
    /**
     * Set to true once a save chain finishes successfully, and to false when any request in it
     * fails.
     */
    private val saveResult = MutableLiveData<Boolean>()

    /**
     * Catalog lists are read once, when the view model is constructed.
     */
    private val carrierList = MutableLiveData(Catalogs.getCarriers())
    private val selectedCarrier = MutableLiveData<Carrier>()

    private val carFeatures = MutableLiveData(Catalogs.getCarFeatures())
    private val selectedOrderTypes = MutableLiveData<List<CarFeature>>()

    private val plateLive = MutableLiveData(CarPlate())

    private val workerTypeList = MutableLiveData(Catalogs.getWorkerTypes())
    private val selectedWorkerType = MutableLiveData<WorkerType>()

    private val licenseFront = MutableLiveData<String>()
    private val licenseBack = MutableLiveData<String>()

    private val carIdFront = MutableLiveData<String>()
    private val carIdBack = MutableLiveData<String>()

    private val idCardFront = MutableLiveData<String>()
    private val idCardBack = MutableLiveData<String>()

    /**
     * Event LiveData whose value is always null, so observers react only to the post. Several
     * posts before the main thread runs are delivered as one.
     */
    private val licenseFrontClicked = MutableLiveData<Void>()
    private val licenseBackClicked = MutableLiveData<Void>()
    private val carIdFrontClicked = MutableLiveData<Void>()
    private val carIdBackClicked = MutableLiveData<Void>()
    private val idCardFrontClicked = MutableLiveData<Void>()
    private val idCardBackClicked = MutableLiveData<Void>()
    private val cancelClicked = MutableLiveData<Void>()
    private val saveClicked = MutableLiveData<Void>()

    init {
        // postValue delivers later on the main thread, so the loading observer sees ENTERING after
        // init returns.
        stateLive.postValue(State.ENTERING)
        observeUntilCleared(stateLive) { state ->
            if (state == State.SENDING)
                showLoading()
            else
                hideLoading()
        }

        // Spread the edited driver copy into the individual form fields
        observeUntilCleared(driverLive) {
            // The selection is the catalog entry with the same id, or null when the driver has no
            // carrier or the id is missing. For example, driver carrier id 5 with catalog ids 3
            // and 5 selects the catalog's own id-5 object.
            selectedCarrier.postValue(it.carrier?.let { carrier ->
                carrierList.value!!.firstOrNull {
                    it.id == carrier.id
                }
            })
            selectedOrderTypes.postValue(it.orderTypes)
            // A null plate becomes an empty CarPlate, so the form always has a plate object.
            plateLive.postValue(it.plate ?: CarPlate())
            selectedWorkerType.postValue(it.workerType?.let { worker ->
                workerTypeList.value!!.firstOrNull {
                    it.id == worker.id
                }
            })
            licenseFront.postValue(it.licenseFront)
            licenseBack.postValue(it.licenseBack)
            carIdFront.postValue(it.carIdFront)
            carIdBack.postValue(it.carIdBack)
            idCardFront.postValue(it.idCardFront)
            idCardBack.postValue(it.idCardBack)
        }

        // This is the reverse direction: each field change is written into whatever Driver
        // driverLive currently holds. Because these writes do not post driverLive, they cannot
        // loop back into the observer above.
        observeUntilCleared(selectedCarrier) {
            driverLive.value!!.carrier = it
        }
        observeUntilCleared(selectedOrderTypes) {
            // The list is copied into a mutable list, and null stays null.
            driverLive.value!!.orderTypes = it?.toMutableList()
        }
        observeUntilCleared(plateLive) {
            driverLive.value!!.plate = it
        }
        observeUntilCleared(selectedWorkerType) {
            driverLive.value!!.workerType = it
        }
        observeUntilCleared(licenseFront) {
            driverLive.value!!.licenseFront = it
        }
        observeUntilCleared(licenseBack) {
            driverLive.value!!.licenseBack = it
        }
        observeUntilCleared(carIdFront) {
            driverLive.value!!.carIdFront = it
        }
        observeUntilCleared(carIdBack) {
            driverLive.value!!.carIdBack = it
        }
        observeUntilCleared(idCardFront) {
            driverLive.value!!.idCardFront = it
        }
        observeUntilCleared(idCardBack) {
            driverLive.value!!.idCardBack = it
        }
    }

    /**
     * Does nothing when the avatar path is null or the file is absent. On success it reloads the
     * profile and reports true.
     */
    private fun updateProfileAvatarOnServer() {
        val file = driverLive.value?.avatar?.let {
            File(it)
        }
        if (file?.exists() == true) {
            stateLive.postValue(State.SENDING)
            val request = driverRepository.uploadImage(file)
                .doOnSuccess {
                    getProfileFromServer()
                    saveResult.postValue(true)
                }
                .doOnError {
                    saveResult.postValue(false)
                    stateLive.postValue(State.ERROR)
                }
            disposeOnCleared(request.subscribeVia())
        }
    }

    /**
     * Merges the server driver into the constructor driver, then publishes a new copy. The
     * driverLive observer in init then pushes every value back into the form fields.
     */
    private fun getProfileFromServer() {
        stateLive.postValue(State.SENDING)
        val request = driverRepository.getDriver()
            .doOnSuccess {
                driver.update(it!!)
                // A fresh instance keeps later form edits off the constructor driver again.
                val newDriver = Driver()
                newDriver.update(driver)
                driverLive.setValueOnAnyThread(newDriver)
                stateLive.postValue(State.ENTERING)
            }
            .doOnError {
                stateLive.postValue(State.ERROR)
            }
        disposeOnCleared(request.subscribeVia())
    }

    /**
     * The given plate replaces the edited one. The document image fields are copied again from
     * their LiveData, so the request carries their current values even before the posted observers
     * run. The chain is: save, then optionally upload the avatar, then reload.
     */
    fun updateProfileOnServer(carPlate: CarPlate) {
        stateLive.postValue(State.SENDING)
        var currentDriver = driverLive.value!!
        currentDriver.plate = carPlate
        currentDriver.licenseFront = licenseFront.value
        currentDriver.licenseBack = licenseBack.value
        currentDriver.carIdFront = carIdFront.value
        currentDriver.carIdBack = carIdBack.value
        currentDriver.idCardFront = idCardFront.value
        currentDriver.idCardBack = idCardBack.value

        // A null id means the driver is not registered yet, so the info is sent as a new
        // registration.
        val isUpdate = driver.id != null
        val updater =
            if (isUpdate) {
                driverRepository.updateDriverProfile(currentDriver)
            }
            else {
                driverRepository.sendDriverInfo(currentDriver)
            }
        val request = updater
            .doOnSuccess {
                // When an avatar upload is required, that path reloads the profile and reports the
                // result itself.
                if (currentDriver.mustUploadAvatar())
                    updateProfileAvatarOnServer()
                else {
                    getProfileFromServer()
                    saveResult.postValue(true)
                }
            }
            .doOnError {
                // Only registration reports an already used mobile number
                if (!isUpdate) {
                    // The message is trimmed and matched by substring; a match is only logged, and
                    // the save is still reported as failed below.
                    val message = it.message?.trim()
                    if (message?.contains("mobile already exists") == true) {
                        Timber.tag("REG_ERR").d("updateProfileOnServer: mobile already exists")
                    }
                }
                saveResult.postValue(false)
                stateLive.postValue(State.ERROR)
            }
        // The subscription is disposed when the view model is cleared.
        disposeOnCleared(request.subscribeVia())
    }

    /**
     * These handlers only emit events; the fragment decides what each click opens.
     */
    fun onLicenseFrontClick() {
        licenseFrontClicked.postValue(null)
    }

    fun onLicenseBackClick() {
        licenseBackClicked.postValue(null)
    }

    fun onCarIdFrontClick() {
        carIdFrontClicked.postValue(null)
    }

    fun onCarIdBackClick() {
        carIdBackClicked.postValue(null)
    }

    fun onIdCardFrontClick() {
        idCardFrontClicked.postValue(null)
    }

    fun onIdCardBackClick() {
        idCardBackClicked.postValue(null)
    }

    /**
     * Cancel and save clicks are forwarded as events too; saving itself runs through
     * updateProfileOnServer.
     */
    fun onCancelClick() {
        cancelClicked.postValue(null)
    }

    fun onSaveClick() {
        saveClicked.postValue(null)
    }

    companion object {
        /**
         * Pass this factory to ViewModelProvider, because the view model needs a Driver argument.
         */
        fun create(driver: Driver): ViewModelProvider.Factory {
            return DriverViewModelFactory(driver)
        }

        private class DriverViewModelFactory(private val driver: Driver) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so this factory is only meant for requesting this view
                // model class.
                return CarProfileFragmentViewModel(driver) as T
            }
        }
    }

    /**
     * Getters expose the mutable LiveData, so the UI can write field values directly. The init
     * observers then copy them into driverLive's Driver.
     */
    fun getCarFeatures(): MutableLiveData<List<CarFeature>> {
        return carFeatures
    }

    fun getCarIdBack(): MutableLiveData<String> {
        return carIdBack
    }

    fun getCarIdFront(): MutableLiveData<String> {
        return carIdFront
    }

    fun getPlateLive(): MutableLiveData<CarPlate> {
        return plateLive
    }

    fun getSelectedCarrier(): MutableLiveData<Carrier> {
        return selectedCarrier
    }

    fun getCarrierList(): MutableLiveData<List<Carrier>> {
        return carrierList
    }

    /**
     * Returns the constructor driver, which reflects server data as of the last reload, not
     * unsaved form edits.
     */
    fun getDriver(): Driver {
        return driver
    }

    fun getLicenseBack(): MutableLiveData<String> {
        return licenseBack
    }

    fun getLicenseFront(): MutableLiveData<String> {
        return licenseFront
    }

    fun getIdCardBack(): MutableLiveData<String> {
        return idCardBack
    }

    fun getIdCardFront(): MutableLiveData<String> {
        return idCardFront
    }

    fun getLicenseFrontClicked(): MutableLiveData<Void> {
        return licenseFrontClicked
    }

    fun getIdCardFrontClicked(): MutableLiveData<Void> {
        return idCardFrontClicked
    }

    fun getCarIdFrontClicked(): MutableLiveData<Void> {
        return carIdFrontClicked
    }

    fun getCancelClicked(): MutableLiveData<Void> {
        return cancelClicked
    }

    fun getIdCardBackClicked(): MutableLiveData<Void> {
        return idCardBackClicked
    }

    fun getCarIdBackClicked(): MutableLiveData<Void> {
        return carIdBackClicked
    }

    fun getLicenseBackClicked(): MutableLiveData<Void> {
        return licenseBackClicked
    }

    fun getSaveClicked(): MutableLiveData<Void> {
        return saveClicked
    }

    /**
     * Observe this to learn whether the whole save chain finished; it stays unset until a save
     * attempt completes.
     */
    fun getSaveResult(): MutableLiveData<Boolean> {
        return saveResult
    }

    fun getSelectedOrderTypes(): MutableLiveData<List<CarFeature>> {
        return selectedOrderTypes
    }

    /**
     * The Driver in here is replaced on every reload, so keep no reference to an old value across
     * saves.
     */
    fun getDriverLive(): MutableLiveData<Driver> {
        return driverLive
    }

    fun getSelectedWorkerType(): MutableLiveData<WorkerType> {
        return selectedWorkerType
    }

    /**
     * The worker type selection is matched by id against this list, as with carriers.
     */
    fun getWorkerTypeList(): MutableLiveData<List<WorkerType>> {
        return workerTypeList
    }
}
