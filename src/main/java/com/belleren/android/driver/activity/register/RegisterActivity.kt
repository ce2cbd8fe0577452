/*
 * Runs a two-step registration flow: a driver profile page, then a car profile page, then a
 * completion dialog. A custom fragment factory builds both pages around the view model's shared
 * driverProfile and observes each page's result. A result whose first value is true merges its
 * second value into driverProfile and moves the flow on. On the profile page, leaving needs a
 * second back press.
 */
package com.belleren.android.driver.activity.register

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.belleren.android.driver.R
import com.belleren.android.driver.ui.carProfile.CarProfileFragment
import com.belleren.android.driver.ui.fragmenting.FragmentingActivity
import com.belleren.android.driver.ui.profile.ProfileFragment
import databinding.ActivityRegisterBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisterActivity : FragmentingActivity<ActivityRegisterBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityRegisterBinding
        get() = ActivityRegisterBinding::inflate

    override fun getContainer(): View = binding.contentFrame

    private val viewModel by viewModels<RegisterViewModel>()

    /**
     * Inside each apply block, this is the new fragment, so every observer is bound to that
     * fragment's own lifecycle and ends with it.
     */
    private val fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                ProfileFragment::class.java.name -> {
                    ProfileFragment.newInstance(viewModel.driverProfile).apply {
                        resultLiveData.observe(this) {
                            // A false first value leaves driverProfile unchanged and keeps the
                            // user on the current page.
                            if (it.first) {
                                viewModel.driverProfile.update(it.second)
                                showCarProfile()
                            }
                        }
                    }
                }
                CarProfileFragment::class.java.name -> {
                    CarProfileFragment.newInstance(viewModel.driverProfile).apply {
                        resultLiveData.observe(this) {
                            if (it.first) {
                                viewModel.driverProfile.update(it.second)
                                showExitDialog()
                            }
                        }
                    }
                }
                else -> super.instantiate(classLoader, className)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, because the fragment manager restores
        // saved fragments there and would otherwise rebuild them without their observers.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        addOnAttachListener(fragmentFactory)
        showProfile()
    }

    private fun showProfile() {
        // The profile page is added with forward, while the car profile page is shown with
        // replace.
        fragmentingViewModel forward fragmentFactory.instantiate(classLoader, ProfileFragment::class.java.name)
    }

    private fun showCarProfile() {
        fragmentingViewModel replace fragmentFactory.instantiate(classLoader, CarProfileFragment::class.java.name)
    }

    fun showExitDialog() {
        AlertDialog.Builder(this).create().apply {
            setTitle(getText(R.string.register_completed))
            setMessage(getText(R.string.if_exit_app))
            setButton(DialogInterface.BUTTON_POSITIVE, getText(R.string.continue_register)) { dialog, id -> dismiss() }
            // The negative button closes the dialog and then calls finishAffinity, which finishes
            // this activity and those below it in the same task.
            setButton(DialogInterface.BUTTON_NEGATIVE, getText(R.string.exit_app)) { dialog, id -> dismiss().also { finishAffinity() } }
            // With cancelling turned off, back presses and outside taps do not close the dialog,
            // so only its two buttons can.
            setCancelable(false)
            show()
        }
    }

    /**
     * This flag is true while the window for a second back press on the profile page is open.
     */
    private var backPressPending = false

    // On the profile page a second back press within four seconds is needed to leave
    override fun onBackPressed() {
        // Any other page, or a second press while the flag is set, goes to the default back
        // handling.
        if (currentFragment is ProfileFragment && !backPressPending) {
            backPressPending = true
            Toast.makeText(context, getText(R.string.press_again_to_close), Toast.LENGTH_SHORT).show()
            MainScope().launch {
                delay(4000L)
                backPressPending = false
            }
        } else
            super.onBackPressed()
    }

}
