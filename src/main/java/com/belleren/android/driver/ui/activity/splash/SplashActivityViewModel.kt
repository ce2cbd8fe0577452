/*
 * Runs the splash screen's startup checks and reports each result through LiveData fields that the
 * screen observes. When the view model is built, it requests the app version and wipes the app's
 * cache directory. A version reply sets updateRequired and stores the terms link, while a failure
 * writes versionCheckError, and retryVersionCheck sends the request again. getProfileStatus loads
 * the driver, copies its fields into prefs and turns its status into loginState; checkSurvey sets
 * hasSurvey from whether any survey questions come back. Each request is registered through
 * addDisposable.
 */
package com.belleren.android.driver.ui.activity.splash

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.App
import com.belleren.android.driver.R
import com.belleren.android.driver.enums.LoginState
import com.belleren.android.driver.models.Driver
import com.belleren.android.driver.models.DriverStatus
import com.belleren.android.driver.models.StructVersion
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.subscribeVia
import com.belleren.android.driver.ui.BaseAndroidViewModel
import timber.log.Timber
import java.io.File

class SplashActivityViewModel(application: Application) :
    BaseAndroidViewModel(application) {

    /** True when a token is stored: the profile check runs; false sends the driver to login. */
    val hasToken: LiveData<Boolean> = MutableLiveData(getPrefs().hasToken())

    /**
     * Read once when the view model is built, so a name saved later by getProfileStatus does not
     * change this value.
     */
    val userName: LiveData<String> = MutableLiveData(App.getInstance().userName)

    val message = MutableLiveData<String>()

    val versionCheckError = MutableLiveData<String>()

    val updateRequired = MutableLiveData<Boolean>()

    val hasSurvey = MutableLiveData<Boolean>()

    /**
     * Holds PHONE until getProfileStatus replaces it with one of the DONE states.
     */
    val loginState = MutableLiveData<LoginState>(LoginState.PHONE)

    init {

        // The version request is issued first, then the cache is cleared in the same call, before
        // construction finishes.
        fetchVersion()
        clearCache()
    }

    private fun fetchVersion() {

            addDisposable(
                getNetworkClient().getAppVersion(
                object : ApiCallback<StructVersion>() {
                    override fun onSuccess(response: StructVersion) {

                        // Only a status of exactly 401 asks for an update; any other status sets
                        // the flag to false.
                        updateRequired.value = response.status == 401

                        try {

                            // A failure while storing the terms link is swallowed so it cannot
                            // stop the update flag already set above.
                            getPrefs().setTerms(response.termsLink)
                        } catch (e: Exception) {
                        }


                    }

                    override fun onError(e: Throwable) {
                        // The splash shows the retry dialog on any error value.
                        versionCheckError.value = e.message.orEmpty()
                    }
                }))
        }


    /**
     * Deletes children before their directory because File.delete fails on a non-empty directory.
     * The first failed delete returns false and stops the walk, so later entries stay in place. A
     * null path, or one that is neither a directory nor a file (such as a missing path), returns
     * false.
     */
    private fun deleteRecursively(dir: File?): Boolean {
        if (dir == null) return false
        if (dir.isDirectory) {
            // list() returns null when the directory cannot be read, and that case is treated as
            // an empty directory.
            for (child in dir.list() ?: arrayOf())
                if (!deleteRecursively(File(dir, child))) return false
        } else if (!dir.isFile) return false

        return dir.delete()
    }

    fun clearCache(){
        try {
            // The cache directory itself is removed as well. The Boolean result is ignored, so a
            // partial delete is not reported and only a thrown exception reaches the log.
            deleteRecursively(getApplication<Application>().cacheDir)

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun getProfileStatus() {


        addDisposable(
            getNetworkClient().getDriver()
            .doOnSuccess {
                getPrefs().setUserPhone(it.phone)
                getPrefs().setDriverId(it.id?.toString())
                getPrefs().setUserId(it.userId?.toString())
                getPrefs().setUserName(it.firstName ?: "")
                getPrefs().setUserFamily(it.lastName)
                getPrefs().setUserEmail(it.email)
                getPrefs().setUserPhotoUrl(it.avatar ?: "")
            }
            .onErrorReturn { t ->
                // a NullPointerException is treated as a pending driver
                when (t) {
                    is NullPointerException -> Driver().apply { driverStatus = DriverStatus.PENDING }
                    else -> throw t
                }
            }

            .map { it.driverStatus ?: DriverStatus.PENDING }
            .doOnSuccess {
                // reflect domain logic in the view model (state)
                loginState.value = when (it) {
                    DriverStatus.ACCEPT -> LoginState.DONE_ACTIVE
                    DriverStatus.REJECT -> LoginState.DONE_REJECT
                    else -> LoginState.DONE_INACTIVE
                }
            }
            .doOnError { message.value = getString(R.string.error_server) }
            .subscribeVia())

    }

    fun checkSurvey() {
        addDisposable(
            getNetworkClient().getSurveyQuestions(
            object : ApiCallback<List<com.belleren.android.driver.models.SurveyQuestion>?>() {
                override fun onSuccess(questions: List<com.belleren.android.driver.models.SurveyQuestion>?) {
                    // A null list and an empty list both give false.
                    hasSurvey.value = !questions.isNullOrEmpty()
                }

                override fun onError(t: Throwable) {
                    // A failed request is treated the same as having no survey.
                    hasSurvey.value = false
                }
            }
        ))
    }

    /**
     * Sends a new request and adds another disposable; versionCheckError and updateRequired keep
     * their old values until the new reply arrives.
     */
    fun retryVersionCheck() {
        fetchVersion()
    }
}
