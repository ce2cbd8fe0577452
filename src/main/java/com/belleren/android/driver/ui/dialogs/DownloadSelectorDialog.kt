/*
 * A bottom sheet offering three ways to obtain the app, plus a close icon. The user can open the
 * download page in a browser, download through a foreground service, or open the app's page in a
 * store app. Each action dismisses the sheet once it starts. If the store app cannot be opened,
 * the sheet stays up and shows a snackbar instead.
 */
package com.belleren.android.driver.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.DialogDownloadSelectorBinding
import com.belleren.android.driver.repository.network.Hosts
import com.belleren.android.driver.service.download.ServiceDownload
import com.belleren.android.driver.ui.BaseBottomSheetFragment

class DownloadSelectorDialog : BaseBottomSheetFragment<DialogDownloadSelectorBinding>() {
    override val bindingInflater: (LayoutInflater) -> DialogDownloadSelectorBinding = DialogDownloadSelectorBinding::inflate

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onWebsiteClick(view: View?) {
        // Starting the activity before dismiss means a failure here throws before the sheet
        // closes.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/download")))
        dismiss()
    }

    private fun onDownloadClick(view: View?) {
        // The service receives the address after Hosts.map, under the "url" extra it reads.
        val intent = Intent(context, ServiceDownload::class.java).putExtra("url", Hosts.map("https://app.example/download"))
        // Android requires a service started this way to call startForeground shortly after it
        // starts.
        ContextCompat.startForegroundService(requireContext(), intent)
        dismiss()
    }

    private fun onBazaarClick(view: View?) {
        try {
            // setPackage limits the intent to that one store, so startActivity throws when it is
            // not installed and the catch below runs.
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("bazaar://details?id=${requireContext().packageName}")).setPackage("com.farsitel.bazaar")
            startActivity(intent)
            dismiss()
        }
        catch (e: Exception) {
            // the store app is not available
            Snackbar.make(binding.coordinatorLayout, R.string.install_bazaar_first, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each area of the sheet is bound to one action through a function reference.
        binding.apply {
            imageView.setOnClickListener(::onCloseClick)
            footerLayout.setOnClickListener(::onWebsiteClick)
            topLayout.setOnClickListener(::onDownloadClick)
            bottomLayout.setOnClickListener(::onBazaarClick)
        }
    }
}
