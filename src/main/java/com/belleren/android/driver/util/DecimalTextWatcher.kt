/*
 * Reformats an EditText's content with comma grouping after every edit and keeps any fractional
 * part. afterTextChanged removes the watcher, rewrites the text, moves the cursor to the end and
 * re-adds the watcher, so its own setText calls do not trigger it again.
 */
package com.belleren.android.driver.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.StringTokenizer
import timber.log.Timber

class DecimalTextWatcher private constructor(private val editText: EditText) : TextWatcher {
    companion object {
        /**
         * The constructor is private, so this is the only way to create and register the watcher.
         */
        fun attach(et: EditText) {
            et.addTextChangedListener(DecimalTextWatcher(et))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        try {
            editText.removeTextChangedListener(this) // Remove listener
            val value = editText.text.toString()
            if (value.isNotEmpty()) {
                // A leading "." becomes "0.", and a leading zero not followed by a dot clears the
                // field. Each setText changes the text that is read again below.
                if (value.startsWith(".")) editText.setText("0.")
                if (value.startsWith("0") && !value.startsWith("0."))
                    editText.setText("")
                // Existing commas are removed before regrouping, so "1,2345" becomes "12345" and
                // then "12,345".
                val digits = editText.text.toString().replace(",", "")
                editText.setText(formatDecimal(digits))
                editText.setSelection(editText.text.toString().length)
            }
            editText.addTextChangedListener(this) // Add back the listener
        } catch (e: Exception) {
            Timber.e(e)
            editText.addTextChangedListener(this) // Add back the listener
        }
    }

    /**
     * Groups the digits in the same way as AppUtils.addThousandsSeparator but ignores the sign, so
     * "1234.5" becomes "1,234.5".
     */
    private fun formatDecimal(value: String): String {
        var value = value
        var floatPart = ""
        val strtok = StringTokenizer(value, ".")
        val len = strtok.countTokens()
        if (len > 1) {
            value = strtok.nextToken()
            floatPart = strtok.nextToken()
        }
        var result = ""
        val mod = 3
        var i = value.length - 1
        var count = 0
        if (value[value.length - 1] == '.') {
            result = "."
            i--
        }
        while (i >= 0) {
            if (count == mod) {
                result = ",$result"
                count = 0
            }
            result = value[i].toString() + result
            i--
            count++
        }
        if (floatPart.length > 0) {
            result = "$result.$floatPart"
        }
        return result
    }
}
