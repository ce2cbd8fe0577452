package com.belleren.android.driver.ui.activity.showMessage

import androidx.lifecycle.LiveData
import com.belleren.android.driver.models.ShowMessage
import com.belleren.android.driver.ui.BaseViewModel

class ShowMessageViewModel: BaseViewModel() {
    /**
     * Hands back driverRepository's LiveData directly; the activity observes it for the message.
     */
    fun loadMessage(id: String): LiveData<ShowMessage> {
        return driverRepository.getDriverMessage(id)
    }
}
