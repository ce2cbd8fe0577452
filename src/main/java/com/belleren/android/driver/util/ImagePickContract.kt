/*
 * Activity result contract that opens the system content picker, limited to openable images. It
 * returns the chosen image's Uri, or null when the pick does not end with RESULT_OK. The input is
 * unused, and parseResult reads only the result code and the returned intent's data.
 */
package com.belleren.android.driver.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class ImagePickContract : ActivityResultContract<Void?, Uri?>() {
    @SuppressLint("QueryPermissionsNeeded")
    private fun createPickImageIntent(): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, "image/*")
            .setType("image/*")
    }

    override fun createIntent(context: Context, input: Void?): Intent {
        return createPickImageIntent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A RESULT_OK with no intent, or an intent without data, also gives null.
        return if (resultCode == Activity.RESULT_OK) intent?.data else null
    }
}
