/*
 * Turns fragment events from a shared FragmentRouter view model into fragment transactions on one
 * container view, and tracks which fragment is shown there. Add and replace events push a back
 * stack entry, so the back stack listener refreshes currentFragment; switch events skip the back
 * stack and set it directly. Permission results, activity results and back presses are passed on
 * to that tracked fragment.
 */
package com.belleren.android.driver.ui.fragmenting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewbinding.ViewBinding
import com.belleren.android.driver.ui.BaseFragment

abstract class FragmentingActivity<VB : ViewBinding> : _BaseActivity<VB>() {
    protected val viewModel: FragmentRouter by viewModels()
    /**
     * Every transaction below uses this view's id as the fragment container.
     */
    protected abstract val container: View

    /**
     * Read by the result and back-press forwarding below; written only by switchFragment and the
     * back stack listener.
     */
    var currentFragment: Fragment? = null
        private set

    private fun addFragment(fragment: Fragment) {
        // The earlier fragment stays in the container under the new one; the back stack entry is
        // named by the commit time in milliseconds.
        supportFragmentManager.beginTransaction()
            .add(container.id, fragment)
            .setReorderingAllowed(true)
            .addToBackStack(System.currentTimeMillis().toString())
            .commit()
    }

    private fun replaceFragment(fragment: Fragment) {
        // Unlike addFragment, the fragment in the container is taken out, and popping this entry
        // brings it back.
        supportFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .setReorderingAllowed(true)
            .addToBackStack(System.currentTimeMillis().toString())
            .commit()
    }

    // Shows the new fragment in place of the current one without touching the back stack
    private fun switchFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .apply {
                add(container.id, fragment)
                currentFragment?.let { remove(it) }
                setReorderingAllowed(true)
                // Set here because this transaction adds no back stack entry, so the listener in
                // onCreate would not update it.
                currentFragment = fragment
            }
            .commit()
    }

    private fun removeFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets this removal go through even after the activity state has
        // been saved, unlike the commit calls above.
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }

    fun setFragmentFactory(value: FragmentFactory) {
        // Only fragments the manager creates after this call are built with the new factory.
        supportFragmentManager.fragmentFactory = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once add and replace transactions change the back stack, taking whatever fragment
        // now sits in the container.
        supportFragmentManager.addOnBackStackChangedListener {
            currentFragment = supportFragmentManager.findFragmentById(container.id)
        }

        // Each router event maps to exactly one transaction helper above.
        viewModel.addFragmentEvent().observe(lifecycleOwner()) {
            addFragment(it)
        }

        viewModel.replaceFragmentEvent().observe(lifecycleOwner()) {
            replaceFragment(it)
        }

        viewModel.switchFragmentEvent().observe(lifecycleOwner()) {
            switchFragment(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Nothing is passed on when no fragment is tracked.
        currentFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Goes back only when the current fragment did not handle the back press itself
    override fun onBackPressed() {
        val current = currentFragment
        // A back press the current fragment handles is consumed here; a press when the current
        // fragment is null or not a BaseFragment gets the default handling.
        if (current !is BaseFragment<*>) return super.onBackPressed()
        // A fragment that declines the press is removed explicitly before the default handling
        // pops the back stack.
        if (!current.handleBackPressed()) {
            removeFragment(current)
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The tracked fragment gets the result in addition to the super call.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
