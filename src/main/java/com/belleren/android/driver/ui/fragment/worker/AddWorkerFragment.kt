/*
 * Screen for adding a worker: it gathers a name, phone, the emailInput value and a photo, then
 * asks the view model to upload them. The photo path is kept on the view model by the picker
 * callback, and validation reads it from there. Tapping titleText checks the form and, if it
 * passes, sends the trimmed text to uploadWorker. Success shows a toast and goes back; an error
 * only shows a toast.
 */
package com.belleren.android.driver.ui.fragment.worker

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.FrgAddWorkerBinding
import com.belleren.android.driver.ui.BaseFragment
import com.belleren.android.driver.util.KeyboardUtils
import com.belleren.android.driver.util.MyImagePicker
import com.belleren.android.driver.util.SystemUiUtils
import com.squareup.picasso.Picasso

class AddWorkerFragment : BaseFragment<FrgAddWorkerBinding>() {

    override val bindingInflater: (LayoutInflater) -> FrgAddWorkerBinding
        get() = FrgAddWorkerBinding::inflate

    private val viewModel: WorkerUploadViewModel by viewModels()
    private val imagePicker = MyImagePicker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        initViews()

        // Both observers use the fragment as lifecycle owner.
        viewModel.uploadSuccess.observe(this) { msg ->
            SystemUiUtils.showToast(requireContext(), msg)
            requireActivity().onBackPressed()
        }
        viewModel.uploadError.observe(this) { msg -> SystemUiUtils.showToast(requireContext(), msg) }
    }

    private fun initViews() {
        // toolbar
        binding.toolbar.titleText.text = getString(R.string.add_worker)

        // click listeners
        binding.actionText.setOnClickListener {
            pickPhoto()
        }

        // titleText works as the save button and hides the keyboard before checking.
        binding.titleText.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireActivity())
            if (validateForm())
                saveWorker()
        }
    }

    private fun pickPhoto() {
        imagePicker.showPickerDialog(true) { file ->
            viewModel.workerPhotoPath = file.path
            // Clears the missing-photo message that validateForm writes into subtitleText.
            binding.subtitleText.text = null
            Picasso
                .get()
                .load(file)
                .into(binding.avatarImage)
        }
    }

    /**
     * Every check runs, with no early return, so all field errors show at once.
     */
    private fun validateForm(): Boolean {
        var isValid = true

        if (binding.nameInput.text.toString().isEmpty()) {
            binding.nameInput.error = getString(R.string.error_name)
            isValid = false
        }

        if (binding.phoneInput.text.toString().isEmpty()) {
            binding.phoneInput.error = getString(R.string.error_phone)
            isValid = false
        }

        if (binding.emailInput.text.isNullOrBlank()) {
            binding.emailInput.error = getString(R.string.national_id)
            isValid = false
        } else if (binding.emailInput.length() != 10) {
            binding.emailInput.error = getString(R.string.error_email)
            isValid = false
        }

        // Only a picked photo sets this path.
        if (viewModel.workerPhotoPath == null) {
            binding.subtitleText.text = getString(R.string.error_worker_photo)
            isValid = false
        }

        return isValid
    }

    private fun saveWorker() {
        // trim { it <= ' ' } drops leading and trailing spaces and control characters, so " Ali\n"
        // becomes "Ali".
        viewModel.uploadWorker(
            binding.nameInput.text.toString().trim { it <= ' ' },
            binding.phoneInput.text.toString().trim { it <= ' ' },
            binding.emailInput.text.toString().trim { it <= ' ' }
        )
    }
}
