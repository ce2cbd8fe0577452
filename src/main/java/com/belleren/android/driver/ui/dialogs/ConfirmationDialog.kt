/*
 * Shows a title, a message and up to two buttons, and reports the user's choice to a listener.
 * configure must run before showDialog: it attaches the layout, hides every button, then shows and
 * wires only those given a non-empty label. A positive click dismisses and calls onPositive. A
 * negative click and the back key both go through cancelDialog, which dismisses and calls
 * onNegative. Both public methods return the dialog so calls can be chained.
 */
package com.belleren.android.driver.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import com.belleren.android.driver.databinding.ItemSectionBinding

class ConfirmationDialog(context: Context) : AppCompatDialog(context) {

    interface ConfirmationListener {
        fun onPositive()
        fun onNegative()
    }

    private val binding by lazy { ItemSectionBinding.inflate(LayoutInflater.from(context)) }

    private val tvTitle         by lazy { binding.subtitleText }
    private val tvMessage       by lazy { binding.titleText }
    private val btnPositive     by lazy { binding.includedBinding.firstButton }
    private val btnNegative     by lazy { binding.includedBinding.secondButton }
    private val btnMore         by lazy { binding.includedBinding.thirdButton }

    /**
     * Stays null until configure runs, so clicks before that reach no listener.
     */
    private var listener: ConfirmationListener? = null

    /**
     * Hiding all three buttons first means a repeated configure shows only the buttons its own
     * labels ask for; btnMore is never made visible again.
     */
    private fun resetViews() {
        with(btnPositive) { isVisible = false }
        with(btnNegative) { isVisible = false }
        with(btnMore) { isVisible = false  }
        // attach the inflated layout to the dialog
        setContentView(binding.root)
    }

    private fun onNegativeClick(view: View?) {
        cancelDialog()
    }

    private fun onPositiveClick(view: View?) {
        dismiss()
        listener?.onPositive()
    }

    private fun cancelDialog() {
        dismiss()
        listener?.onNegative()
    }

    fun showDialog() : ConfirmationDialog {
        // Guards against calling show on a dialog that is already on screen when showDialog is
        // called twice.
        if (!isShowing){
            show()
        }
        return this@ConfirmationDialog
    }

    fun configure(
        listener: ConfirmationListener,
        title: String,
        message: String,
        negative: String,
        positive: String
    ) : ConfirmationDialog {
        resetViews()

        this.listener = listener

        tvTitle.text = title
        tvMessage.text = message
        btnPositive.text = positive
        btnNegative.text = negative

        // An empty label leaves the button hidden and without a click handler.
        if (negative.isNotEmpty()) {
            btnNegative.isVisible = true
            btnNegative.text = negative
            btnNegative.setOnClickListener { onNegativeClick(it) }
        }

        if (positive.isNotEmpty()) {
            btnPositive.isVisible = true
            btnPositive.text = positive
            btnPositive.setOnClickListener { onPositiveClick(it) }
        }
        return this@ConfirmationDialog
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so a back press reaches the listener as a negative
        // choice.
        cancelDialog()
    }
}
