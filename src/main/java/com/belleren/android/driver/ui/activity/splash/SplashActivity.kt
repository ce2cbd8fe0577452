/*
 * Runs the startup gate that takes the driver from launch to the next screen. Observers registered
 * in onCreate react to view model LiveData in a fixed order: the update check comes first, then
 * the stored token once location permission is granted, then the login state, and last the survey
 * flag. The chosen screen is started with finishAffinity, so the splash cannot be reached again
 * with Back. The permission dialog is shared between the permission check and the permission
 * result, and the firstCheck flag keeps the token decision from being acted on twice.
 */
package com.belleren.android.driver.ui.activity.splash

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivitySplashBinding
import com.belleren.android.driver.hasPermission
import com.belleren.android.driver.enums.LoginState
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.belleren.android.driver.ui.activity.login.LoginActivity
import com.belleren.android.driver.ui.activity.register.RegisterActivity
import com.belleren.android.driver.ui.activity.survey.SurveyActivity
import com.belleren.android.driver.ui.dialogs.DownloadSelectorDialog
import com.belleren.android.driver.util.SystemUiUtils

/**
 * The binding and view model type parameters are supplied through bindingInflater and
 * viewModelClass below.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashActivityViewModel>() {

    // --- Property declarations ---
    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate
    override val viewModelClass = SplashActivityViewModel::class.java

    /**
     * Guards handleLocationState so the profile check or the jump to login runs once, even if
     * hasToken emits again or observeLocationPermission adds more observers.
     */
    private var firstCheck = true

    // --- Lifecycle & entry points ---
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        setExitConfirmEnabled(true)
        observeViewModel()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a denied first result closes the screen; an empty result is treated as granted
        if (requestCode == 99 && !arrayOf(null, PackageManager.PERMISSION_GRANTED).contains(grantResults.firstOrNull())) {
            finish()
        } else if (hasLocationPermission()) {
            // Each grant adds another hasToken observer, and firstCheck stops a second navigation.
            observeLocationPermission()
        }
    }

    // --- Observers ---
    private fun hasLocationPermission(): Boolean {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun observeViewModel() {
        // This must be assigned before any hasToken value arrives, because handleLocationState
        // reads this lateinit field and would throw if it were unset.
        alertPermissionDialog = buildAlertDialog(
            message = getString(R.string.location_permission_msg),
            positiveText = getString(R.string.retry),
            onPositive = {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    99
                )
                it.dismiss()
            }
        )

        viewModel.updateRequired.observe(this) { handleUpdateState(it) }
        viewModel.message.observe(this) { showToastMessage(it) }
        viewModel.versionCheckError.observe(this) { showErrorDialog(it) }

        val loginStateData = viewModel.loginState
        loginStateData.observe(this) { state ->
            when (state) {
                LoginState.DONE_INACTIVE -> handleInactiveState()
                LoginState.DONE_REJECT -> handleRejectedState()
                // Only an active account moves on to the survey check, and other states leave the
                // screen waiting.
                LoginState.DONE_ACTIVE -> viewModel.checkSurvey()
                else -> Unit
            }
        }

        viewModel.hasSurvey.observe(this) { navigateNext(it) }
    }

    private fun observeLocationPermission() {
        // The permission and token flow starts here, and only after the update check reported that
        // no update is needed or the user granted permission.
        viewModel.hasToken.observe(this, ::handleLocationState)
    }

    // --- Handlers ---
    private fun handleLocationState(state: Boolean) {
        if (hasLocationPermission()) {
            // Because the flag is cleared before branching, a repeated emission does nothing, even
            // if it is the opposite token value.
            if (firstCheck) {
                firstCheck = false
                if (state) {
                    viewModel.getProfileStatus()
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                    // Clearing the task means Back from login exits the app instead of returning
                    // here.
                    finishAffinity()
                }
            }
        } else {
            // Without the isShowing check, repeated token emissions would try to show the same
            // dialog again.
            if (!alertPermissionDialog.isShowing) alertPermissionDialog.show()
        }
    }

    private fun handleUpdateState(updateRequired: Boolean) {
        // The dialog cannot be cancelled, so the user can only download or exit, and the
        // permission and login steps never start.
        if (updateRequired) {
            val dialog = buildAlertDialog(
                title = getString(R.string.update_required_title),
                message = getString(R.string.update_required_updateMessage),
                positiveText = getString(R.string.update),
                negativeText = getString(R.string.exitApp),
                onPositive = {
                    DownloadSelectorDialog().show(supportFragmentManager, "")
                    it.dismiss()
                },
                onNegative = {
                    finishAffinity()
                    it.dismiss()
                }
            )
            dialog.show()
        } else {
            observeLocationPermission()
        }
    }

    private fun handleInactiveState() {
        showRegisterDialog()
    }

    private fun handleRejectedState() {
        showRejectedDialog()
    }

    private fun showToastMessage(message: String) = SystemUiUtils.showToast(this, message)

    private fun showErrorDialog(message: String) {
        val dialog = buildAlertDialog(
            message = getString(R.string.unknownNetworkError),
            positiveText = getString(R.string.retry),
            onPositive = {
                viewModel.retryVersionCheck()
                it.dismiss()
            }
        )
        dialog.show()
    }

    private fun navigateNext(hasSurvey: Boolean) {
        // Both branches replace the whole task, so exactly one of survey or home becomes the root.
        startActivity(Intent(this, if (hasSurvey) SurveyActivity::class.java else HomeActivity::class.java))
        finishAffinity()
    }

    // --- Dialogs ---
    private lateinit var alertPermissionDialog: AlertDialog

    /**
     * Blank defaults give an empty title or message, and a button is added only when its listener
     * is non-null.
     */
    private fun buildAlertDialog(
        title: String = "",
        message: String = "",
        positiveText: String = "",
        negativeText: String = "",
        onPositive: ((DialogInterface) -> Unit)?,
        onNegative: ((DialogInterface) -> Unit)? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        // Back presses and outside taps are ignored, so the user must choose one of the buttons.
        builder.setCancelable(false)

        onPositive?.let { listener -> builder.setPositiveButton(positiveText) { d, _ -> listener(d) } }
        onNegative?.let { listener -> builder.setNegativeButton(negativeText) { d, _ -> listener(d) } }

        return builder.create()
    }

    // --- Dialog helpers ---
    private fun showRegisterDialog() {
        // A register choice clears the task before opening registration, and exit closes every
        // activity in the task.
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle(getText(R.string.login))
        dialog.setMessage(getText(R.string.youNeedToRegister))
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getText(R.string.register)) { _, _ ->
            dialog.dismiss()
            startActivity(Intent(this, RegisterActivity::class.java))
            finishAffinity()
        }

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getText(R.string.exit)) { _, _ -> finishAffinity() }

        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showRejectedDialog() {
        // The only way out is OK, which ends the task, so a rejected driver cannot continue.
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle(getText(R.string.login))
        dialog.setMessage(getText(R.string.yourRegistrationRejected))
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getText(R.string.ok)) { _, _ ->
            dialog.dismiss()
            finishAffinity()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

}
