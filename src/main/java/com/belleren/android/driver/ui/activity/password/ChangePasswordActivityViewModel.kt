/*
 * Sends the password change through driverRepository while the loading indicator is shown, and
 * registers the request with addDisposable. A successful reply is routed by the pair's Boolean:
 * true posts the String to passwordChanged, false posts it to error.
 */
package com.belleren.android.driver.ui.activity.password

import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.ui.BaseViewModel

class ChangePasswordActivityViewModel : BaseViewModel() {


    val passwordChanged by lazy { MutableLiveData<String>() }
    val error by lazy { MutableLiveData<String>() }


    fun changePassword(currPassword: String, newPassword: String) {
        showLoading()
        addDisposable(driverRepository.changePassword(
            currPassword,
            newPassword,
            object : ApiCallback<Pair<Boolean, String>>() {
                // A thrown error only hides the loading indicator; neither LiveData is set, so the
                // activity shows no message.
                override fun onError(e: Throwable) = hideLoading()
                override fun onSuccess(response: Pair<Boolean, String>) {
                    hideLoading()
                    (if (response.first) passwordChanged else error).setValueOnAnyThread(
                        response.second
                    )
                }
            }
        ))
    }

}
