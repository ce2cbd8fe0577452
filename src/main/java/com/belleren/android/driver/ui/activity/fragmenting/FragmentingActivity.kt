/*
 * Hosts fragments in one container view and turns the three request streams of the shared
 * FragmentViewModel into fragment transactions. Add and replace requests go on the back stack, and
 * a back-stack listener then re-reads the container's top fragment into currentFragment. Show
 * requests add a fragment without a back-stack entry and hide the previous current one.
 * currentFragment receives forwarded results and is hidden on back press before the default back
 * handling runs.
 */
package com.belleren.android.driver.ui.activity.fragmenting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.BaseFragment

abstract class FragmentingActivity<VB: ViewBinding, VM: ViewModel> : BaseActivity<VB, VM>() {
    /**
     * Obtained through viewModels(), so it is scoped to this activity; onCreate observes its
     * streams.
     */
    protected val fragmentViewModel: FragmentViewModel by viewModels()
    /**
     * Refreshed from the fragment manager on every back-stack change, and set directly by
     * addAndHideFragment.
     */
    var currentFragment: Fragment? = null
        private set

    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            add(getContainerView().id, fragment)
            setReorderingAllowed(true)
            // The entry is named by the current time in milliseconds; popping it reverses this
            // transaction, and the listener then refreshes currentFragment.
            addToBackStack(System.currentTimeMillis().toString())
            commit()
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(getContainerView().id, fragment)
            setReorderingAllowed(true)
            addToBackStack(System.currentTimeMillis().toString())
            commit()
        }
    }

    private fun hideFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            hide(fragment)
            // commitNow applies the hide at once, so it takes effect before super.onBackPressed
            // handles the back stack.
            commitNow()
        }
    }

    /**
     * No back-stack entry is added, so the listener does not fire and currentFragment is assigned
     * here instead, ahead of the asynchronous commit.
     */
    private fun addAndHideFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            add(getContainerView().id, fragment)
            currentFragment?.let {
                hide(it)
            }
            setReorderingAllowed(true)
            currentFragment = fragment
            commit()
        }
    }

    private fun restoreCurrentFragment() {
        // Yields null when the container holds no fragment.
        currentFragment = supportFragmentManager.findFragmentById(getContainerView().id)
    }

    protected abstract fun getContainerView(): View

    /**
     * The manager uses this factory when it instantiates fragments itself, such as when restoring
     * them.
     */
    fun setFragmentFactory(value: FragmentFactory) {
        supportFragmentManager.fragmentFactory = value
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        currentFragment?.let {
            // Only BaseFragment instances are hidden; any other fragment is left as it is.
            if (it is BaseFragment<*>) {
                hideFragment(it)
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.addOnBackStackChangedListener {
            restoreCurrentFragment()
        }
        // After a re-creation the fragment manager has restored the fragments; the top one is
        // current again.
        restoreCurrentFragment()

        fragmentViewModel.addFragments.observe(activity, this::onAddFragment)
        fragmentViewModel.replaceFragments.observe(activity, this::onReplaceFragment)
        fragmentViewModel.showFragments.observe(activity, this::onShowFragment)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        currentFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun onAddFragment(fragment: Fragment) {
        addFragment(fragment)
    }
    private fun onReplaceFragment(fragment: Fragment) {
        replaceFragment(fragment)
    }
    private fun onShowFragment(fragment: Fragment) {
        addAndHideFragment(fragment)
    }
}
