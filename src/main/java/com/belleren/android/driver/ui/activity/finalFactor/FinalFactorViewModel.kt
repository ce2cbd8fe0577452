/*
 * Exposes the stored auth token so the invoice screen can authorize its request.
 */
package com.belleren.android.driver.ui.activity.finalFactor

import com.belleren.android.driver.ui.BaseViewModel

class FinalFactorViewModel: BaseViewModel() {

    fun getToken(): String {
        return sharedPrefs.getToken()
    }
}
