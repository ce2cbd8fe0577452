/*
 * Shows the driver's profile screen and turns taps into navigation, dialogs and calls on
 * ProfileViewModel, which holds the state and does the network and file work. Avatar changes
 * arrive two ways. The image picker callback hands a path straight to uploadAvatar. Camera and
 * gallery results in onActivityResult are previewed first, then uploaded from the path the view
 * model recorded. LiveData from the view model drives the avatar image and toasts, and the
 * notification switch sends its state to the server, with a confirmation step before turning it
 * off.
 */
package com.belleren.android.driver.ui.activity.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivityProfileBinding
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.history.HistoryActivity
import com.belleren.android.driver.ui.activity.login.LoginActivity
import com.belleren.android.driver.ui.activity.password.ChangePasswordActivity
import com.belleren.android.driver.ui.activity.worker.EditWorkerActivity
import com.belleren.android.driver.ui.dialogs.ConfirmationDialog
import com.belleren.android.driver.ui.dialogs.sheba.ShebaDialog
import com.belleren.android.driver.util.MyImagePicker
import com.belleren.android.driver.util.SystemUiUtils
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class ProfileActivity : BaseActivity<ActivityProfileBinding, ProfileViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityProfileBinding = ActivityProfileBinding::inflate
    override val viewModelClass: Class<ProfileViewModel> get() = ProfileViewModel::class.java

    private val avatarView: CircleImageView by lazy { binding.avatarView }
    private val imagePicker = MyImagePicker(this)

    /**
     * Only RESULT_OK results with a non-null Intent for SELECT_FILE or REQUEST_CAMERA reach the
     * upload; any other case returns early. The preview helpers run before uploadAvatar() because
     * they record the file path that uploadAvatar then reads through its default argument.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {

            if (requestCode == SELECT_FILE && data != null) {
                setAvatarFromGallery(data)
            } else if (requestCode == REQUEST_CAMERA && data != null) {
                setAvatarFromCamera(data)
            } else {
                return
            }

            viewModel.uploadAvatar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        initUi()
    }

    private fun initUi() {
        SystemUiUtils.setStatusBarColor(this, R.color.colorPrimaryDark)
        bindClickListeners()
        viewModel.avatarUrl.observe(this) {
            // An empty URL is skipped so the current image stays; while Picasso loads a non-empty
            // one, the default avatar drawable is shown.
            if (it.isNotEmpty()) Picasso.get().load(it).placeholder(R.drawable.img_avatar_default).into(avatarView)
        }
        // Each message the view model posts, such as the upload result text or an error message,
        // shows as a toast.
        viewModel.message.observe(this) { SystemUiUtils.showToast(this, it) }
    }

    private fun setAvatarFromCamera(data: Intent) {
        val bitmap = viewModel.saveCameraBitmap(data)
        avatarView.setImageBitmap(bitmap)
    }

    private fun setAvatarFromGallery(data: Intent) {
        // A null bitmap, as when the gallery query has no path column, leaves the preview
        // unchanged.
        val bitmap = viewModel.loadGalleryBitmap(data) ?: return
        avatarView.setImageBitmap(bitmap)
    }

    private fun logout() {
        viewModel.logout()
        Intent(this, LoginActivity::class.java).apply {
            // CLEAR_TOP with NEW_TASK, followed by finish and finishAffinity, closes this activity
            // and the others in its affinity, so back navigation from the login screen cannot
            // return here after the stored user data was cleared.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
            finish()
            finishAffinity()
        }
    }

    private fun dialSupport() {
        val call = Uri.parse("tel:02100000000")
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent(Intent.ACTION_DIAL, call).let { startActivity(it) }
    }

    private fun bindClickListeners() {
        binding.avatarFrame.setOnClickListener { onBackPressed() }
        // The picked file is uploaded; the server's copy shows once the upload succeeds.
        avatarView.setOnClickListener { imagePicker.showPickerDialog(false) { viewModel.uploadAvatar(it.path) } }
        binding.emailView.setOnClickListener { Intent(this, EditWorkerActivity::class.java).let { startActivity(it) } }
        binding.phoneView.setOnClickListener { Intent(this, ChangePasswordActivity::class.java).let { startActivity(it) } }
        binding.genderView.setOnClickListener { Intent(this, HistoryActivity::class.java).let { startActivity(it) } }
        binding.nameView.setOnClickListener { dialSupport() }
        binding.badgeView.setOnClickListener { showShebaDialog() }
        binding.addressView.setOnClickListener { logout() }
        // Turning the switch on is sent at once; turning it off waits for the confirmation dialog,
        // whose choice is then sent as the new state.
        binding.notificationSwitch.setOnClickListener {
            if (binding.notificationSwitch.isChecked) viewModel.updatePushEnabled(true)
            else showConfirmationDialog()
        }
    }

    private fun showConfirmationDialog() {
        ConfirmationDialog(this).apply {
            setCancelable(false)
            configure(object : ConfirmationDialog.ConfirmationListener {
                // Confirming sends the off state; cancelling sends on again, so the server and the
                // stored switch value return to enabled.
                override fun onPositive() { viewModel.updatePushEnabled(false) }

                override fun onNegative() {
                    viewModel.updatePushEnabled(true)
                    this@apply.dismiss()
                }

            },
                title = getString(R.string.TurnOffNotification),
                message = getString(R.string.SureToTurnOffAllNotifications),
                positive = getString(R.string.Confirm),
                negative = getString(R.string.Cancel),
            )
            showDialog()
        }
    }
    
    
    private fun showShebaDialog() {
        ShebaDialog().show(supportFragmentManager, "")
    }

    companion object {
        /**
         * Matched against the request code in onActivityResult, so they must equal the codes used
         * when the camera and gallery screens are started.
         */
        const val REQUEST_CAMERA = 201
        const val SELECT_FILE = 101
    }
}
