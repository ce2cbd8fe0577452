/*
 * Reformats an EditText as a comma-grouped whole number after every edit, always using US symbols
 * whatever the device locale. The watcher removes itself before its own setText and re-adds itself
 * afterwards, so it does not run again on its own change.
 */
package com.belleren.android.driver.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import timber.log.Timber

class IntegerTextWatcher private constructor(private val editText: EditText) : TextWatcher {
    companion object {
        fun attach(et: EditText) {
            et.addTextChangedListener(IntegerTextWatcher(et))
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        // Remove listener
        editText.removeTextChangedListener(this)
        try {
            val longval: Long
            var originalString = editable.toString()
            // Commas are removed before parsing, so "1,2345" becomes 12345 and then "12,345". An
            // empty field, a non-digit character or a value too large for Long throws
            // NumberFormatException; the exception is logged and the text stays as typed.
            longval = originalString.replace(",", "").toLong()
            val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("#,###,###,###")
            originalString = formatter.format(longval)

            // Setting s back to the text
            editText.setText(originalString)
            // The cursor always moves to the end after reformatting.
            editText.setSelection(editText.text.length)
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe)
        }

        // Add listener again
        editText.addTextChangedListener(this)
    }
}
