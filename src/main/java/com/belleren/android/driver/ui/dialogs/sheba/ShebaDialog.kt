/*
 * Bottom sheet where the driver enters and registers a Sheba number. Submit first runs the view
 * model's local format check, which posts its result to validity. The observer on validity either
 * shows a format error or starts the server call through verify and observes the reply. onChanged
 * then handles that reply: on "200" the current field text is stored and the sheet closes, on
 * "400" the field shows an invalid-value error, and any other reply (including null) shows the
 * server message as a toast.
 */
package com.belleren.android.driver.ui.dialogs.sheba

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.DialogShebaBinding
import com.belleren.android.driver.models.Sheba
import com.belleren.android.driver.ui.BaseBottomSheetFragment
import com.belleren.android.driver.util.SystemUiUtils.showToast

class ShebaDialog :
    BaseBottomSheetFragment<DialogShebaBinding>() {

    override val bindingInflater: (LayoutInflater) -> DialogShebaBinding = DialogShebaBinding::inflate
    private val viewModel: ShebaViewModel by viewModels()


    private fun onChanged(it: Sheba?) {
        when (it?.response) {
            "200" -> {
                viewModel.saveSheba(binding.shebaEt.text.toString())

                showToast(requireContext(), getString(R.string.registration_completed))
                dismiss()
            }
            "400" -> {
                binding.inputLayout.error = getString(R.string.invalid_value)
            }
            else -> {
                showToast(requireContext(), it?.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shebaEt.setText(viewModel.savedSheba())

        viewModel.savedSheba()?.let {
            binding.shebaEt.setText(it)
        }
        binding.submitButton.setOnClickListener {
            viewModel.validateNumber(binding.shebaEt.text.toString())
        }
        binding.logoImage.setOnClickListener {
            dismiss()
        }

        binding.shebaEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Any edit clears the error left by a failed format check or a "400" reply.
            override fun afterTextChanged(p0: Editable?) {
                binding.inputLayout.error = null
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })


        viewModel.validity.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.verify(binding.shebaEt.text.toString()).observe(
                    viewLifecycleOwner
                ) { sheba ->
                    onChanged(sheba)
                }
                // The error is cleared as soon as the request starts. A later "400" reply sets it
                // again through onChanged.
                binding.inputLayout.error = null
            } else binding.inputLayout.error = getString(R.string.sheba_invalid_format)

        }
    }
}
