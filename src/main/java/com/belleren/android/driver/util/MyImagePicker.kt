/*
 * Lets the user choose an image from the camera, the gallery or the document picker, then hands
 * back a local File after optional HEIC-to-JPEG conversion and cropping. All four result launchers
 * are registered when the object is built, and each open call stores a one-shot callback field
 * that its launcher's result handler invokes later. Every source funnels through checkForHEIF,
 * then deliverFile, and then either the caller's callback or the cropper. All working files live
 * in the shared directory from the companion object.
 */
package com.belleren.android.driver.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import com.belleren.android.driver.App
import com.belleren.android.driver.FileProviderHelper
import com.belleren.android.driver.R
import com.belleren.android.driver.observeOnMain
import com.belleren.android.driver.subscribeOnIo
import com.belleren.android.driver.subscribeVia
import com.belleren.android.driver.tryOrNull
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import linc.com.heifconverter.HeifConverter
import kotlin.jvm.JvmOverloads

/**
 * Handles user's interaction to obtain images: Camera, Gallery, or FileManager.
 * Also it'll handle cropping for the user.
 */

class MyImagePicker(fragment: ActivityResultCaller) {
    /**
     * Set only in the owner's onCreate, so the dialog and the open methods must not run before
     * that callback or this lateinit property is still unset.
     */
    private lateinit var context: Context

    /**
     * Each callback field holds one pending request; a new open call replaces it, so only the
     * latest request receives a result.
     */
    private var fileCallback: ((File) -> Unit)? = null
    /**
     * Temp file passed to the camera as EXTRA_OUTPUT; on a plain RESULT_OK the full image is
     * already written here.
     */
    private var cameraFile: File? = null
    private var documentCallback: ((Uri) -> Unit)? = null
    private var galleryCallback: ((Uri) -> Unit)? = null
    private var cropCallback: ((ActivityResult) -> Unit)? = null
    /**
     * Used when no ratio is given: the crop frame starts square but is not locked to that ratio.
     */
    private val defaultCropRatio = Size(1, 1)

