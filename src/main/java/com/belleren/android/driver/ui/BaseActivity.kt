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
import com.belleren.android.driver.util.showToast
import io.reactivex.Observable

/**
 * An abstract base activity that other activities inherit from.
 */

@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VB : ViewBinding, VM: ViewModel> : AppCompatActivity() {

    val binding: VB by lazy {
        inflateBinding()(layoutInflater).also { binding ->
            (binding as? ViewDataBinding)?.lifecycleOwner = activity
        }
    }

    val activity: AppCompatActivity
        get() = this

    val viewModel : VM by lazy {
        ViewModelProvider(this)[getViewModelClass()]
    }
    private val listeners = hashMapOf<Int, TouchListener>()
    private var exitPending = false
    protected var exitConfirmEnabled: Boolean = false

    /**
     * Used for inflating the ViewBinding
     */
    protected abstract fun inflateBinding(): (inflater: LayoutInflater) -> VB

    /**
     * Used for getting the class of the ViewModel
     */
    protected abstract fun getViewModelClass(): Class<VM>


    @SuppressLint("CheckResult")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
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
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        if (exitConfirmEnabled) {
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
        p5.a_2.a.a("%s Created", javaClass.name);
    }

}
