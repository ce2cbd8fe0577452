/*
 * Shows a fixed list of orders, one ItemOrderBinding row each, and reports taps on a row's details
 * layout through OrderClickListener. Each row shows the start and end addresses cut to 70
 * characters, the receiver name, the worker and the id prefixed with #. The price is passed
 * through addThousandsSeparator and inserted into the total_payment string. The special label and
 * the description icon are toggled per order.
 */
package com.belleren.android.driver.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ItemOrderBinding
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.ui.BindingViewHolder
import com.belleren.android.driver.util.AppUtils
import com.belleren.android.driver.util.DateUtils
import timber.log.Timber

class AcceptOrderAdapter(dataList: List<StructData>, private val listener: OrderClickListener) : RecyclerView.Adapter<BindingViewHolder<ItemOrderBinding>>() {

    /**
     * The adapter never calls a notify method, so the rows show the list as it was when they were
     * bound.
     */
    private val items: List<StructData> = dataList

    override fun getItemCount(): Int {
        return items.size
    }

    private fun bindDate(holder: BindingViewHolder<ItemOrderBinding>, structData: StructData) {
        val orderDate = structData.date
        // If formatting throws, the error is logged and titleText keeps whatever text the recycled
        // view last had.
        try {
            val dateText = DateUtils.formatDate(orderDate)
            holder.binding.titleText.text = dateText
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemOrderBinding>, position: Int) {
        val structData = items[position]
        holder.binding.notesText.text = AppUtils.truncate(items[position].startAddressTitle, 70)
        holder.binding.dateText.text = AppUtils.truncate(items[position].endAddressTitle, 70)
        holder.binding.priceText.text = structData.reciver_name
        holder.binding.valueText.text = structData.barbar_worker
        holder.binding.totalText.text = "#${structData.id}"
        val durationString = holder.itemView.context.getString(R.string.total_payment)
        // total_payment is used as a format pattern, with the separated price as its only
        // argument.
        holder.binding.durationText.text = String.format(durationString, AppUtils.addThousandsSeparator(structData.price))

        // This compares against the text "null", so a real null value also counts as different and
        // shows the icon.
        holder.binding.icon.visibility =
            if (structData.user_description != "null") View.VISIBLE else View.GONE

        holder.binding.labelText.visibility =
            if (structData.isSpecial()) View.VISIBLE else View.GONE

        bindDate(holder, structData)

        // The lambda captures this row's order, so the listener receives the order bound at this
        // position.
        holder.binding.detailsLayout.setOnClickListener { listener.onOrderClick(structData) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemOrderBinding> {
        return BindingViewHolder(ItemOrderBinding::inflate, parent, false)
    }

    fun interface OrderClickListener {
        fun onOrderClick(structData: StructData)
    }
}
