/*
 * Loads the driver's server messages into a LiveData that the screen observes. fetchMessages runs
 * once on construction and again whenever asked, and the loading flag makes it skip a fetch while
 * one is pending.
 */
package com.belleren.android.driver.ui.activity.driverMessage

import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.models.messageServer.MessageServer
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseViewModel

class DriverMessageViewModel : BaseViewModel() {

    private val messages = MutableLiveData<List<MessageServer.DataDTO>>()

    init {
        fetchMessages()
    }

    fun fetchMessages() {
        // The !! throws if the loading LiveData holds no value yet.
        if (getLoading().value!!) {
            return
        }
        showLoading()
        val api = driverRepository.getServerMessages()
        observeUntilCleared(api) {
            // A failed call (null) keeps the list as it was.
            it?.data?.let { data -> messages.setValueOnAnyThread(data) }
            hideLoading()
        }
    }

    fun getMessages(): MutableLiveData<List<MessageServer.DataDTO>> {
        return messages
    }
}
