/*
 * Shows the driver's financial summary and a paged transaction list, and lets the driver request a
 * credit checkout. loadTransactions asks the view model for the current page and hands each result
 * to onChanged. onChanged fills the summary texts, appends rows to the view model's transactions
 * list that the adapter reads, and re-enables paging. page and canLoadMore hold the paging state:
 * reload sets page back to 1 so the next load clears the list first. Pull-to-refresh and a
 * successful credit request both call reload, and the last report's max and min amounts are passed
 * to the credit dialog.
 */
package com.belleren.android.driver.ui.fragment.financialReport

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.FragmentFinancialReportBinding
import com.belleren.android.driver.models.FinancialReport
import com.belleren.android.driver.ui.activity.accountancy.AccountancyActivity
import com.belleren.android.driver.ui.activity.finalFactor.FinalFactorNewActivity
import com.belleren.android.driver.ui.adapter.FinancialAdapter
import com.belleren.android.driver.ui.dialogs.RequestCreditDialog
import com.belleren.android.driver.util.AppUtils
import com.belleren.android.driver.util.ResultCallback
import com.belleren.android.driver.util.SystemUiUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinancialReportFragment :
    FinancialReportFragmentBase<FragmentFinancialReportBinding>() {

    companion object

    /**
     * Defaults used until the first report arrives; onChanged overwrites both and showCreditDialog
     * passes them to RequestCreditDialog.
     */
    private var maxAmount = 0.toLong()
    private var minAmount = 100000.toLong()


    override val bindingInflater: (LayoutInflater) -> FragmentFinancialReportBinding =
        FragmentFinancialReportBinding::inflate
    private val viewModel: FinancialReportViewModel by viewModels()


    private fun setupRecyclerView() {
        binding.reportList.apply {
            // Uses the same lazy layoutManager that the scroll listener queries for visible
            // positions.
            layoutManager = this@FinancialReportFragment.layoutManager
            isFocusable = false
            adapter = financialAdapter
        }
        loadTransactions()
    }

    private val financialAdapter by lazy {
        // The adapter reads viewModel.transactions directly, so any change to that list must be
        // followed by notifyDataSetChanged.
        FinancialAdapter(viewModel.transactions) { item ->
            if (item.order_id != 0L) {
                val intent = Intent(context, FinalFactorNewActivity::class.java)
                intent.putExtra("order_id", item.order_id.toString())
                intent.putExtra("type", 0)
                startActivity(intent)
            }
        }
    }

    /**
     * Set to false when a scroll-triggered load starts and back to true in onChanged, so further
     * scrolling cannot start overlapping page requests.
     */
    private var canLoadMore = true
    private var page = 1
    private val layoutManager by lazy {
        LinearLayoutManager(context)
    }

    private fun setupScrollListener() {
        binding.scrollView.setOnScrollChangeListener { scrollView: NestedScrollView, _, scrollY: Int, _, oldScrollY: Int ->
            if (scrollView.getChildAt(scrollView.childCount - 1) != null) {
                // Fires only when scrolling down within one viewport of the bottom. For example,
                // with a 3000px child and a 1000px scroll view, it needs scrollY of at least 2000
                // and greater than oldScrollY.
                if (scrollY >= scrollView.getChildAt(scrollView.childCount - 1).measuredHeight - scrollView.measuredHeight && scrollY > oldScrollY) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (canLoadMore) {
                        canLoadMore = false
                        // Loads only if the last item is on screen. For example, 10 visible rows
                        // starting at position 40 of 50 gives 50 ≥ 50.
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                            binding.progressBar.visibility = View.VISIBLE
                            loadTransactions()
                        }
                    }

                }
            }
        }
    }

    private fun loadTransactions() {
        // Page 1 means a fresh load, so earlier rows are dropped before new ones are appended.
        if (page == 1) {
            viewModel.transactions.clear()
        }
        viewModel.showLoading()
        // page++ sends the current page and then advances it. Each call observes a new LiveData
        // from fetchReport.
        viewModel
            .fetchReport(page++)
            .observe(viewLifecycleOwner) { report ->
                onChanged(report)
            }
    }

    private fun onChanged(report: FinancialReport?) {
        report?.let {
            maxAmount = it.maxAmount
            // The value is converted to Int before being widened back to Long.
            minAmount = it.minAmount.toInt().toLong()
            binding.totalAmountText.text =
                AppUtils.addThousandsSeparator(it.credit.toString())
            // A negative credit shows the deposit label in green; zero or positive shows withdraw
            // in red.
            binding.paidAmountText.setText(if (it.credit < 0) R.string.report_deposit else R.string.withdraw)
            val textColor =
                ContextCompat.getColor(
                    requireContext(),
                    if (it.credit < 0) R.color.green else R.color.red
                )
            binding.totalAmountText.setTextColor(textColor)
            binding.paidAmountText.setTextColor(textColor)

            binding.remainingAmountText.text =
                getString(
                    R.string.tooman_unit_compile,
                    AppUtils.addThousandsSeparator(it.driverIncoming.toString())
                )
            binding.dateText.text =
                getString(
                    R.string.last_ninety_days,
                    AppUtils.addThousandsSeparator(it.maxAmount.toString())
                )
            viewModel.transactions.addAll(it.data)
            financialAdapter.notifyDataSetChanged()
        }
        // Runs even when report is null, so paging is re-enabled and the progress bar and loading
        // state are cleared.
        canLoadMore = true
        binding.progressBar.visibility = View.GONE
        viewModel.hideLoading()
    }

    private fun showCreditDialog(view: View) {
        var dialog = RequestCreditDialog(ResultCallback { output: String -> click(output) }, maxAmount, minAmount)
        dialog.show(childFragmentManager, "")
    }
    private fun openAccountancy(view: View) {
        val intent = Intent(context, AccountancyActivity::class.java)
        startActivity(intent)
    }


    private fun reload() {
        page = 1
        loadTransactions()
    }
    /**
     * A status of "200" reloads from page 1; any other status shows the server message as a toast.
     * The observer is tied to the fragment rather than to viewLifecycleOwner.
     */
    private fun click(price: String) {
        viewModel.requestCredit(price)
            .observe(this) { messageStruct ->
                if (messageStruct.status == "200") {
                    reload()
                } else {
                    SystemUiUtils.showToast(requireContext(), messageStruct.message)
                }
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Refresh restarts paging from page 1.
        binding.refreshLayout.setOnRefreshListener { reload() }
        setupRecyclerView()

        binding.filterButton.setOnClickListener { showCreditDialog(it) }
        binding.exportButton.setOnClickListener { openAccountancy(it) }
        setupScrollListener()
    }
}
