/*
 * Runs a sign-in screen where the user enters a phone number and then a code. The view model
 * publishes loading, error, login-state, activation and network-error values, and the activity
 * redraws the form or opens another screen as each value arrives. A submit click passes the rules
 * checkbox and the input checks before the phone and code go to the view model's login; the send
 * button calls send. Back steps the view model back while it is past the phone state. Activity and
 * permission results are passed on to a location helper that is started in onCreate.
 */
package com.belleren.android.driver.ui.entrance

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belleren.android.driver.R
import com.belleren.android.driver.activity.home.HomeActivity
import com.belleren.android.driver.activity.register.RegisterActivity
import com.belleren.android.driver.ui.BaseActivity
import databinding.ActivityLoginBinding
import logging.AppLogger
import javax.inject.Inject
import session.UserSession
import mumayank.com.airlocationlibrary.AirLocation
import java.util.ArrayList

class LoginActivity : BaseActivity<EntranceViewModel>() {
    /**
     * This must be injected before createViewModel runs, because the view model is built through
     * this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * createViewModel must run before observeViewModel: the observers read this lateinit field,
     * only createViewModel assigns it, and reading it earlier throws.
     */
    private lateinit var mViewModel: EntranceViewModel
    private lateinit var binding: ActivityLoginBinding
    lateinit var session: UserSession

    /**
     * This is built when the activity is constructed and started in onCreate. Activity results and
     * permission results are forwarded to it.
     */
    private val airLocation = AirLocation(this, object : AirLocation.a_2 {
        override fun f(locationFailedEnum: AirLocation.LocationFailedEnum) {
        }

        override fun g(locations: ArrayList<Location>) {
        }
    })

    override fun observeViewModel() {
        mViewModel.isLoading().observe(this, ::showLoading)
        mViewModel.errorMessage().observe(this, ::showError)
        mViewModel.loginState().observe(this, ::onLoginStateChanged)
        mViewModel.activationRequired().observe(this, ::openActivation)
        mViewModel.networkError().observe(this, ::showNetworkError)
    }

    /**
     * The submit button and the progress indicator swap so that only one shows. INVISIBLE keeps
     * the hidden view's space, so the form does not shift.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.submitButton.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.submitButton.visibility = View.VISIBLE
            binding.progress.visibility = View.INVISIBLE
        }
    }

    private fun showError(s: String) {
        toast(s)
    }

    override fun createViewModel(): EntranceViewModel {
        // The provider scopes the view model to this activity, so a configuration change gets the
        // same instance back. initialize still runs on every call here.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(EntranceViewModel::class.java)
        mViewModel.initialize()
        return mViewModel
    }

    /**
     * PHONE clears and hides the code field and shows send; OTP shows and focuses the code field
     * and hides send. Both DONE states that start a screen call finishAffinity, so back cannot
     * return to login.
     */
    private fun onLoginStateChanged(loginState: EntranceViewModel.LoginState) {
        when (loginState) {
            EntranceViewModel.LoginState.PHONE -> {
                val otp = binding.otpInput
                otp.setText("")
                otp.visibility = View.GONE
                binding.sendButton.setVisibility(View.VISIBLE)
                binding.submitButton.setText(R.string.continue1)
            }
            EntranceViewModel.LoginState.OTP -> {
                val otp = binding.otpInput
                otp.visibility = View.VISIBLE
                otp.requestFocus()
                binding.sendButton.setVisibility(View.GONE)
                binding.submitButton.setText(R.string.confirm)
            }
            EntranceViewModel.LoginState.DONE_INACTIVE -> {
                startActivity(Intent(this, RegisterActivity::class.java))
                finishAffinity()
            }
            EntranceViewModel.LoginState.DONE_ACTIVE -> {
                startActivity(Intent(this, HomeActivity::class.java))
                finishAffinity()
            }
            EntranceViewModel.LoginState.DONE_REJECT -> showExitDialog()
        }
    }

    /**
     * Only true opens activation, and this activity stays beneath it.
     */
    private fun openActivation(done: Boolean) {
        if (done)
            startActivity(Intent(this, ActivationActivity::class.java))
    }

    private fun showNetworkError(s: String?) {
        val message = getString(R.string.networkError)
        val ok = getString(R.string.ok)

        // The dialog shows a fixed network-error text with one button that only dismisses it.
        createAlertDialog(null, message, ok, null, { it.dismiss() }, null).show()
    }

    private fun onSendClick(view: View?) {
        mViewModel.send(this)
    }

    private fun onLoginClick(view: View?) {
        // The checkbox is tested first, so when it is unchecked only the rules dialog appears and
        // no field errors are set.
        if (binding.rulesCheckBox.isChecked) {
            if (validateInput()) {
                hideKeyboard()

                val phone = binding.phoneInput.text.toString()
                val otp = binding.otpInput.text.toString()

                // In the PHONE state the code read here comes from the hidden field, which was
                // cleared on entering that state.
                mViewModel.login(phone, otp)
            }
        } else {
            val message = getString(R.string.rule)

            createAlertDialog(null, message, getString(R.string.ok), null,
                { it.dismiss() }
                , null).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        airLocation.onActivityResult(requestCode, resultCode, data)
    }

    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()

        dialog.setTitle(getText(R.string.driver_rejected))
        dialog.setMessage(getText(R.string.driver_rejected_explain))
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
            getText(R.string.close)) { _, _ ->
            dialog.dismiss()
            finishAffinity()
        }

        // The dialog is not cancelable, so back or an outside tap cannot close it. Only the close
        // button, which also calls finishAffinity, ends it.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun validateInput(): Boolean {
        val phone = binding.phoneInput

        if (phone.text.toString().isEmpty()) {
            phone.error = getString(R.string.error_phone_required)
            return false
        } else if (phone.text.toString().length != 11) {
            // The check counts characters, not digits: a 10- or 12-character entry fails, while an
            // 11-character one passes.
            phone.error = getString(R.string.error_phone_invalid)
            return false
        }

        val otp = binding.otpInput
        // A code is required only in the OTP state; in PHONE, a valid phone number is enough.
        if (mViewModel.loginState().value == EntranceViewModel.LoginState.OTP) {
            if (otp.text.isNullOrEmpty()) {
                otp.error = getString(R.string.enter_code)
                return false
            }
        }
        return true
    }

    override fun onBackPressed() {
        // Any value other than PHONE, including null before the first value arrives, steps the
        // view model back instead of leaving the screen.
        if (mViewModel.loginState().value != EntranceViewModel.LoginState.PHONE) {
            mViewModel.goBack()
        } else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        AppLogger.log("onCreate  LoginActivity")

        setFullScreen(true)

        // The helper starts after the layout is set, and its permission and activity results
        // return through the two forwarding overrides.
        airLocation.start()

        // Clicks go through onSendClick and onLoginClick, which read mViewModel, so
        // createViewModel must have run before a click.
        binding.sendButton.setOnClickListener(::onSendClick)
        session = UserSession.getInstance()

        binding.submitButton.setOnClickListener(::onLoginClick)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        airLocation.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
