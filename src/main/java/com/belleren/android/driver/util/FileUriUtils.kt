package com.belleren.android.driver.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Turns a picked Uri into a file the picker can copy, convert and crop. */
object FileUriUtils {
    /**
     * A file Uri gives its own file; a content Uri is copied into the cache folder under its
     * display name (or the current time). Null when nothing could be read.
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        // A file Uri whose file does not exist gives null, not an empty copy.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }?.takeIf { it.exists() }
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // Only the last path segment of the display name is kept, and "", "." and ".." are
            // refused, so the copy lands directly in cacheDir. Without a name, the time is used,
            // as in 1700000000000.jpg.
            if (it.moveToFirst()) it.getString(0)?.let { n -> File(n).name }?.takeUnless { n -> n.isEmpty() || n == "." || n == ".." } else null
        } ?: "${System.currentTimeMillis()}.jpg"
        val file = File(context.cacheDir, name)
        val stream = context.contentResolver.openInputStream(uri) ?: return null
        return file.takeIf { FileUtils.copyStreamToFile(stream, it) }
    }
}
