/*
 * Sends a report from the dialog to one of two repository calls and returns the repository's
 * LiveData reply unchanged.
 */
package com.belleren.android.driver.ui.dialogs.reportProblem

import androidx.lifecycle.LiveData
import com.belleren.android.driver.models.MessageResponse
import com.belleren.android.driver.ui.BaseViewModel

class ReportProblemViewModel : BaseViewModel() {


    private fun reportPrice(
        order: String,
        priceSuggestion: String,
        description: String
    ): LiveData<MessageResponse> {
        return driverRepository.submitWrongBill(order, priceSuggestion, description)
    }

    private fun reportSuggestion(
        order: String,
        priceSuggestion: String,
        description: String
    ): LiveData<MessageResponse> {
        return driverRepository.submitPriceSuggestion(order, priceSuggestion, description)
    }

    fun sendReport(
        order: String,
        priceSuggestion: String,
        description: String,
        isRecommendation: Boolean
    ): LiveData<MessageResponse> {
        // Removes commas so that a formatted amount such as "1,250,000" is sent as "1250000". The
        // description is passed through untouched.
        val suggestion = priceSuggestion.replace(",", "")
        // True goes to submitPriceSuggestion and false goes to submitWrongBill. Both receive the
        // same three arguments in the same order.
        return if (isRecommendation) {
            reportSuggestion(order, suggestion, description)
        } else {
            reportPrice(order, suggestion, description)
        }
    }
}
