package com.belleren.android.driver.ui.activity.profile

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.data
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.setLiveValue
import com.belleren.android.driver.ui.BaseAndroidViewModel
import com.belleren.android.driver.util.AppUtils
import log.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Holds the profile screen state, backed by prefs and the network client, and the avatar
 * pick-then-upload flow.
 */
class ProfileViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Set by saveCameraBitmap or loadGalleryBitmap and read by compressCurrentImage.
     */
    private var currentPhotoPath: String? = null
    val name = MutableLiveData(prefs.userPhotoUrl)
    val firstName: String get() = prefs.userName
    val lastName: String? get() = prefs.userFamily
    val fullName: String get() = "$firstName $lastName"
    val avatarUrl: String? get() = prefs.userPhone
    val pushEnabled = MutableLiveData(prefs.isServiceDriverSwitch)
    val message = MutableLiveData<String>()
    val baseUrl: String = data.baseUrl

    private fun fetchPushStatus() {
        val call = networkClient.getPushStatus(isPost =true, object : ApiCallback<Boolean> {
            override fun onError(e: Throwable) = Unit
            override fun onSuccess(value: Boolean) = pushEnabled.setLiveValue(value)
        })
        addDisposable(call)
    }

    fun updatePushEnabled(enabled: Boolean) {
        // The server takes "1" or "0". pushEnabled follows the server's reply, not the requested
        // value, and on error it is left unchanged.
        val call = networkClient.updatePushStatus(if (enabled) "1" else "0", object : ApiCallback<Boolean> {
            override fun onError(e: Throwable) = Unit
            override fun onSuccess(value: Boolean) = pushEnabled.setLiveValue(value)
        })
        addDisposable(call)
    }

    fun logout() {
        prefs.clear2()
    }

    fun saveCameraBitmap(data: Intent): Bitmap {
        // API 33 and above use the typed getParcelable. Missing extras or a missing "data" entry
        // throw here.
        val thumbnail: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data.extras!!.getParcelable(
            "data",
            Bitmap::class.java)!! else data.extras!!.getParcelable("data")!!
        val bytes = ByteArrayOutputStream()
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        // The cache file is named by the current millis. Its path is stored even if the write
        // below fails.
        val file = File(application.externalCacheDir, "${System.currentTimeMillis()}.jpg")
        try {
            file.createNewFile()
            FileOutputStream(file).use { it.write(bytes.toByteArray()) }
        } catch (ex: IOException) {
            Logger.log(ex)
        }
        currentPhotoPath = file.absolutePath
        return thumbnail
    }

    fun loadGalleryBitmap(data: Intent): Bitmap? {
        var bitmap: Bitmap? = null
        val selectedImage = data.data
        // The MediaStore DATA column gives a file path. If the column is absent, null is returned
        // and no path is stored.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = application.contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
        cursor!!.moveToFirst()
        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        if (columnIndex < 0) return null
        val picturePath = cursor.getString(columnIndex)
        currentPhotoPath = picturePath
        cursor.close()
        try {
            val temp = BitmapFactory.decodeFile(picturePath)
            bitmap = AppUtils.fixOrientation(temp, picturePath)
        } catch (ex: IOException) {
            Logger.log(ex)
        }
        return bitmap
    }

    /**
     * Any exception yields null, and uploadAvatar then skips the upload without a message.
     */
    private fun compressCurrentImage(): File? {
        return try {
            val file = File(currentPhotoPath!!)
            val option = BitmapFactory.Options()
            // The first pass decodes only the dimensions, and the second decodes the image at the
            // chosen scale.
            option.inJustDecodeBounds = true
            option.inSampleSize = 6
            var stream = FileInputStream(file)
            BitmapFactory.decodeStream(stream, null, option)
            stream.close()
            var scale = 1
            // Largest power-of-two downscale that keeps both sides at 50 px or more
            while (option.outWidth / scale / 2 >= 50 && option.outHeight / scale / 2 >= 50) scale *= 2
            val resizeOption = BitmapFactory.Options()
            resizeOption.inSampleSize = scale
            stream = FileInputStream(file)
            val resizedBitmap: Bitmap = BitmapFactory.decodeStream(stream, null, resizeOption)!!
            stream.close()
            // This overwrites the source file in place with a quality-100 JPEG, including a
            // gallery picture's own path.
            file.createNewFile()
            val outputStream = FileOutputStream(file)
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            file
        } catch (ex: Exception) {
            null
        }
    }

    fun uploadAvatar() {
        val file = compressCurrentImage() ?: return
        this.networkClient.uploadProfileImage(file, object : ApiCallback<Pair<String, String>> {
            override fun onError(e: Throwable) = message.setLiveValue(e.message)
            override fun onSuccess(response: Pair<String, String>) {
                message.setLiveValue(response.first)
                // The second value of the reply is a relative path appended to a fixed prefix. The
                // first value is shown as a message.
                val url = "https://app.example/${response.second}"
                name.setLiveValue(url)
            }

        }).let { addDisposable(it) }
    }

    init {
        // The prefs writers are registered before fetchPushStatus starts, so its reply passes
        // through them.
        observeOnce(name) { prefs.userPhotoUrl = it }
        observeOnce(pushEnabled) { prefs.isServiceDriverSwitch = it }
        fetchPushStatus()
    }
}
