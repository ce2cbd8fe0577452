/*
 * Shows the driver's order history in a RecyclerView and opens FinalFactorNewActivity for a tapped
 * row. HistoryViewModel owns the data: the adapter gets its current list when the screen is
 * created, and every later emission of historyLiveData makes the adapter redraw. Opening a row
 * reads the same LiveData, so rows and the ids sent on are resolved from one source.
 */
package com.belleren.android.driver.ui.activity.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivityHistoryBinding
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.finalFactor.FinalFactorNewActivity
import com.belleren.android.driver.ui.adapter.HistoryAdapter

class HistoryActivity : BaseActivity<ActivityHistoryBinding, HistoryViewModel>() {
    override val bindingInflater: (LayoutInflater) -> ActivityHistoryBinding =
        ActivityHistoryBinding::inflate

    override val viewModelClass: Class<HistoryViewModel> = HistoryViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        initToolbar()
        initList()
    }

    private fun initList() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        // The value is read right away and asserted non-null, which works because HistoryViewModel
        // seeds historyLiveData with its backing list at construction.
        val historyAdapter = HistoryAdapter(
            viewModel.historyLiveData.value!!,
            HistoryAdapter.HistoryItemListener { position ->
                openFinalFactor(position)
            })
        recyclerView.adapter = historyAdapter
        // LiveData also delivers the current value when the observer attaches, so this triggers
        // one redraw at start and one after each fetch result.
        viewModel.historyLiveData.observe(this) { historyAdapter.notifyDataSetChanged() }
    }

    private fun openFinalFactor(position: Int) {
        val intent = Intent(this, FinalFactorNewActivity::class.java)
        // The tapped position is looked up in the view model's current list; only that order's id
        // is passed on as "order_id", and "type" is always 0 from this screen.
        intent.putExtra("order_id", viewModel.historyLiveData.value!![position].id)
        intent.putExtra("type", 0)
        startActivity(intent)
    }

    private fun initToolbar() {
        binding.toolbar.titleText.text = getString(R.string.history)
        binding.toolbar.startIcon.visibility = View.VISIBLE
        // The start icon is made visible and acts as the back button.
        binding.toolbar.startIcon.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
