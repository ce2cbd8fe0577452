/*
 * Runs the worker-selection screen. It reads a page mode and a required worker count from the
 * launching intent. It then shows WorkerListFragment in formContainer, and the save button swaps
 * in AddWorkerFragment on the back stack. The view model's fabVisible mirrors the button: true
 * only in mode 1, cleared while the add form is open and restored on back. readIntentExtras must
 * run before setupViews, because the list fragment's arguments copy mode and requiredWorkerCount.
 * A success event returns the user to RequestActivity and closes this screen, and errors appear as
 * toasts.
 */
package com.belleren.android.driver.ui.activity.worker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivityEditWorkerBinding
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.request.RequestActivity
import com.belleren.android.driver.ui.fragment.worker.AddWorkerFragment
import com.belleren.android.driver.ui.fragment.worker.WorkerListFragment
import com.belleren.android.driver.util.SystemUiUtils

class EditWorkerActivity : BaseActivity<ActivityEditWorkerBinding, EditWorkerActivityViewModel>() {
    /**
     * Resolved on first use in setupViews rather than when the activity is constructed.
     */
    private val fabAddWorker by lazy { binding.saveButton }
    /**
     * Page mode from the intent; only the value 1 makes fabVisible true.
     */
    private var mode = 0
    /**
     * Worker count the launching screen expects; zero or less sends the user back to
     * RequestActivity.
     */
    private var requiredWorkerCount = 0

    // ViewModel
    override val viewModelClass = EditWorkerActivityViewModel::class.java

    // ViewBinding inflater
    override val bindingInflater: (LayoutInflater) -> ActivityEditWorkerBinding =
        ActivityEditWorkerBinding::inflate

    /**
     * If there are no extras at all, nothing is read: mode and requiredWorkerCount stay 0, the FAB
     * state is not set and there is no redirect.
     */
    private fun readIntentExtras() {
        intent.extras?.let { extras ->
            mode = extras.getInt("mode_page")
            // For example, mode 1 posts true and mode 2 posts false.
            viewModel.fabVisible.setValueOnAnyThread(mode == 1)

            requiredWorkerCount = extras.getInt("workerDriver")
            // Bundle.getInt returns 0 for a missing key, so an absent workerDriver also redirects.
            if (requiredWorkerCount <= 0) {
                startActivity(Intent(this, RequestActivity::class.java))
                finish()
            }
        }
    }

    private fun setupViews() {
        // Opening the add form hides both the button and its LiveData state; onBackPressed brings
        // them back.
        fabAddWorker.setOnClickListener {
            fabAddWorker.hide()
            viewModel.fabVisible.setValueOnAnyThread(false)
            // Putting the form on the back stack lets back pop it and return to the list.
            supportFragmentManager.beginTransaction()
                .replace(binding.formContainer.id, AddWorkerFragment())
                .addToBackStack("")
                .commit()
        }

        // The list fragment gets the same two keys the activity read, so both work from the same
        // mode and count.
        val bundle = Bundle().apply {
            putInt("mode_page", mode)
            putInt("workerDriver", requiredWorkerCount)
        }
        val fragmentList = WorkerListFragment().apply {
            arguments = bundle
        }
        // This transaction is not added to the back stack, so back from the list has no fragment
        // to pop.
        supportFragmentManager.beginTransaction()
            .replace(binding.formContainer.id, fragmentList)
            .commit()

        // Submits only when the worker from the intent is the currently stored worker
        binding.loadingOverlay.setOnClickListener {
            // For example, a required count of 2 and a stored counter of 1 shows the toast instead
            // of submitting.
            if (requiredWorkerCount == viewModel.selectedWorkerCount) {
                viewModel.submitWorker()
            } else {
                SystemUiUtils.showToast(this, getString(com.belleren.android.driver.R.string.you_must_choose_one_worker))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after the super call has popped the add form, and only if the button was
        // hidden then.
        if (!fabAddWorker.isVisible) {
            fabAddWorker.show()
            viewModel.fabVisible.setValueOnAnyThread(mode == 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the layout's binding access to the view model's LiveData.
        binding.viewModel = viewModel

        // Read data from intent
        readIntentExtras()

        // Initialize UI components
        setupViews()

        // The event carries no value, so each posted null triggers the redirect.
        viewModel.successEvent.observe(this) {
            SystemUiUtils.showToast(this, getString(R.string.order_assigned_worker_success))
            startActivity(Intent(this, RequestActivity::class.java))
            finish()
        }

        viewModel.errorMessage.observe(this) {
            SystemUiUtils.showToast(this, it)
        }
    }

    companion object
}
