package com.belleren.android.driver.util

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/** Keeps the page inside the WebView and shows the progress bar while a page loads. */
class ProgressWebViewClient(private val progress: ProgressBar) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The bar shows on each page start and hides on each finish, so the last of the two
        // callbacks decides whether it is visible.
        progress.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progress.visibility = View.GONE
    }
}
