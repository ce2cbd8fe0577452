/*
 * Base for fragments whose view is a lazily built binding, with an IntentSender launcher
 * registered in onCreate. A launched request's result flows through the companion's handleResult
 * to resultCallback when one is held.
 */
package com.belleren.android.driver.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import timber.log.Timber

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    protected abstract val bindingInflater: (LayoutInflater) -> VB

    /**
     * Created once on first read, so onCreateView keeps returning this same root.
     */
    val binding by lazy {
        bindingInflater.invoke(layoutInflater)
            .apply {
                // Only data-binding layouts take a lifecycle owner, letting their LiveData
                // expressions refresh while the fragment is active.
                if (this is ViewDataBinding) lifecycleOwner = asFragment
            }
    }

    private var resultCallback: ActivityResultCallback<ActivityResult>? = null

    private var launcher: ActivityResultLauncher<IntentSenderRequest>? = null

    open val isLauncherEnabled: Boolean get() = false

    val asFragment: Fragment get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("%s Created", javaClass.name)
        // registerForActivityResult must be called before the fragment starts, which onCreate
        // satisfies. The null check stops a repeat call on this instance from registering a second
        // launcher.
        if (launcher == null) {
            launcher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                handleResult(this, it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    companion object {
        /**
         * Gets the fragment as an argument from the registration lambda. With resultCallback null,
         * the result is dropped.
         */
        private fun handleResult(owner: BaseFragment<*>, result: ActivityResult) {
            owner.resultCallback?.onActivityResult(result)
        }
    }
}