    /**
     * Registered during construction, because the Activity Result API requires launchers to be
     * registered before the owner is started.
     */
    private val cameraLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data?.extras == null) {
                cameraFile?.let { fileCallback?.invoke(it) }
            } else {
                // Any other outcome, such as result extras or a non-OK code, is read as a "data"
                // bitmap on the IO scheduler; the callback then runs on the main thread.
                Single.fromCallable {
                    saveBitmapFromResult(result)
                }
                    .subscribeOnIo()
                    .observeOnMain()
                    .subscribeVia { file -> fileCallback?.invoke(file!!) }
            }
        }

    private val documentLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let { documentCallback?.invoke(it) }
        }

    private val galleryLauncher =
        fragment.registerForActivityResult(ImagePickContract()) { uri ->
            uri?.let { galleryCallback?.invoke(it) }
        }

    private val cropLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result?.let { cropCallback?.invoke(it) }
    }

    /**
     * The caller must also be a LifecycleOwner, and if it is not a Fragment it must itself be a
     * Context.
     */
    init {
        (fragment as LifecycleOwner).lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                context = (fragment as? Fragment)?.requireContext() ?: fragment as Context
            }
        })
    }

    private fun openImageCropper(src: File, size: Size?, callback: (File) -> Unit) {
        // The source copy is deleted as soon as the cropper returns, even when the user cancels. A
        // cancelled crop therefore never reaches the callback.
        cropCallback = { result ->
            FileUtils.deleteFile(src.path)
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val activityResult = CropImage.getActivityResult(result.data)
                val srcCropped = FileUriUtils.getFileFromUri(context, activityResult.uri!!)
                // For example, a source named 1000_a.jpg cropped at time 2000 becomes
                // 2000_c_1000_a.jpg.
                val destCropped = File(directory, "${System.currentTimeMillis()}_c_${src.name}")
                FileUtils.moveFile(srcCropped!!.path, destCropped.path)

                callback(destCropped)
            }
        }
        // A given size locks the ratio, so (16,9) forces a widescreen frame; null starts at 1:1
        // and can be changed freely.
        CropImage.activity(Uri.fromFile(src))
            .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
            .setAspectRatio(size?.width ?: defaultCropRatio.width, size?.height ?: defaultCropRatio.height)
            .setFixAspectRatio(size != null)
            .getIntent(context)
            .let(cropLauncher::launch)
    }

    /**
     * @param crop whether crop is enabled
     * @param size ratio of the crop, eg, (1,1) : crop to a square image, (16,9) : crop to a widescreen image
     * @param callback the callback that will be executed after choosing/cropping
     */
    @JvmOverloads
    fun showPickerDialog(crop: Boolean, size: Size? = null, callback: (File) -> Unit) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.setTitle(context.getText(R.string.choose_image))
        dialog.setMessage(context.getText(R.string.instructions_choose_image))
        // The negative button opens the camera and the positive button opens the gallery.
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, context.getText(R.string.camera)
        ) { _, _ ->
            openCamera(crop, size, callback)
            dialog.dismiss()
        }
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE, context.getText(R.string.gallery)
        ) { _, _ ->
            try {
                openGalleryImagePicker(crop, size, callback)
            } catch (ex: Exception) {
                // Any exception thrown while starting the gallery picker falls back to the system
                // document picker with the same arguments.
                openDocImagePicker(crop, size, callback)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Returns null when the result carries no "data" bitmap. Otherwise the bitmap is written as a
     * full-quality JPEG named by the current time in milliseconds.
     */
    private fun saveBitmapFromResult(result: ActivityResult?): File? {
        // API 33 added the type-safe getParcelableExtra overload, and older versions need the
        // deprecated untyped one.
        val bitmap: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result?.data?.getParcelableExtra("data", Bitmap::class.java)
        } else {
            @Suppress("DEPRECATION")
            result?.data?.getParcelableExtra("data")
        }
        var file: File? = null
        bitmap?.let {
            file = File(directory, "${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
        }
        return file
    }

    /**
     * Below API 33, storage read permission is requested first. If it is denied the method just
     * returns, and the callback is never called.
     */
    fun openCamera(crop: Boolean, cropRatio: Size?, callback: (File) -> Unit) {
        // PERMISSION
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The action runs once Dexter finishes checking, if the permission was granted. The
            // recursive call then repeats the permission check.
            requestPermission(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                openCamera(crop, cropRatio, callback)
            }
            return
        }

        // CAMERA INTENT
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no output URI gets attached, the camera app returns its image in the result extras
        // instead, which cameraLauncher's second branch handles.
        tryOrNull {
            directory.mkdirs()
            cameraFile = File.createTempFile(System.currentTimeMillis().toString(), ".jpg", directory)

            val uri = FileProviderHelper.getFileUri(context, FileProviderHelper.getAuthority(), cameraFile!!)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        cameraLauncher.launch(intent)
        // Setting the callback after launch still works, because the result only arrives later
        // through the launcher on the main thread.
        fileCallback = { file -> checkForHEIF(file, crop, cropRatio, callback) }
    }

    fun openDocImagePicker(crop: Boolean, cropRatio: Size?, callback: (File) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermission(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                openDocImagePicker(crop, cropRatio, callback)
            }
            return
        }
        documentCallback = { uri ->
            val file = FileUriUtils.getFileFromUri(context, uri)
            if (file != null) {
                // The picked file is copied into the picker directory under a time prefix, so a
                // later HEIC overwrite or the post-crop delete touches the copy, not the user's
                // original.
                val destinationFile = File(directory, "${System.currentTimeMillis()}_" + file.name)
                FileUtils.copyFileByPath(file.path, destinationFile.path)
                checkForHEIF(destinationFile, crop, cropRatio, callback)
            }
        }
        documentLauncher.launch(arrayOf("image/*"))
    }

    /**
     * Same flow as openDocImagePicker, except that it uses the gallery contract, which is launched
     * with a null input.
     */
    fun openGalleryImagePicker(crop: Boolean, cropRatio: Size?, callback: (File) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermission(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                openGalleryImagePicker(crop, cropRatio, callback)
            }
            return
        }
        galleryCallback = { uri ->
            val file = FileUriUtils.getFileFromUri(context, uri)
            if (file != null) {
                val destinationFile = File(directory, "${System.currentTimeMillis()}_" + file.name)
                FileUtils.copyFileByPath(file.path, destinationFile.path)
                checkForHEIF(destinationFile, crop, cropRatio, callback)
            }
        }
        galleryLauncher.launch(null)
    }

    private fun checkForHEIF(file: File, crop: Boolean, cropRatio: Size?, callback: (File) -> Unit) {
        // HEIC images are converted to JPEG and written back over the original file
        val ext = file.name.substring(file.name.lastIndexOf(".") + 1)
        if (ext.lowercase(Locale.getDefault()).equals("heic", true)) {
            // The JPEG result is copied over the original file, so the file keeps its .heic name
            // but holds JPEG data; the converter's own output is then deleted. If the result map
            // has no path, nothing is delivered.
            HeifConverter.useContext(context).fromFile(file.path).withOutputFormat(".jpg").withOutputQuality(99).saveResultImage(true)
                .convert { map ->
                    val imagePath = map["path_to_converted_heic"] as String?
                    imagePath?.let { path ->
                        FileUtils.copyFile(File(path), file)
                        FileUtils.deleteFile(path)
                        deliverFile(file, crop, cropRatio, callback)
                    }
                }
        } else deliverFile(file, crop, cropRatio, callback)
    }

    /**
     * The final step for every source: either the cropper runs, taking over this file, or the file
     * goes straight to the caller.
     */
    private fun deliverFile(file: File, crop: Boolean, cropRatio: Size?, callback: (File) -> Unit) {
        if (crop) openImageCropper(file, cropRatio, callback)
        else callback.invoke(file)
    }

    /**
     * The action runs only when every requested permission is granted; a partial or full denial
     * does nothing.
     */
    private fun requestPermission(context: Context, permissions: Array<String>, action: (() -> Unit)?) {
        Dexter.withContext(context)
            .withPermissions(permissions.asList())
            .withListener(object : BaseMultiplePermissionsListener() {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) action?.invoke()
                }
            })
            .check()
    }

    companion object {
        /**
         * Lazy, so the external cache path is resolved on first use and then shared by all picker
         * instances. Only openCamera creates the folder with mkdirs.
         */
        private val cacheDir = lazy {
            val path = App.getInstance().getContext().externalCacheDir!!.path + File.separator + "image_picker"
            File(path)
        }

        val directory: File
            get() = cacheDir.value
    }
}
