/*
 * Shows a screen while the network is down and keeps HttpRequest.noInternetShown true for its
 * lifetime: onCreate sets it and onDestroy clears it. Retry first checks
 * App.instance.isNetworkAvailable(). When the network is back, it reopens the launching intent's
 * Uri as an ACTION_VIEW intent, or goes back if there is none, and then finishes. Tapping the
 * title opens system settings.
 */
package com.belleren.android.driver.ui.activity.nointernet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.belleren.android.driver.App
import com.belleren.android.driver.databinding.ActivityNoInternetBinding
import com.belleren.android.driver.repository.network.HttpRequest
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.util.SystemUiUtils

class NoInternetActivity : BaseActivity<ActivityNoInternetBinding, NoInternetViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityNoInternetBinding =
        ActivityNoInternetBinding::inflate
    override val viewModelClass = NoInternetViewModel::class.java

    // Uri that was being opened when the connection was lost; reopened once the network is back.
    private var dataUri: Uri? = null


    private fun readIntentData() {
        // Only non-null intent data is stored, so a launch without data leaves dataUri null and
        // Retry falls back to going back.
        intent.data?.let { dataUri = it }
    }


    private fun bindClickListeners() {
        // Retry does nothing while isNetworkAvailable() returns false, so the screen stays up
        // until the network returns.
        binding.retryView.setOnClickListener { if (App.instance.isNetworkAvailable()) openDataUriOrExit() }
        binding.titleView.setOnClickListener { openSettings() }
    }

    private fun openSettings() = SystemUiUtils.openSettings(this)


    private fun openDataUriOrExit() {
        // When a Uri is present, the flag is not cleared here; it is reset in onDestroy after
        // finish().
        dataUri?.let { startActivity(Intent(Intent.ACTION_VIEW, it)) } ?: run {
            onBackPressed()
            HttpRequest.noInternetShown = false
        }
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        readIntentData()
        HttpRequest.noInternetShown = true
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpRequest.noInternetShown = false
    }
}
