/*
 * Shows the label/value factors of a single history entry. The launch intent goes to the view
 * model, which parses it and publishes a list of factors; the screen then shows whatever list
 * arrives.
 */
package com.belleren.android.driver.ui.activity.history

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.android.driver.databinding.ActivityHistoryDetailBinding
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.adapter.HistoryDetailAdapter

class HistoryDetailActivity : BaseActivity<ActivityHistoryDetailBinding, HistoryDetailActivityViewModel>() {
    override val bindingInflater: (LayoutInflater) -> ActivityHistoryDetailBinding =
        ActivityHistoryDetailBinding::inflate

    override val viewModelClass: Class<HistoryDetailActivityViewModel> = HistoryDetailActivityViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)

        // Parsing happens before the observer is attached. LiveData hands its latest value to a
        // new observer, so the list built here still reaches initList.
        viewModel.loadHistory(intent)
        initList()
    }

    private fun initList() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)

        viewModel.detailFactorsLiveData.observe(this) {
            // A fresh adapter is created for each emitted list instead of updating an existing
            // one.
            recyclerView.adapter = HistoryDetailAdapter(it!!)
        }
    }

}
