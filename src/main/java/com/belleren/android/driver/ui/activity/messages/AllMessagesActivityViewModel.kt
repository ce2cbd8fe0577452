/*
 * Fetches all messages from the driver repository when the view model is created and exposes them
 * through messagesLiveData, which wraps one mutable list for the view model's whole life. A
 * success rewrites that list's contents, and a failure publishes the error's message on
 * errorLiveData. The request is passed to addDisposable, so its lifetime follows the base class's
 * handling.
 */
package com.belleren.android.driver.ui.activity.messages

import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.models.StructAllMessages
import com.belleren.android.driver.notifyCurrentValue
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.ui.BaseViewModel

class AllMessagesActivityViewModel : BaseViewModel() {
    private val messages: MutableList<StructAllMessages> by lazy {
        mutableListOf()
    }

    val messagesLiveData: MutableLiveData<List<StructAllMessages>> by lazy {
        MutableLiveData(messages)
    }

    val errorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData()
    }

    /**
     * Loading starts at construction, so the list is empty until the response arrives.
     */
    init {
        loadMessages()
    }


    private fun loadMessages() {
        addDisposable(
            driverRepository.getAllMessages(object : ApiCallback<List<StructAllMessages>>() {
                override fun onSuccess(response: List<StructAllMessages>) {
                    // Clearing first makes a reload replace the contents: 3 old items and a 5-item
                    // response leave 5, not 8.
                    messages.clear()
                    messages.addAll(response)
                    // The live data wraps the same list, so observers are only told it changed
                    messagesLiveData.notifyCurrentValue()
                }

                override fun onError(e: Throwable) {
                    // A throwable without a message publishes null.
                    errorLiveData.setValueOnAnyThread(e.message)
                }
            })
        )
    }
}
