/*
 * Shows financial report entries with a colored header, title and icon chosen from each entry's
 * status and deposit flag. Taps are passed to the callback for every entry whose status is not 3.
 */
package com.belleren.android.driver.ui.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ItemFinancialBinding
import com.belleren.android.driver.models.FinancialReport
import com.belleren.android.driver.ui.BindingViewHolder
import com.belleren.android.driver.util.ResultCallback

class FinancialAdapter(private val list: MutableList<FinancialReport.DataBean>, private val click: ResultCallback<FinancialReport.DataBean>)
    : RecyclerView.Adapter<BindingViewHolder<ItemFinancialBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemFinancialBinding> {
        return BindingViewHolder(ItemFinancialBinding::inflate, parent, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemFinancialBinding>, position: Int) {
        val ctx = holder.itemView.context
        val item = list[position]
        holder.binding.item = item

        // header color, title and icon depend on the transaction state
        when {
            item.status == 3L -> {
                holder.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.yellow))
                holder.binding.titleView.setText(R.string.str_financial_report_type_no_pay)
                holder.binding.iconView.setImageResource(R.drawable.ic_loading)
            }
            // The non-deposit branch shows no icon, so it clears any icon a recycled holder
            // last showed.
            item.transaction_is_deposit == 0L -> {
                holder.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.myRed))
                holder.binding.titleView.setText(R.string.str_financial_report_type_no_pay)
                holder.binding.iconView.setImageDrawable(null)
            }
            item.transaction_is_deposit == 1L -> {
                holder.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.seaDark))
                holder.binding.titleView.setText(R.string.str_financial_report_type_pay)
                holder.binding.iconView.setImageResource(R.drawable.ic_complete)
            }
        }

        // The listener is replaced on each bind and captures that bind's item, so a recycled
        // holder reports the entry it currently shows.
        holder.itemView.setOnClickListener {
            if (item.status != 3L) click.onResult(item)
        }
    }

    override fun getItemCount(): Int = list.size
}
