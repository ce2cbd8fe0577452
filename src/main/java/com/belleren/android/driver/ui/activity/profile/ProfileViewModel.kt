/*
 * Keeps the profile state for ProfileActivity: user fields read from preferences, the avatar URL,
 * the push switch and a message for toasts. Avatar work goes through currentPhotoPath. The camera
 * and gallery helpers record a file path, compressCurrentImage downsizes that file into a new
 * cache JPEG, and uploadAvatar sends it and publishes the returned URL. Each network call goes
 * through getNetworkClient with an ApiCallback, and its returned handle is passed to
 * addDisposable. The init block writes avatarUrl and pushEnabled changes back to preferences and
 * asks the server for the current push status.
 */
package com.belleren.android.driver.ui.activity.profile

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.repository.network.Hosts
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseAndroidViewModel
import com.belleren.android.driver.util.AppUtils
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class ProfileViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Shared by the picker helpers and uploadAvatar; it stays null until a camera or gallery image
     * is handled or a path is passed to uploadAvatar.
     */
    private var currentPhotoPath: String? = null
    val avatarUrl = MutableLiveData(getPrefs().getUserPhotoUrl())
    val firstName: String get() = getPrefs().getUserName()
    val lastName: String? get() = getPrefs().getUserFamily()
    val fullName: String get() = "$firstName $lastName"
    val phone: String? get() = getPrefs().getUserPhone()
    /**
     * Seeded from preferences, then overwritten by the server's reply in fetchPushStatus and
     * updatePushEnabled.
     */
    val pushEnabled = MutableLiveData(getPrefs().isServiceDriverSwitch())
    val message = MutableLiveData<String?>()

    private fun fetchPushStatus() {
        val call = getNetworkClient().fetchDriverActivityStatus(true, object : ApiCallback<Boolean>() {
            // On error the value loaded from preferences stays in place.
            override fun onError(e: Throwable) = Unit
            override fun onSuccess(value: Boolean) = pushEnabled.setValueOnAnyThread(value)
        })
        addDisposable(call)
    }

    fun updatePushEnabled(enabled: Boolean) {
        // The server takes the state as the text 1 or 0; the value published afterwards is the
        // Boolean the server returns, not the one requested.
        val call = getNetworkClient().setDriverStatus(if (enabled) "1" else "0", object : ApiCallback<Boolean>() {
            override fun onError(e: Throwable) = Unit
            override fun onSuccess(value: Boolean) = pushEnabled.setValueOnAnyThread(value)
        })
        addDisposable(call)
    }

    fun logout() {
        getPrefs().clearAll()
    }

    fun saveCameraBitmap(data: Intent): Bitmap {
        // Reads the thumbnail Bitmap from the data extra, using the typed getParcelable on Android
        // 13 and later; a missing extra throws because of the non-null assertions.
        val thumbnail: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data.extras!!.getParcelable(
            "data",
            Bitmap::class.java)!! else data.extras!!.getParcelable("data")!!
        val bytes = ByteArrayOutputStream()
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        // Named after the current time in milliseconds, so each capture gets a new file in the
        // external cache; a write failure is only logged, and the path is recorded anyway.
        val file = File(getApp().externalCacheDir, "${System.currentTimeMillis()}.jpg")
        try {
            file.createNewFile()
            FileOutputStream(file).use { it.write(bytes.toByteArray()) }
        } catch (ex: IOException) {
            Timber.e(ex)
        }
        currentPhotoPath = file.absolutePath
        return thumbnail
    }

    fun loadGalleryBitmap(data: Intent): Bitmap? {
        var bitmap: Bitmap? = null
        val selectedImage = data.data
        // Resolves the content URI to a file path through the MediaStore DATA column; if the
        // result has no such column, getColumnIndex gives -1 and the method returns null.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = getApp().contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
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
            Timber.e(ex)
        }
        return bitmap
    }

    private fun compressCurrentImage(): File? {
        return try {
            val file = File(currentPhotoPath!!)
            val option = BitmapFactory.Options()
            option.inJustDecodeBounds = true
            option.inSampleSize = 6
            var stream = FileInputStream(file)
            BitmapFactory.decodeStream(stream, null, option)
            stream.close()
            // For a 1000x800 image, scale goes 2, 4, 8, 16 and stops because 1000/16/2 = 31 is
            // below 50, so the image decodes at about 62x50.
            var scale = 1
            // Largest power-of-two downscale that keeps both sides at 50 px or more
            while (option.outWidth / scale / 2 >= 50 && option.outHeight / scale / 2 >= 50) scale *= 2
            val resizeOption = BitmapFactory.Options()
            resizeOption.inSampleSize = scale
            stream = FileInputStream(file)
            // A fresh stream is opened because the first one was consumed by the bounds pass and
            // closed.
            val resizedBitmap: Bitmap = BitmapFactory.decodeStream(stream, null, resizeOption)!!
            stream.close()
            // The result is written as a quality-100 JPEG to a new cache file, leaving the source
            // file untouched.
            val output = File(getApp().externalCacheDir, "${System.currentTimeMillis()}.jpg")
            output.createNewFile()
            val outputStream = FileOutputStream(output)
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            output
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * The default argument lets the activity upload the path the camera or gallery helper
     * recorded, while the picker callback passes its own path, which replaces the recorded one.
     */
    fun uploadAvatar(picked: String? = currentPhotoPath) {
        currentPhotoPath = picked
        val file = compressCurrentImage() ?: return
        this.getNetworkClient().uploadProfileImage(file, object : ApiCallback<Pair<String, String>>() {
            override fun onError(e: Throwable) = message.setValueOnAnyThread(e.message)
            override fun onSuccess(response: Pair<String, String>) {
                message.setValueOnAnyThread(response.first)
                // The response pairs a message for the toast with a relative image path; the path
                // is appended to the base URL and passed through Hosts.map before it becomes the
                // new avatar URL.
                val url = Hosts.map("https://app.example/${response.second}")
                avatarUrl.setValueOnAnyThread(url)
            }

        }).let { addDisposable(it) }
    }

    /**
     * Placed after the property declarations, so avatarUrl and pushEnabled already exist when
     * observeUntilCleared attaches the observers that copy each change into preferences.
     */
    init {
        observeUntilCleared(avatarUrl) { getPrefs().setUserPhotoUrl(it) }
        observeUntilCleared(pushEnabled) { getPrefs().setServiceDriverSwitch(it) }
        fetchPushStatus()
    }
}
