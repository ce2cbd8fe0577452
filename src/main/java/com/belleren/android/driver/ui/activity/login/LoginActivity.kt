/*
 * Runs a phone-and-code sign-in screen. The submit button checks a consent box and the input
 * fields, then passes both fields to the view model. The view model's loginState then moves the
 * screen between entering the number, entering the code, and three outcomes. Two outcomes open the
 * registration or home screen and close this task, and the third shows a dialog whose only button
 * closes the app. AirLocation is started on create and is fed the activity's permission and result
 * callbacks so its own prompts can complete.
 */
package com.belleren.android.driver.ui.activity.login

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivityLoginBinding
import com.belleren.android.driver.enums.LoginState
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.belleren.android.driver.ui.activity.register.RegisterActivity
import com.belleren.android.driver.util.KeyboardUtils
import com.belleren.android.driver.util.SystemUiUtils
import mumayank.com.airlocationlibrary.AirLocation

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginActivityViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityLoginBinding = ActivityLoginBinding::inflate
    override val viewModelClass: Class<LoginActivityViewModel> = LoginActivityViewModel::class.java

    // Location results are not used on this screen
    private val airLocation = AirLocation(this, object : AirLocation.Callback {
        override fun onSuccess(locations: ArrayList<Location>) {
        }
        override fun onFailure(locationFailedEnum: AirLocation.LocationFailedEnum) {
        }
    }, false)

    /**
     * The dialog can't be cancelled by back or an outside tap, and a button is added only when its
     * callback is non-null, so passing null for both callbacks leaves no button to close it.
     */
    private fun buildAlertDialog(
        title: String = "",
        message: String = "",
        positiveText: String = "",
        negativeText: String = "",
        onPositive: ((dialog: DialogInterface) -> Unit)?,
        onNegative: ((dialog: DialogInterface) -> Unit)? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        if (onPositive != null) builder.setPositiveButton(positiveText) { dialog, _ -> onPositive(dialog) }
        if (onNegative != null) builder.setNegativeButton(negativeText) { dialog, _ -> onNegative(dialog) }
        return builder.create()
    }

    /**
     * super runs first so the base handling still happens, and AirLocation then gets the result of
     * any request it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        airLocation.onActivityResult(requestCode, resultCode, data)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        airLocation.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Observers are tied to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    private fun observeViewModel() {
        viewModel.errorMessage.observe(this) {
            SystemUiUtils.showToast(this, it)
        }

        viewModel.loginState.observe(this) {
            when (it) {
                // Returning to PHONE clears and hides phoneInput, so a code typed in an earlier
                // attempt is not sent again after resetToPhone.
                LoginState.PHONE -> {
                    binding.phoneInput.setText("")
                    binding.phoneInput.visibility = View.GONE
                }
                LoginState.OTP -> {
                    binding.phoneInput.visibility = View.VISIBLE
                    binding.phoneInput.requestFocus()
                }
                // finishAffinity closes this activity and the ones below it in the task, so back
                // from the new screen can't return to login.
                LoginState.DONE_INACTIVE -> {
                    startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
                    finishAffinity()
                }
                LoginState.DONE_ACTIVE -> {
                    startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                    finishAffinity()
                }
                // A rejected account gets the exit dialog instead of a new screen.
                LoginState.DONE_REJECT -> showExitDialog()
                else -> {}
            }
        }

        // Each emission shows a new dialog built from a fixed string resource.
        viewModel.statusMessage.observe(this) { message ->
            buildAlertDialog(
                message = getString(R.string.account_status_no_plan),
                positiveText = getString(R.string.button_ok), onPositive = { dialog -> dialog.dismiss() }
            ).show()
        }
    }

    /**
     * Its single button closes the whole task with finishAffinity rather than only dismissing the
     * dialog.
     */
    private fun showExitDialog() {
        val exitDialog: AlertDialog = AlertDialog.Builder(this).create()
        exitDialog.setTitle(getText(R.string.account_status_reject_title))
        exitDialog.setMessage(getText(R.string.account_status_reject_message))
        exitDialog.setButton(DialogInterface.BUTTON_POSITIVE, getText(R.string.button_exit)) { _: DialogInterface, _ ->
            exitDialog.dismiss()
            finishAffinity()
        }
        exitDialog.setCancelable(false)
        exitDialog.show()
    }

    /**
     * Checks stop at the first failure, so only one error is set per call. passwordInput must be
     * non-empty and exactly 11 characters, so 10 characters fails the second check. phoneInput is
     * only required in the OTP state.
     */
    private fun validateInput(): Boolean {
        binding.passwordInput.error = null
        if (binding.passwordInput.text.toString().isEmpty()) {
            binding.passwordInput.error = getString(R.string.error_phone_taken)
            return false
        }
        if (binding.passwordInput.text.toString().length != 11) {
            binding.passwordInput.error = getString(R.string.error_phone_format)
            return false
        }

        binding.phoneInput.error = null
        if (viewModel.loginState.value == LoginState.OTP && binding.phoneInput.text.toString().isEmpty()) {
            binding.phoneInput.error = getString(R.string.error_otp_taken)
            return false
        }
        return true
    }

    /**
     * Any state other than PHONE, including no value yet, resets to PHONE instead of leaving the
     * screen.
     */
    override fun onBackPressed() {
        if (viewModel.loginState.value != LoginState.PHONE) {
            viewModel.resetToPhone()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        // Observers are attached before the stored session is cleared (the terms link is kept).
        observeViewModel()
        viewModel.clearKeepingTerms()
        setExitConfirmEnabled(true)

        airLocation.start()

        // Tapping the layout passes this activity to openLink, which needs a context to start
        // anything.
        binding.loginLayout.setOnClickListener {
            viewModel.openLink(this)
        }

        binding.submitButton.setOnClickListener {
            // Consent is checked before the fields, so an unchecked box shows the authorization
            // dialog even when the fields are empty.
            if (!binding.rememberBox.isChecked) {
                buildAlertDialog(
                    message = getString(R.string.account_status_no_authorization),
                    positiveText = getString(R.string.button_ok), onPositive = { dialog -> dialog.dismiss() }
                ).show()
                return@setOnClickListener
            }
            if (!validateInput()) return@setOnClickListener

            // In the PHONE state, otp is sent as the empty text left by clearing phoneInput.
            KeyboardUtils.hideKeyboard(this)
            viewModel.submitLogin(
                phone = binding.passwordInput.text.toString(),
                otp = binding.phoneInput.text.toString()
            )
        }
    }

}
