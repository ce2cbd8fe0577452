package com.belleren.android.driver.util

/**
 * Writes the Latin digits of a text as Persian digits (0 becomes ۰, 9 becomes ۹); every other
 * character stays as it is.
 */
object NumberTranslator {
    fun translate(text: String): String {
        val out = StringBuilder(text.length)
        for (c in text) {
            // The Persian digits run on from U+06F0, so '7' becomes U+06F7.
            out.append(if (c in '0'..'9') '\u06F0' + (c - '0') else c)
        }
        return out.toString()
    }
}
