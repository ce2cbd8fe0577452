/*
 * Turns a signature bitmap into a temporary JPEG file and uploads it for the current order.
 * uploadSignature shows loading, writes the file and registers the network call's disposable.
 * Either callback hides loading, posts a success flag with text to result, and deletes the file.
 */
package com.belleren.android.driver.ui.activity.signature

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseAndroidViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

class SignatureViewModel(application: Application) : BaseAndroidViewModel(application) {
    var orderId: String? = null
    val result: MutableLiveData<Pair<Boolean, String?>> = MutableLiveData()

    private fun writeBitmapToFile(bitmap: Bitmap): File {
        val stream = ByteArrayOutputStream()
        // The image is compressed at quality 90 of 100 into memory before anything touches disk.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)

        // The file lands in the external cache directory, named by the current time in
        // milliseconds.
        val file = File(getApp().externalCacheDir, "${System.currentTimeMillis()}.jpg")
        try {
            file.createNewFile()
            FileOutputStream(file).use { it.write(stream.toByteArray()) }
        } catch (e: IOException) {
            Timber.e(e)
        }
        return file
    }

    fun uploadSignature(bitmap: Bitmap) {
        showLoading()
        val file = writeBitmapToFile(bitmap)
        addDisposable(
            getNetworkClient().uploadOrderImage(file, orderId!!, object : ApiCallback<String>() {
                override fun onError(e: Throwable) {
                    hideLoading()
                    // The message comes from the throwable and may be null.
                    result.setValueOnAnyThread(false to e.message)

                    if (file.exists())
                        file.delete()
                }

                override fun onSuccess(response: String) {
                    hideLoading()
                    result.setValueOnAnyThread(true to response)

                    if (file.exists())
                        file.delete()
                }
            })
        )

    }
}
