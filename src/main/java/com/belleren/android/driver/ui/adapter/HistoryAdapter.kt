/*
 * Lists past trips, filling each row from a StructHistory: origin and destination addresses, the
 * id prefixed with "#", the status text and the formatted time. Taps report the row's position to
 * HistoryItemListener, except for rows whose statusCode equals cancelledStatus.
 */
package com.belleren.android.driver.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.databinding.ItemHistoryBinding
import com.belleren.android.driver.models.StructHistory
import com.belleren.android.driver.ui.BindingViewHolder
import com.belleren.android.driver.util.DateUtils

class HistoryAdapter(private val historyList: List<StructHistory>
                     , private val listener: HistoryItemListener) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    companion object {
        // items with this status code are not clickable
        var cancelledStatus = 7
    }

    fun interface HistoryItemListener {
        fun onItemClick(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHistoryBinding::inflate, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = historyList[position]
        // The view names do not match their data: statusText gets the origin address, valueText
        // the destination, and dateText the id, so id 42 shows as "#42".
        holder.binding.statusText.text = model.originAddress
        holder.binding.valueText.text = model.destAddress

        holder.binding.dateText.text = "#${model.id}"
        holder.binding.footerText.text = model.status

        holder.binding.titleText.text = DateUtils.format(model.time)
    }

    override fun getItemCount(): Int = historyList.size

    /**
     * Inner so the click handler can reach historyList and listener. The handler is set once per
     * holder and reads bindingAdapterPosition at tap time, so it follows whichever row the holder
     * currently shows.
     */
    inner class ViewHolder(bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemHistoryBinding, parent: ViewGroup, attachToParent: Boolean)
        : BindingViewHolder<ItemHistoryBinding>(bindingInflater, parent, attachToParent) {

        init {
            itemView.setOnClickListener { v: View ->
                if (historyList[bindingAdapterPosition].statusCode != cancelledStatus) {
                    listener.onItemClick(bindingAdapterPosition)
                }
            }
        }
    }
}
