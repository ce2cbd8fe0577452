/*
 * Base for bottom-sheet dialogs whose content is a binding made by the subclass's bindingInflater.
 * onCreateDialog opens the sheet fully expanded with the collapsed state skipped, and onCreateView
 * returns that binding's root.
 */
package com.belleren.android.driver.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<VB : ViewBinding> :
    BottomSheetDialogFragment() {
    protected abstract val bindingInflater: (LayoutInflater) -> VB

    /**
     * Built on first read from the fragment's layoutInflater, then kept, so every onCreateView
     * returns the same root.
     */
    val binding by lazy {
        bindingInflater.invoke(layoutInflater)
            .apply {
                // A data-binding layout gets the fragment as lifecycle owner so LiveData in its
                // expressions updates. A plain view binding skips this.
                if (this is ViewDataBinding) lifecycleOwner = this@BaseBottomSheetFragment
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                behavior.apply {
                    // With skipCollapsed, dragging the sheet down hides it rather than stopping at
                    // the peek height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }
}
