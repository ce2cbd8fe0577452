/*
 * Changes the user's password. Tapping the save icon runs validation on the three fields in the
 * activity. Only if validation passes are the current and new passwords handed to
 * ChangePasswordActivityViewModel. The activity observes passwordChanged, showing its message as a
 * toast and closing. It also observes error and writes that text into the same error view that
 * validation uses.
 */
package com.belleren.android.driver.ui.activity.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivityChangePasswordBinding
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.util.SystemUiUtils

class ChangePasswordActivity :
    BaseActivity<ActivityChangePasswordBinding, ChangePasswordActivityViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityChangePasswordBinding =
        ActivityChangePasswordBinding::inflate
    override val viewModelClass = ChangePasswordActivityViewModel::class.java

    /**
     * Lazy delegates read binding on first use instead of during construction.
     */
    private val etCurrPassword by lazy { binding.changePasswordOldInputEdit }
    private val etNewPassword by lazy { binding.changePasswordNewPasswordEdit }
    private val etConfirmPassword by lazy { binding.changePasswordNewPasswordConfirmEdit }

    private val tvError by lazy { binding.changePasswordErrorText }
    private val ivSave by lazy { binding.changePasswordHideShowIcon }


    private fun submitPasswordChange() =
        viewModel.changePassword(
            etCurrPassword.text.toString(),
            etNewPassword.text.toString()
        )


    private fun setupViews() {
        binding.changePasswordToolbar.startIcon.apply {
            visibility = View.VISIBLE
            setOnClickListener { onBackPressed() }
        }
        ivSave.setOnClickListener { attemptSave() }
    }


    private fun attemptSave() {
        if (validateInputs())
            submitPasswordChange()
    }

    // Shows the first validation error (or clears it) and reports whether the input is valid.
    private fun validateInputs(): Boolean {
        // The first failing check wins, in this order: any blank field, a new password shorter
        // than 6 characters, then a mismatch with the confirmation. For example, "abc12" with a
        // matching confirmation fails the length check. "abc123" against "abc124" gets the
        // mismatch message. An empty string means the input is valid.
        tvError.text = when {
            etCurrPassword.text.isNullOrBlank() -> getString(R.string.text_enter_curr_password_error)
            etNewPassword.text.isNullOrBlank() -> getString(R.string.text_enter_curr_password_error)
            etConfirmPassword.text.isNullOrBlank() -> getString(R.string.text_enter_curr_password_error)
            etNewPassword.text.let { it == null || it.length < 6 } -> getString(R.string.text_password_length_error)
            etNewPassword.text.toString() != etConfirmPassword.text.toString() -> getString(
                R.string.text_password_mismatch_error
            )
            else -> ""
        }
        // Validity is read back from the error view, so a blank message is the only passing
        // result.
        return tvError.text.isBlank()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        setupViews()


        viewModel.passwordChanged.observe(this) {
            SystemUiUtils.showToast(this, it)
            finish()
        }
        // Server errors share tvError with validation, so the next save attempt overwrites or
        // clears them.
        viewModel.error.observe(this) { tvError.text = it }

    }
}
