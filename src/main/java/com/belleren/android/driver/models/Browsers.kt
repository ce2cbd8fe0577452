package com.belleren.android.driver.models

import android.content.Context
import android.content.Intent
import android.net.Uri

object Browsers {
    /** Opens the page in whatever app handles web links. */
    @JvmStatic
    fun openInBrowser(context: Context, url: String) {
        // Throws ActivityNotFoundException if no app handles the URL.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
