/*
 * Copies, moves and deletes files, returning a Boolean for success. The copy methods turn any
 * exception into false. Both copy methods create a missing destination and its parent directories
 * first. moveFile builds on copyFileByPath and deletes the source only after a copy succeeds.
 */
package com.belleren.android.driver.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel

object FileUtils {
    fun copyFile(src: File, dst: File): Boolean {
        return try {
            // An existing destination is opened with FileOutputStream, which truncates it, so its
            // contents are overwritten.
            if (!dst.exists()) {
                if (dst.parent != null) {
                    // The result of makeDirs is ignored; if the parent cannot be created,
                    // createNewFile throws and the method returns false.
                    makeDirs(dst.parent)
                }
                if (!dst.createNewFile()) {
                    return false
                }
            }
            val inChannel: FileChannel = FileInputStream(src).getChannel()
            val outChannel: FileChannel = FileOutputStream(dst).getChannel()
            // Copies the source from offset 0 through its full size in a single channel transfer.
            inChannel.transferTo(0, inChannel.size(), outChannel)
            inChannel.close()
            outChannel.close()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun copyStreamToFile(src: InputStream, dst: File): Boolean {
        try {
            if (!dst.exists()) {
                if (dst.parent != null) {
                    makeDirs(dst.parent)
                }
                if (!dst.createNewFile()) {
                    return false
                }
            }
            val outputStream: OutputStream =
                FileOutputStream(dst)
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at end of stream, which ends the loop; data is copied in 1 KB
            // chunks.
            while ((src.read(buffer).also { length = it }) > 0) {
                outputStream.write(buffer, 0, length)
            }
            outputStream.close()
            // The caller's input stream is closed here on success, so it cannot be read again
            // afterwards.
            src.close()
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun copyFileByPath(src: String, dst: String): Boolean {
        val sourcefile = File(src)
        val dstFile = File(dst)
        return copyFile(sourcefile, dstFile)
    }

    fun deleteFile(path: String): Boolean {
        val file = File(path)
        if (file.exists()) {
            // Returns false both when the file is missing and when deletion fails.
            return file.delete()
        }
        return false
    }

    fun makeDirs(path: String): Boolean {
        val file = File(path)
        if (!file.exists()) {
            return file.mkdirs()
        }
        // Also returns false when the path already exists, so false does not always mean failure.
        return false
    }

    fun moveFile(src: String, des: String): Boolean {
        val result = copyFileByPath(src, des)
        return if (result) {
            // If the copy succeeds but the source cannot be deleted, the result is false even
            // though the copy stays at des.
            deleteFile(src)
        } else result
    }
}
