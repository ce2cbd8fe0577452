package com.belleren.android.driver.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.belleren.android.driver.R

/**
 * The binding is inflated from mContext rather than the fragment's own context, so it can be built
 * before the fragment is attached. The system re-creates a shown dialog without a context.
 */
abstract class BaseDialog<VB : ViewBinding>(private val mContext: Context? = null) : AppCompatDialogFragment() {
    protected abstract val bindingInflater: (LayoutInflater) -> VB

    val binding by lazy {
        bindingInflater.invoke(LayoutInflater.from(mContext ?: requireContext()))
            .apply {
                if (this is ViewDataBinding) lifecycleOwner = dialogOwner
            }
    }

    val dialogOwner: DialogFragment get() = this

    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun showFromBaseContext() = mContext?.let { showFromContext(it) }

    /**
     * Any context that is not a FragmentActivity is ignored and nothing is shown.
     */
    fun showFromContext(context: Context) {
        if (context is FragmentActivity) {
            showFromActivity(context)
        }
    }

    fun showFromActivity(activity: FragmentActivity) {
        // Shown without a tag, so findFragmentByTag cannot find this dialog later.
        show(activity.supportFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog re-created by the system lacks what its creator handed it (texts, listeners,
        // the order), so it closes.
        if (mContext == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The fragment's own dismiss handling runs before the listener is called.
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window only exists once a dialog has been created; if there is none, the background
        // is not set.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.background_white_rounded)
    }
}
