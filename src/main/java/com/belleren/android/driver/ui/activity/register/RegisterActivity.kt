/*
 * Runs a two-step registration flow. It shows a profile page, then a car profile page, then a
 * confirmation dialog. A custom FragmentFactory builds both pages from the view model's driverData
 * and observes each page's result. An accepted result merges the page's data into driverData and
 * moves the flow forward. The factory is also handed to setFragmentFactory, so pages the system
 * re-creates get the same data and observers.
 */
package com.belleren.android.driver.ui.activity.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivityRegisterBinding
import com.belleren.android.driver.ui.activity.fragmenting.FragmentingActivity
import com.belleren.android.driver.ui.fragment.carProfile.CarProfileFragment
import com.belleren.android.driver.ui.fragment.profile.ProfileFragment
import com.belleren.android.driver.util.SystemUiUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisterActivity: FragmentingActivity<ActivityRegisterBinding, RegisterViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityRegisterBinding = ActivityRegisterBinding::inflate

    override val viewModelClass = RegisterViewModel::class.java

    override fun getContainerView(): View = binding.contentFrame

    private var exitPending = false

    /**
     * Pages are built here so each one receives driverData and gets its result observer attached;
     * any other class name falls back to the default factory.
     */
    private val fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when(className) {
                ProfileFragment::class.java.name -> {
                    val fragment = ProfileFragment.newInstance(viewModel.driverData)
                    // The observer is bound to the fragment's lifecycle, so it stops with that
                    // page; a result whose first value is false is ignored and the user stays on
                    // the page.
                    fragment.resultLiveData.observe(fragment, Observer {
                        if (it.first) {
                            viewModel.driverData.update(it.second)
                            showCarProfile()
                        }
                    })
                    fragment
                }
                CarProfileFragment::class.java.name -> {
                    val fragment = CarProfileFragment.newInstance(viewModel.driverData)
                    // Same wiring as the profile page, but an accepted car result ends the flow
                    // with the confirmation dialog instead of another page.
                    fragment.resultLiveDataValue.observe(fragment, Observer {
                        if (it.first) {
                            viewModel.driverData.update(it.second)
                            showConfirmDialog()
                        }
                    })
                    fragment
                }
                else -> {
                    super.instantiate(classLoader, className)
                }
            }
        }
    }

    private fun showCarProfile() {
        fragmentViewModel.postReplaceFragment(fragmentFactory.instantiate(classLoader, CarProfileFragment::class.java.name))
    }

    private fun showProfile() {
        fragmentViewModel.postShowFragment(fragmentFactory.instantiate(classLoader, ProfileFragment::class.java.name))
    }

    fun showConfirmDialog() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        dialog.setTitle(getText(R.string.text_confirm_dialog_title))
        dialog.setMessage(getText(R.string.text_confirm_dialog_message))
        // OK only closes the dialog, leaving the car page on screen; Exit also calls
        // finishAffinity, which finishes this activity and those below it in the task with the
        // same affinity.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getText(R.string.text_ok)) { _, _ ->
            dialog.dismiss()
        }
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getText(R.string.text_exit)) { _, _ ->
            dialog.dismiss()
            finishAffinity()
        }
        // With cancel disabled, back or an outside tap cannot dismiss the dialog, so one of the
        // two buttons must be chosen.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onBackPressed() {
        // On the profile step a second back press within 4 seconds is needed to leave
        if (currentFragment is ProfileFragment && !exitPending) {
            // For example, a first press at 0 s sets the flag and shows the toast, and a second
            // press at 2 s reaches super.onBackPressed. Once 4000 ms pass the flag clears, so a
            // press at 5 s shows the toast again.
            exitPending = true
            SystemUiUtils.showToast(activity, getString(R.string.message_exit))
            // MainScope runs on the main thread, so the flag is cleared on the same thread that
            // reads it; this scope is never cancelled, so the delay outlives the activity.
            MainScope().launch {
                delay(4000)
                exitPending = false
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is registered before the fragments are restored; the first one is shown only
        // on a fresh start, as a re-created activity gets its pages back.
        setFragmentFactory(fragmentFactory)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) showProfile()
    }
}
