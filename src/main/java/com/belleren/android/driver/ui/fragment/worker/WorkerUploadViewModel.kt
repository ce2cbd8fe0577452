/*
 * Prepares a worker's photo and sends it, with their names and national ID, to the driver
 * repository. The caller must set workerPhotoPath first; without it, uploadWorker returns without
 * doing anything. compressImage downsamples the image and writes it back over the same file, and
 * that file is then uploaded. The server's response is posted to uploadSuccess, and failures are
 * posted to uploadError.
 */
package com.belleren.android.driver.ui.fragment.worker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.ui.BaseViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class WorkerUploadViewModel : BaseViewModel() {

    var workerPhotoPath: String? = null

    val uploadSuccess = MutableLiveData<String>()
    val uploadError = MutableLiveData<String?>()

    /**
     * Reads the image twice: first only its bounds, then a full decode with a power-of-two sample
     * size. Any exception, including a failed decode, makes it return null.
     */
    private fun compressImage(): File? {
        val compressFile = File(workerPhotoPath!!)
        try {
            //decode file without consuming memory
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
                inSampleSize = 6
            }
            var bitmap: Bitmap?

            var inputStream: FileInputStream
            inputStream = FileInputStream(compressFile)
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()
            //calculate the scale - width/height of original photo is divided by the desired size and a zoom factor
            var scale = 1
            // Doubles the scale while one more halving keeps both sides at least 50 px. For
            // example, a 400x300 image passes at scale 1 and scale 2, then stops at 4 because
            // 300/4/2 is 37, so it is decoded at about 100x75.
            while ((options.outWidth / scale / 2 >= 50) &&
                (options.outHeight / scale / 2 >= 50)
            )
                scale *= 2
            //Decode the new bitmap
            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = scale
            }
            inputStream = FileInputStream(compressFile)
            bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions)
            inputStream.close()
            //write the new image
            compressFile.createNewFile()
            val outputStream = FileOutputStream(compressFile)
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        } catch (e: Exception) {
            return null
        }
        return compressFile
    }

    fun uploadWorker(fName: String, lName: String, nationalID: String) {
        if (workerPhotoPath == null) {
            return
        }
        showLoading()
        // If compression fails, the loading state is cleared and uploadError gets null rather than
        // a message.
        val compressedPhoto = compressImage() ?: run {
            hideLoading()
            uploadError.setValueOnAnyThread(null)
            return
        }
        addDisposable(
            driverRepository.addWorker(fName, lName, nationalID, compressedPhoto,
                object : ApiCallback<String>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        uploadError.setValueOnAnyThread(e.message)
                    }

                    override fun onSuccess(response: String) {
                        hideLoading()
                        uploadSuccess.setValueOnAnyThread(response)
                    }
                })
        )
    }
}
