/*
 * Lists cancellation reasons, each with a radio button, and lets the user choose one at a time. A
 * tap stores the row's position, passes that reason's id to the callback and rebinds every row. On
 * each bind, only the row whose position matches selectedPosition is checked.
 */
package com.belleren.android.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.databinding.ItemCancellationReasonBinding
import com.belleren.android.driver.models.ReasonCancel
import com.belleren.android.driver.ui.BindingViewHolder
import com.belleren.android.driver.util.ResultCallback

class CancellationReasonAdapter(reasonCancelList: List<ReasonCancel>, private val clickCallback: ResultCallback<Int>) : RecyclerView.Adapter<BindingViewHolder<ItemCancellationReasonBinding>>() {
    private val reasons: List<ReasonCancel> = reasonCancelList
    /**
     * -1 means nothing is selected, so no radio button starts checked.
     */
    private var selectedPosition = -1
    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemCancellationReasonBinding>, position: Int) {
        val reasonCancel: ReasonCancel = reasons[position]
        holder.binding.reasonCancel = reasonCancel
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the click happens rather than captured at bind time.
            selectedPosition = holder.adapterPosition
            clickCallback.onResult(reasonCancel.id)
            // A full refresh also rebinds the previously checked row, so it gets unchecked without
            // its old position being tracked.
            notifyDataSetChanged()
        }
        holder.binding.radioButton.isChecked = selectedPosition == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemCancellationReasonBinding> {
        return BindingViewHolder(ItemCancellationReasonBinding::inflate, parent, false)
    }
}
