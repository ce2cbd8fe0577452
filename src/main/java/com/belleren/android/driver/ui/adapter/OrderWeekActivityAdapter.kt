/*
 * Shows three fixed day sections: today, tomorrow and the day after. Each row holds its own nested
 * RecyclerView backed by ChildMyActivityAdapter. The order of titleIds sets both the row order
 * and, through the when on the resource id, which constructor list each row displays. The row
 * count is always the length of that array.
 */
package com.belleren.android.driver.ui.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ItemOrderWeekActivityBinding
import com.belleren.android.driver.models.Activity
import com.belleren.android.driver.ui.BindingViewHolder

class OrderWeekActivityAdapter(
    private val today: MutableList<Activity.DataDTO.OrderDTO.TodayDTO>,
    private val tomorrow: MutableList<Activity.DataDTO.OrderDTO.TodayDTO>,
    private val dayAfterTomorrow: MutableList<Activity.DataDTO.OrderDTO.TodayDTO>
) : RecyclerView.Adapter<BindingViewHolder<ItemOrderWeekActivityBinding>>() {
    /**
     * These are string resource ids. Position 0 is today, 1 is tomorrow and 2 is the day after
     * tomorrow.
     */
    private val titleIds: Array<Int>
    
    init {
        titleIds = arrayOf<Int>(
            R.string.today,
            R.string.tomorow,
            R.string.day_after_tomorrow
        )
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemOrderWeekActivityBinding> {
        return BindingViewHolder<ItemOrderWeekActivityBinding>(ItemOrderWeekActivityBinding::inflate, parent, false)
    }
    
    override fun onBindViewHolder(holder: BindingViewHolder<ItemOrderWeekActivityBinding>, position: Int) {
        val id: Int = titleIds[position]
        holder.binding.emptyView.text = holder.itemView.context.getString(id)
        // Each bind gives the nested list a fresh vertical LinearLayoutManager and, below, a new
        // child adapter.
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        var list: MutableList<Activity.DataDTO.OrderDTO.TodayDTO>? = null
        // The resource id picks the list. For example, position 1 gives R.string.tomorow, which
        // selects the tomorrow list and sets that branch's card colour. The today branch sets no
        // colour.
        when (id) {
            R.string.today -> list = today
            R.string.tomorow -> {
                list = tomorrow
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#0B9792"))
            }
            
            R.string.day_after_tomorrow -> {
                list = dayAfterTomorrow
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#2CBBB5"))
            }
        }


        holder.binding.recyclerView.adapter = ChildMyActivityAdapter(list, holder.itemView.context)
    }
    
    override fun getItemCount(): Int {
        return titleIds.size
    }
}
