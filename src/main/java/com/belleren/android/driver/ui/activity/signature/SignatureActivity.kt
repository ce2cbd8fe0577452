/*
 * Captures a driver's signature for an order and uploads it. onCreate binds the view model, wires
 * the buttons and the paint view, then hands the "order_id" extra to the view model. Tapping the
 * container saves the painted image once storage permission is settled. The view model's result
 * LiveData then drives a toast and, on success, the return to the home screen. When permission has
 * to be requested first, onRequestPermissionsResult calls saveSignature again after a grant.
 */
package com.belleren.android.driver.ui.activity.signature

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivitySignatureBinding
import com.belleren.android.driver.hasPermission
import com.belleren.android.driver.repository.DriverPreferences
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.belleren.android.driver.ui.custom.paint.PaintView
import com.belleren.android.driver.util.SystemUiUtils

class SignatureActivity : BaseActivity<ActivitySignatureBinding, SignatureViewModel>() {
    override val bindingInflater: (LayoutInflater) -> ActivitySignatureBinding = ActivitySignatureBinding::inflate
    override val viewModelClass: Class<SignatureViewModel> = SignatureViewModel::class.java

    private val paintView: PaintView by lazy {
        binding.paint
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.signature = viewModel

        initVariable()
        // The view model dereferences orderId with !! when uploading, so this extra must be
        // present before a save.
        viewModel.orderId = intent.getStringExtra("order_id")
    }

    private fun saveSignature() {
        // With permission missing, the request is sent and this save is dropped; a grant retries
        // it from onRequestPermissionsResult.
        if (!checkStoragePermission()) {
            return
        }

        viewModel.uploadSignature(paintView.getPaintedImage())
    }

    private fun navigateHome() {
        DriverPreferences.getInstance().clear()

        startActivity(Intent(this, HomeActivity::class.java).apply {
            // CLEAR_TOP with NEW_TASK brings an existing HomeActivity to the top and finishes the
            // activities above it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        })

        SystemUiUtils.showToast(this, getString(R.string.signature_saved))
        finish()
    }

    private fun initVariable() {
        // clearView leaves through back navigation, while undoView only wipes the canvas.
        binding.clearView.setOnClickListener { onBackPressed() }
        binding.undoView.setOnClickListener { paintView.clear() }
        binding.containerLayout.setOnClickListener {
            saveSignature()
        }

        paintView.apply {
            val displayMetrics = DisplayMetrics()
            // The paint view is sized from the default display's metrics before any drawing
            // happens.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            initialize(displayMetrics)
        }

        // The pair destructures into a success flag and a message; the toast shows for both
        // outcomes.
        viewModel.result.observe(this) { (success, msg) ->
            SystemUiUtils.showToast(this, msg)

            if (success)
                navigateHome()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The request code is not checked, so any grant of the first permission retries the save.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveSignature()
        }
    }

    // Writing to external storage needs a runtime permission only below Android 13
    private fun checkStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                return false
            }
        }
        return true
    }
}
