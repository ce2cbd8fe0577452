/*
 * Shows a dialog where the driver enters a price and a description for an order and sends them
 * either as a suggestion or as a wrong-bill report, depending on isSuggestion. Tapping submit runs
 * submit, which asks ReportProblemViewModel for a LiveData of the server reply and observes it.
 * onChanged then handles the reply and closes the dialog. The close icon dismisses the dialog
 * without sending anything.
 */
package com.belleren.android.driver.ui.dialogs.reportProblem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.belleren.android.driver.databinding.DialogPriceReportBinding
import com.belleren.android.driver.models.MessageResponse
import com.belleren.android.driver.ui.BaseDialog
import com.belleren.android.driver.util.IntegerTextWatcher.Companion.attach
import com.belleren.android.driver.util.SystemUiUtils

class ReportProblemFactorDialog(
    context: Context? = null,
    private val order: String = "",
    private val isSuggestion: Boolean = false
) :
    BaseDialog<DialogPriceReportBinding>(context) {

    override val bindingInflater: (LayoutInflater) -> DialogPriceReportBinding = DialogPriceReportBinding::inflate
    private val viewModel: ReportProblemViewModel by viewModels()


    private fun submit() {
        // If the first input is empty, the tap does nothing: no request is sent and the dialog
        // stays open.
        if (binding.firstInput.text.isNotEmpty())
            viewModel.sendReport(
                order,
                binding.firstInput.text.toString(),
                binding.secondInput.text.toString(),
                isSuggestion
            )
                .observe(this) {
                    onChanged(it)
                }
    }

    private fun onChanged(it: MessageResponse?) {
        // Only 200 and 409 show the server message. Any other status, or a failed call, closes
        // the dialog silently.
        when (it?.status) {
            "200", "409" -> SystemUiUtils.showToast(requireContext(), it.message)
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClickListener {
            submit()
        }
        binding.iconView.setOnClickListener {
            dismiss()
        }

        // The integer watcher goes on the price field only. The view model strips commas from this
        // text before sending, so any commas shown here never reach the repository.
        attach(binding.firstInput)
    }
}
