/*
 * Lists one activity's trips for the day as data-bound rows. Each row is labelled with its route,
 * or with the no-trips string when it has no origin address. A null or empty list becomes a single
 * placeholder row.
 */
package com.belleren.android.driver.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ItemOrderWeekChildActivityBinding
import com.belleren.android.driver.models.Activity.DataDTO.OrderDTO.TodayDTO
import com.belleren.android.driver.ui.BindingViewHolder

class ChildMyActivityAdapter(list : MutableList<TodayDTO>?, context: Context) : RecyclerView.Adapter<BindingViewHolder<ItemOrderWeekChildActivityBinding>>() {
    /**
     * When a list is passed in, this is that same list, so the placeholder added below also goes
     * into the caller's list.
     */
    private val items: MutableList<TodayDTO> = list ?: arrayListOf()

    init {
        // an empty list shows a single placeholder row
        if (items.isEmpty()) items.add(TodayDTO(context.getString(R.string.str_no_trips)))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemOrderWeekChildActivityBinding> {
        return BindingViewHolder(ItemOrderWeekChildActivityBinding::inflate, parent, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemOrderWeekChildActivityBinding>, position: Int) {
        val item = items[position]

        holder.binding.today = item
        // Example: origin brief "A" and destination brief "B" give the label "A - B".
        item.originAddress?.let {
            holder.binding.label = "${it.addressBrief} - ${item.destAddress.addressBrief}"

        } ?: run {
            holder.binding.label = holder.itemView.context.getString(R.string.str_no_trips)
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
