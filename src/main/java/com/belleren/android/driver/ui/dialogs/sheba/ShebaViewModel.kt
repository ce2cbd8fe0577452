/*
 * Holds the Sheba format check, the server call and the stored number used by ShebaDialog.
 */
package com.belleren.android.driver.ui.dialogs.sheba

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.models.Sheba
import com.belleren.android.driver.ui.BaseViewModel

class ShebaViewModel : BaseViewModel() {

    val validity = MutableLiveData<Boolean>()
    fun validateNumber(number: String) {
        // optional "IR" prefix, then exactly 24 digits
        val regex = "^(IR)?(?=.{24}\$)[0-9]*\$"
        // Example: "IR" followed by 24 digits (26 characters) matches, and so do 24 bare digits.
        // 23 or 25 digits fail the length lookahead. The value is set synchronously, so this must
        // run on the main thread.
        validity.value = regex.toRegex().matches(number)
    }

    fun verify(sheba: String): LiveData<Sheba> {
        return driverRepository.setShebaNumber(sheba)
    }

    fun savedSheba(): String? {
        return sharedPrefs.getSheba()
    }

    fun saveSheba(savedSheba: String?) {
        sharedPrefs.setSheba(savedSheba)
    }
}
