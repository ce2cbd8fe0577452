/*
 * Shows an order's final invoice page in a WebView, authorized with the stored token, and lets the
 * driver report a problem or, for type 3, go on to sign. onCreate reads the order id first and
 * reveals the signature controls by type. It then loads the page and binds the two buttons. Each
 * button forwards that same order id to the dialog or screen it opens.
 */
package com.belleren.android.driver.ui.activity.finalFactor

import com.belleren.android.driver.repository.network.Hosts
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.belleren.android.driver.databinding.ActivityFinalFactorNewBinding
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.signature.SignatureActivity
import com.belleren.android.driver.ui.dialogs.reportProblem.ReportProblemFactorDialog
import com.belleren.android.driver.util.ProgressWebViewClient

class FinalFactorNewActivity : BaseActivity<ActivityFinalFactorNewBinding, FinalFactorViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityFinalFactorNewBinding
        get() = ActivityFinalFactorNewBinding::inflate
    override val viewModelClass: Class<FinalFactorViewModel>
        get() = FinalFactorViewModel::class.java

    private lateinit var orderId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // A missing "order_id" extra throws here. The id must be set before setupWebView, which
        // builds the page address from it.
        orderId = intent.getStringExtra("order_id")!!

        // برای تایپ 3
        val type = intent.getIntExtra("type", 1)
        if (type == 3) {
            // نمایش بخش امضا
            binding.contentLayout.visibility = android.view.View.VISIBLE
            binding.confirmButton.visibility = android.view.View.VISIBLE
        }

        setupWebView()

        // دکمه لغو (همان گزارش مشکل عادی)
        binding.cancelButton.setOnClickListener(this::onReportProblemClick)

        // دکمه تایید با امضا
        binding.confirmButton.setOnClickListener(this::onSignatureClick)
    }

    private fun onSignatureClick(view: android.view.View) {
        // باز کردن صفحه امضا
        val intent = Intent(this, com.belleren.android.driver.ui.activity.signature.SignatureActivity::class.java)
        intent.putExtra("order_id", orderId)
        startActivity(intent)
    }

    private fun onReportProblemClick(view: View) {
        // باز کردن ReportProblemFactorDialog (زیرشاخه گزارش مشکل)
        ReportProblemFactorDialog(this, orderId, false).showFromBaseContext()
    }

    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        // تنظیمات اضافی برای نمایش بهتر صفحه
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.displayZoomControls = false

        // غیرفعال کردن قابلیت کپی
        binding.webView.setOnLongClickListener(this::onWebViewLongClick)

        // Set the URL and headers
        val url = Hosts.map("https://app.freight.example/api/driver-invoice/$orderId")
        val headers = HashMap<String, String>()
        // The token is read from the view model on each setup and sent as a bearer Authorization
        // header.
        headers.put("Authorization", "Bearer ${viewModel.getToken()}")

        binding.webView.webViewClient = ProgressWebViewClient(binding.progressBar)
        binding.webView.webChromeClient = WebChromeClient()

        // Load the URL with headers
        binding.webView.loadUrl(url, headers)
    }





    /**
     * Returning true consumes the long press, so the WebView shows no text selection or copy menu.
     */
    private fun onWebViewLongClick(view: View?) = true
}
