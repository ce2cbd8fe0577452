/*
 * Shows the driver's workers in a list backed by WorkerListViewModel, letting the user tick
 * workers for selection and delete a worker after a confirmation dialog. onCreate reads the page
 * mode and required count from arguments, then builds the toolbar and hint before the list. The
 * adapter is given the view model's own worker list instance, so when the view model reloads that
 * list in place, the observers only need to call notifyDataSetChanged. Selection state is held in
 * the view model's shared preferences, and the fragment re-reads it after every change.
 */
package com.belleren.android.driver.ui.fragment.worker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.FrgWorkerListBinding
import com.belleren.android.driver.models.StructDriverWorker
import com.belleren.android.driver.ui.BaseFragment
import com.belleren.android.driver.ui.adapter.WorkersAdapter
import com.belleren.android.driver.ui.dialogs.ConfirmationDialog
import com.belleren.android.driver.util.SystemUiUtils.showToast

class WorkerListFragment : BaseFragment<FrgWorkerListBinding>() {

    private val viewModel by viewModels<WorkerListViewModel>()
    override val bindingInflater: (LayoutInflater) -> FrgWorkerListBinding = FrgWorkerListBinding::inflate

    private val tvHelpChoose: TextView by lazy { binding.emptyView }
    /**
     * Page mode from the "mode_page" argument; a value of 1 shows the selection hint, and the
     * value is also handed to the adapter.
     */
    private var mode = 0
    /**
     * Count from the "workerDriver" argument, shown in the hint next to the current selection
     * counter.
     */
    private var requiredWorkerCount = 0

    private fun deleteWorker(worker: StructDriverWorker) {
        viewModel.deleteWorker(worker)
    }

    /**
     * Bridges the dialog buttons to the fragment: positive deletes the worker at index in the list
     * as it stands when tapped, and negative only dismisses the dialog.
     */
    private class DeleteConfirmCallback(
        private val fragment: WorkerListFragment,
        private val list: List<StructDriverWorker>,
        private val index: Int,
        private val dialog: ConfirmationDialog
    ) : ConfirmationDialog.ConfirmationListener {

        override fun onPositive() {
            fragment.deleteWorker(list[index])
        }

        override fun onNegative() {
            dialog.dismiss()
        }

    }

    /**
     * The list captured from workersLive is the same mutable list the view model clears and
     * refills, so adapter positions index the data currently shown.
     */
    private fun initList() {
        // will hold the adapter instance
        var adapter: WorkersAdapter? = null

        // current worker list
        val workers = viewModel.workersLive.value!!

        // recycler list item callback
        val cb = object : WorkersAdapter.WorkerActionListener {
            // Records the tick in the view model, which also moves the stored counter by one, then
            // refreshes the hint and pushes the stored id set back to the adapter; adapter is
            // null-checked because this callback is built before the adapter is assigned.
            override fun onCheckChanged(position: Int, isSelected: Boolean) {
                if (isSelected) viewModel.addWorkerSelection(workers[position].id) else viewModel.removeWorkerSelection(
                    workers[position].id
                )
                tvHelpChoose.text = getString(
                    R.string.msg_choose_users,
                    requiredWorkerCount.toString(),
                    viewModel.workerCount.toString()
                )
                // updates selected ids
                adapter?.setActiveWorkerIds(viewModel.selectedIds)
            }

            // Opens a delete confirmation; the deletion itself runs only from the dialog's
            // positive button.
            override fun onDetailsClick(position: Int) {
                val confirmationDialog = ConfirmationDialog(requireContext())
                val callback =
                    DeleteConfirmCallback(this@WorkerListFragment, workers, position, confirmationDialog)
                confirmationDialog.configure(
                    callback,
                    getString(R.string.prompt_delete_worker_title),
                    getString(R.string.prompt_delete_worker_desc),
                    getString(R.string.cancel),
                    getString(R.string.confirm)
                )
                confirmationDialog.show()
            }

        }

        // set the adapter
        adapter = WorkersAdapter(workers, cb, viewModel.selectedIds, mode)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@WorkerListFragment.context)
            setHasFixedSize(true)
            this.adapter = adapter
        }

        // change properties
        viewModel.workersLive.observe(this) { adapter.notifyDataSetChanged() }
        // A failed load leaves the list contents unchanged, but the adapter is re-synced with the
        // stored selection before the message is shown as a toast.
        viewModel.loadError.observe(this) {
            adapter.setActiveWorkerIds(viewModel.selectedIds)
            adapter.notifyDataSetChanged()
            showToast(requireContext(), it)

        }
    }

    private fun initViews() {

        binding.toolbar.startIcon.run {
            visibility = View.VISIBLE
            setOnClickListener(::finishActivity)
        }
        binding.toolbar.titleText.text = getString(R.string.worker_list)
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        // selection mode shows the selection hint
        if (mode == 1)
            tvHelpChoose.run {
                visibility = View.VISIBLE
                text = getString(
                    R.string.msg_choose_users,
                    requiredWorkerCount.toString(),
                    viewModel.workerCount.toString()
                )
            }
    }

    /**
     * Takes a View so it matches the click listener signature and can be passed as a method
     * reference; the view is ignored.
     */
    private fun finishActivity(@Suppress("UNUSED_PARAMETER") v: View) {
        requireActivity().finish()
    }

    private fun initialize() {
        initViews()
        initList()

        // Delete failures are only reported as a toast, because the view model reloads the list
        // only after a successful delete.
        viewModel.deleteError.observe(this) {
            showToast(requireContext(), it)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes the view model to the layout's data binding.
        binding.viewModel = viewModel
        // Without arguments, mode and requiredWorkerCount stay 0.
        arguments?.let {
            mode = it.getInt("mode_page")
            requiredWorkerCount = it.getInt("workerDriver")
        }

        // initViews runs before initList; both depend on mode and requiredWorkerCount, which must be
        // read first.
        initialize()
    }

    companion object
}
