/*
 * A dialog with no title bar, inflated lazily from a row binding. Callers set the title and
 * message text and attach their own handlers to the exposed submit, cancel and divider views.
 */
package com.belleren.android.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import com.belleren.android.driver.databinding.ItemRowBinding

class CustomDialog(context: Context) : Dialog(context) {
    private val binding by lazy { ItemRowBinding.inflate(LayoutInflater.from(context)) }
    val tvSubmit: TextView by lazy { binding.dateText }
    val tvCancel: TextView by lazy { binding.titleText }
    val myView: View by lazy { binding.divider }

    fun setTitleText(string: String?) {
        binding.statusText.text = string
    }

    fun setMessageText(string: String?) {
        binding.priceText.text = string
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
    }
}
