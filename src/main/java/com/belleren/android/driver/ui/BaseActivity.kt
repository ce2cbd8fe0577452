/*
 * Supplies shared behaviour for activities parameterised by a view binding and a view model.
 * Subclasses provide bindingInflater and viewModelClass. onCreate triggers the lazy binding and
 * sets its root as content, while the view model is created on first access. Each touch-down is
 * checked against registered outside-touch listeners. The back button can require a second press
 * within two seconds before the activity is left.
 */
package com.belleren.android.driver.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.belleren.android.driver.R
import com.belleren.android.driver.util.SystemUiUtils.showToast
import io.reactivex.Observable
import timber.log.Timber

/**
 * An abstract base activity that other activities inherit from.
 */

@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VB : ViewBinding, VM: ViewModel> : AppCompatActivity() {

    /**
     * Inflated on first access, which onCreate forces. Data-binding instances get this activity as
     * lifecycle owner so their LiveData expressions update.
     */
    val binding: VB by lazy {
        bindingInflater(layoutInflater).also { binding ->
            (binding as? ViewDataBinding)?.lifecycleOwner = activity
        }
    }

    val activity: AppCompatActivity
        get() = this

    val viewModel : VM by lazy {
        // ViewModelProvider keyed by this activity returns the same instance across configuration
        // changes.
        ViewModelProvider(this)[viewModelClass]
    }
    /**
     * Keyed by an Int. Each value's view is tested on every touch-down.
     */
    private val listeners = hashMapOf<Int, TouchListener>()
    private var exitPending = false
    private var exitConfirmEnabled: Boolean = false

    /**
     * Used for inflating the ViewBinding
     */
    protected abstract val bindingInflater: (inflater: LayoutInflater) -> VB

    /**
     * Used for getting the class of the ViewModel
     */
    protected abstract val viewModelClass: Class<VM>

    protected fun setExitConfirmEnabled(enabled: Boolean) {
        exitConfirmEnabled = enabled
    }


    @SuppressLint("CheckResult")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Runs synchronously on the calling thread because no scheduler is set. Only visible
            // views whose on-screen rectangle does not contain the raw touch point trigger
            // onTouchOutside.
            Observable.fromIterable(listeners.values).map { l ->
                if (l.view.visibility == View.VISIBLE) {
                    val rect = Rect()
                    l.view.getGlobalVisibleRect(rect)
                    if (rect.contains(
                            ev.rawX.toInt(),
                            ev.rawY.toInt()
                        ).not()
                    ) {
                        l.onTouchOutside(ev)
                    }
                }
                l

            }.subscribe()
        }
        // The event is always passed on, so listeners observe touches without consuming them.
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        if (exitConfirmEnabled) {
            // Example: a press at 0 s shows the toast and a second press at 1.5 s exits. A second
            // press at 2.5 s finds the flag reset and shows the toast again.
            if (exitPending) {
                super.onBackPressed()
                finish()
            } else {
                exitPending = true
                showToast(this, getString(R.string.click_near_exit))
                Handler(Looper.getMainLooper()).postDelayed({
                    exitPending = false
                }, 2000)
            }
        } else
            super.onBackPressed()

    }

    abstract class TouchListener {
        lateinit var view: View
            private set

        abstract fun onTouchOutside(ev: MotionEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Timber.d("%s Created", javaClass.name)
    }

}
