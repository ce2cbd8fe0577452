/*
 * Turns date strings into epoch millis and then into a Persian-formatted timestamp, rotates or
 * mirrors bitmaps to match their EXIF orientation tag, adds comma grouping to numeric strings, and
 * builds map and navigation links from coordinates. The methods keep no shared state.
 * formatPersianDateTime relies on parseDateToMillis, and fixOrientation hands its work to the
 * private flip and rotate helpers.
 */
package com.belleren.android.driver.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.FileNotFoundException
import java.text.DecimalFormat
import java.util.Calendar
import java.util.StringTokenizer
import kotlin.jvm.JvmStatic

object AppUtils {
    @JvmStatic
    fun formatPersianDateTime(dateTime : String) : String {
        // A string that parseDateToMillis cannot parse is formatted from that method's fixed
        // fallback value instead of throwing.
        return PersianDateConverter.getInstance().formatTimestamp(parseDateToMillis(dateTime))
    }
    private fun flipBitmap(bitmap: Bitmap, horizontally: Boolean, vertically: Boolean): Bitmap {
        val matrix = Matrix()
        // A scale of -1 mirrors that axis; createBitmap then returns a mirrored bitmap of the same
        // size.
        matrix.preScale(if (horizontally) -1f else 1f, if (vertically) -1f else 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    @Throws(FileNotFoundException::class)
    fun fixOrientation(bitmap: Bitmap, imageAbsolutePath: String): Bitmap {
        val ei = ExifInterface(imageAbsolutePath)
        // When the tag is missing, the default is the normal orientation, which falls to the else
        // branch and returns the input bitmap itself.
        val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // These are the standard EXIF orientation codes; 5 and 7 (transpose and transverse) are
        // not listed and fall through unchanged.
        return when (orientation) {
            2 -> {
                flipBitmap(bitmap, horizontally = true, vertically = false)
            }
            3 -> {
                rotateBitmap(bitmap, 180f)
            }
            4 -> {
                flipBitmap(bitmap, horizontally = false, vertically = true)
            }
            6 -> {
                rotateBitmap(bitmap, 90f)
            }
            8 -> {
                rotateBitmap(bitmap, 270f)
            }
            else -> {
                bitmap
            }
        }
    }

    private fun rotateBitmap(bitmap: Bitmap, rotationAngleDegree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotationAngleDegree)
        // For 90 or 270 degrees, the resulting bitmap has its width and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun parseDateToMillis(dateTime: String): Long {
        return try {
            val c: Calendar = Calendar.getInstance()
            // Expects "Y-M-D h:m:s" and splits it at the first space; with no space, indexOf gives
            // -1 and substring throws into the catch.
            val date = dateTime.substring(0, dateTime.indexOf(" "))
            val time = dateTime.substring(dateTime.indexOf(" ") + 1)
            val dateArray = date.split("-").toTypedArray()
            val timeArray = time.split(":").toTypedArray()
            // Calendar months are zero-based, hence the -1. Milliseconds are not set, so they keep
            // the value taken from Calendar.getInstance().
            c[dateArray[0].toInt(), dateArray[1].toInt() - 1, dateArray[2].toInt(), timeArray[0].toInt(), timeArray[1].toInt()] = timeArray[2].toInt()
            c.timeInMillis
        } catch (e: Exception) {
            // Any parse failure, such as too few fields or a non-numeric part, returns this fixed
            // value instead of throwing.
            10000000
        }
    }

    @JvmStatic
    fun addThousandsSeparator(input: String): String {
        var input = input
        var result = ""
        var mod = 3
        /*  ■ Remove the minus sign from the beginning of a string(negative number). */
        var floatPart = ""
        var tempSign = ""
        if (input[0] == '-') {
            tempSign = "-"
            input = input.substring(1)
        }
        var strtok = StringTokenizer(input, ".")
        // StringTokenizer skips empty tokens, so "123." gives one token and the input keeps its
        // trailing dot for the check below; anything after a second '.' is dropped.
        val len = strtok.countTokens()
        if (len > 1) {
            input = strtok.nextToken()
            floatPart = strtok.nextToken()
        }

        /**
         * add result(string) in backward , so we can control the location of thousand separator.
         */
        var i = input.length - 1
        var count = 0
        /*  ■ if input finish with '.', you can pass it to result(string) , output is : input+result. */
        if (input[input.length - 1] == '.') {
            result = "."
            i--
        }

        /* ★ insert a thousand between the numbers for thousand separator. */
        while (i >= 0) {
            /* ★ use a counter to know when to insert the thousand separators. */
            if (count == mod) {
                result = ",$result"
                count = 0
            }
            result = input[i].toString() + result
            i--
            count++
        }
        if (floatPart.length > 0) {
            result = "$result.$floatPart"
        }
        if (tempSign.length == 1) {
            result = "-$result"
        }
        return result
    }

    fun googleMapsUri(lat: Double, lng: Double): Uri {
        // String templates use Double.toString, so the decimal separator is always '.' regardless
        // of locale.
        return Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${lat},${lng}&travelmode=driving")
    }
    fun wazeUri(lat: Double, lng: Double): Uri {
        return Uri.parse("https://waze.com/ul?ll=${lat},${lng}")
    }
    /**
     * Null is returned as null; a cut string ends in " ...", so it can be up to four characters
     * longer than maxLength.
     */
    fun truncate(text: String?, maxLength: Int): String? {
        if (text != null && text.length > maxLength) {
            return text.substring(0, maxLength) + " ..."
        }
        return text
    }
    fun formatPrice(price: String): String {
        // DecimalFormat uses the default locale's grouping symbol and rounds away the fraction
        // half-even, so "1234567.5" becomes "1,234,568"; non-numeric input throws
        // NumberFormatException.
        return DecimalFormat("###,###,###").format(price.toDouble())
    }
}
