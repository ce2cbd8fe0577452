/*
 * Shows the splash screen: it empties the app cache, asks EntranceViewModel for a version check
 * and routes the user from what the view model reports back through LiveData. The view model is
 * created in createViewModel and observed in observeViewModel. An update-required result opens an
 * update dialog. Otherwise loginResult is observed, which either fetches the profile or opens
 * LoginActivity. LoginState then shows an inactive or rejected dialog or calls
 * verifyAuthorization, and dataValid finally opens SurveyActivity or HomeActivity and ends the
 * task. mViewModel is assigned only in createViewModel, so that must run before onCreate reaches
 * checkVersion.
 */
package com.belleren.android.driver.ui.entrance

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.belleren.android.driver.R
import com.belleren.android.driver.activity.SurveyActivity
import com.belleren.android.driver.activity.home.HomeActivity
import com.belleren.android.driver.activity.register.RegisterActivity
import com.belleren.android.driver.subscribeDefault
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.entrance.EntranceViewModel.LoginState
import update.UpdateDialogFragment
import java.io.File
import javax.inject.Inject

class SplashActivity : BaseActivity<EntranceViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set true the first time handleLoginResult acts while resumed, so later loginResult emissions
     * on the same instance neither refetch the profile nor start LoginActivity again.
     */
    private var resultHandled = false

    private lateinit var mViewModel: EntranceViewModel

    /**
     * Holds the permission prompt built in observeViewModel; onResume and handleLoginResult
     * re-show it through !!, so observeViewModel must have run first.
     */
    private var alertDialog: androidx.appcompat.app.AlertDialog? = null

    override fun createViewModel(): EntranceViewModel {
        // ViewModelProvider hands back the same EntranceViewModel for this activity across
        // configuration changes, built by the injected factory.
        mViewModel = ViewModelProvider(this, viewModelFactory)[EntranceViewModel::class.java]
        return mViewModel
    }

    override fun observeViewModel() {
        val text = getString(R.string.permissionLocationBody)
        val ok = getString(R.string.ok)
        // The prompt is only created here, not shown; its OK button requests both permissions with
        // request code 99, which onRequestPermissionsResult matches.
        alertDialog = this.showConfirmDialog(message = text, positiveText = ok,
            onPositive = { dialog ->
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION , Manifest.permission.WRITE_EXTERNAL_STORAGE),99)
                dialog.dismiss() }, onNegative = null)

        this.mViewModel.updateRequired.observe(this) { updateRequired ->
            handleUpdateCheck(this@SplashActivity, updateRequired)
        }

        this.mViewModel.errorMessage.observe(this) { errorMessage ->
            showError(this@SplashActivity, errorMessage)
        }

        this.mViewModel.infoMessage.observe(this) { infoMessage ->
            showNetworkError(this@SplashActivity, infoMessage)
        }

        this.mViewModel.LoginState.observe(this) { loginState ->
            handleLoginState(this@SplashActivity, loginState)
        }

        // A true value means a survey is pending and sends the user to SurveyActivity instead of
        // HomeActivity.
        mViewModel.dataValid.observe(this) { hasSurvey ->
            navigateAfterLogin(this@SplashActivity, hasSurvey)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        // Runs on every launch, before the version check starts.
        clearCache(getBaseContext())
        // Starts the flow whose outcome returns through updateRequired, handled in
        // handleUpdateCheck.
        mViewModel.checkVersion(this)
        setContentView(R.layout.activity_splash)
    }

    override fun onDestroy() {
        super.onDestroy()
        resultHandled = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 99) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // The version check is rerun only once fine location is confirmed granted. A
                // denial closes the splash screen.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    mViewModel.checkVersion(applicationContext)
                }
            } else {
                finish()
            }
            return
        }
    }

    override fun onResume() {
        super.onResume()
        // When isResumed is true, every resume reruns the version check, so one launch can check
        // in both onCreate and onResume.
        if (isResumed) {
            mViewModel.checkVersion(applicationContext)
        } else {
            if (!this.alertDialog!!.isShowing) {
                this.alertDialog!!.show()
            }
        }
    }

    fun clearCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteRecursively(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first and stops at the first child that fails, returning false and leaving the
     * rest. A null path, or one that is neither directory nor file, gives false. For a cache
     * holding file a and folder b with file c, the order is a, c, b, then the cache directory
     * itself.
     */
    fun deleteRecursively(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            for (child in dir.list()) if (!deleteRecursively(
                    File(dir, child)
                )
            ) return false
        } else if (dir == null || !dir.isFile) {
            return false
        }
        return dir.delete()
    }

    // Check if version is up-to-date
    private fun handleUpdateCheck(activity: SplashActivity, updateRequired: Boolean) {
        if (updateRequired) {
            val titleUpdate = activity.getString(R.string.update)
            val textUpdate = activity.getString(R.string.update_message)
            val btnDownload = activity.getString(R.string.download)
            val btnNo = activity.getString(R.string.no)
            activity.showConfirmDialog(titleUpdate, textUpdate, btnDownload, btnNo,
                { dialog ->
                    val updateApp = UpdateDialogFragment()
                    // The fragment is added with an empty tag.
                    updateApp.show(activity.supportFragmentManager, "")
                    dialog.dismiss()
                },

                { dialog ->
                    activity.finishAffinity()
                    dialog.dismiss()
                }
            ).show()
        } else {
            // Each false updateRequired emission registers another observer on loginResult;
            // resultHandled limits the resulting work to a single run.
            activity.mViewModel.loginResult.observe(activity, { loginValid ->
                handleLoginResult(activity, loginValid)
            })
        }
    }

    // Check user authentication after version check
    private fun handleLoginResult(activity: SplashActivity, loginValid: Boolean) {
        // When not resumed, the permission prompt is shown again and resultHandled stays false, so
        // a later emission can still act.
        if (activity.isResumed) {
            if (!activity.resultHandled) {
                activity.resultHandled = true
                if (loginValid) {
                    // The profile result is not handled here; the next screen comes from the view
                    // model's dataValid.
                    activity.mViewModel.fetchProfile().subscribeDefault()
                }
                else {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    activity.finishAffinity()
                }
            }
        } else {
            if (!activity.alertDialog!!.isShowing) {
                activity.alertDialog!!.show()
            }
        }
    }

    private fun showError(activity: SplashActivity, errorMessage: String?) {
        activity.displayError(errorMessage)
    }

    // Display network error dialog that retries the version check
    private fun showNetworkError(activity: SplashActivity, infoMessage: String?) {
        val textError = activity.getString(R.string.networkError)
        val btnOk = activity.getString(R.string.ok)
        // The dialog always shows the fixed networkError text rather than infoMessage. Each
        // emission creates a new dialog, and OK reruns the version check with the application
        // context.
        activity.showConfirmDialog(
            message = textError,
            positiveText = btnOk,
            onPositive = { dialog ->
                activity.mViewModel.checkVersion(activity.applicationContext)
                dialog.dismiss()
            },
            onNegative = null
        ).show()
    }

    // Handle login state cases
    private fun handleLoginState(activity: SplashActivity, loginState: LoginState?) {
        // LoginState values other than the three listed do nothing.
        when (loginState!!) {
            LoginState.DONE_INACTIVE -> activity.showInactiveDialog()
            LoginState.DONE_REJECT -> activity.showRejectedDialog()
            LoginState.DONE_ACTIVE -> activity.mViewModel.verifyAuthorization(activity)
            else -> {}
        }
    }

    private fun navigateAfterLogin(activity: SplashActivity, hasSurvey: Boolean) {
        val nextActivity = if (hasSurvey) SurveyActivity::class.java else HomeActivity::class.java
        activity.startActivity(Intent(activity, nextActivity))
        activity.finishAffinity()
    }

    private fun showInactiveDialog() {
        // Although named builder, this is the created AlertDialog, so dismiss and show are called
        // on it directly.
        val builder = AlertDialog.Builder(this).create()
        builder.setTitle(getText(R.string.modalAttention))
        builder.setMessage(getText(R.string.modalactiveDriver))
        // Confirming sends an inactive driver to RegisterActivity and closes the rest of the task.
        builder.setButton(AlertDialog.BUTTON_POSITIVE, getText(R.string.sure)) { _, _ ->
            builder.dismiss()
            startActivity(Intent(this@SplashActivity, RegisterActivity::class.java))
            finishAffinity()
        }
        builder.setButton(AlertDialog.BUTTON_NEGATIVE, getText(R.string.exit)) { _, _ ->
            finishAffinity()
        }
        // With cancelling off, back presses and outside taps do not close the dialog, so the user
        // must pick a button.
        builder.setCancelable(false)
        builder.show()
    }

    private fun showRejectedDialog() {
        AlertDialog.Builder(this).create().apply {
            setTitle(getText(R.string.modalAttention))
            setMessage(getText(R.string.modalrejectDriver))
            // The only button, labelled cancel, closes the dialog and the whole task, so a
            // rejected driver cannot continue.
            setButton(
                AlertDialog.BUTTON_POSITIVE, getText(R.string.cancel),
                { _, _ ->
                    dismiss()
                    finishAffinity()
                }
            )
            setCancelable(false)
            show()
        }
    }
}
