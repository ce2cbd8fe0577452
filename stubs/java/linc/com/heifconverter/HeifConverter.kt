// Stand-in for the HEIC converter library (linc.com.heifconverter.HeifConverter), which is not
// served: decodes the HEIC file with the platform decoder and writes it as JPEG (or PNG/WEBP by the
// output extension) next to the app's cache; the callback gets the written path under
// "path_to_converted_heic" (null when decoding failed), on the main thread.
package linc.com.heifconverter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream

object HeifConverter {
    private lateinit var context: Context
    private var sourcePath: String? = null
    private var outputFormat = ".jpg"
    private var quality = 100
    private var saveResult = true

    fun useContext(context: Context) = apply { this.context = context.applicationContext }

    fun fromFile(path: String) = apply { sourcePath = path }

    fun withOutputFormat(format: String) = apply { outputFormat = format }

    fun withOutputQuality(quality: Int) = apply { this.quality = quality }

    fun saveResultImage(save: Boolean) = apply { saveResult = save }

    fun convert(block: (Map<String, Any?>) -> Unit) {
        val path = sourcePath
        val format = outputFormat
        val q = quality
        val save = saveResult
        val dir = context.cacheDir
        Thread {
            // A file that can't be decoded or written gives the null result instead of ending the thread.
            val outPath = runCatching {
                val bitmap = path?.let { BitmapFactory.decodeFile(it) }
                if (bitmap != null && save) {
                    val out = File(dir, "${System.currentTimeMillis()}_converted$format")
                    val compress = when (format.lowercase()) {
                        ".png" -> Bitmap.CompressFormat.PNG
                        ".webp" -> @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
                        else -> Bitmap.CompressFormat.JPEG
                    }
                    FileOutputStream(out).use { bitmap.compress(compress, q, it) }
                    out.path
                } else null
            }.getOrNull()
            val result = mapOf<String, Any?>("path_to_converted_heic" to outPath)
            Handler(Looper.getMainLooper()).post { block(result) }
        }.start()
    }
}
