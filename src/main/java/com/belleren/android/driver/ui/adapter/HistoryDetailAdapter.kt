/*
 * Shows a list of StructDetailFactor entries as rows, one per entry, with no click handling.
 */
package com.belleren.android.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.databinding.DetailHistoryAdapterBinding
import com.belleren.android.driver.models.StructDetailFactor
import com.belleren.android.driver.ui.BindingViewHolder

class HistoryDetailAdapter (private val dataList: List<StructDetailFactor>) : RecyclerView.Adapter<BindingViewHolder<DetailHistoryAdapterBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<DetailHistoryAdapterBinding> {
        return BindingViewHolder(DetailHistoryAdapterBinding::inflate, parent, false)
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder<DetailHistoryAdapterBinding>, position: Int) {
        val item = dataList[position]

        // Only the binding variable is set here; which fields appear and how they are formatted is
        // decided by the row layout's binding expressions.
        viewHolder.binding.structDetailFactor = item
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
