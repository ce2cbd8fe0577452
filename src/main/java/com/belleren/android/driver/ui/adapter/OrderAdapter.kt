/*
 * Binds order summaries into cards: addresses, receiver, worker, id, formatted price, flags and a
 * formatted date. The class is abstract, and a subclass decides what happens through
 * onOrderSelected and onOrderDetails. The view holder is an inner class, so its click listeners,
 * set once at creation, can call those callbacks with the holder's adapter position at click time.
 */
package com.belleren.android.driver.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ItemOrderBinding
import com.belleren.android.driver.models.StructData
import com.belleren.android.driver.ui.BindingViewHolder
import com.belleren.android.driver.util.AppUtils
import com.belleren.android.driver.util.DateUtils
import timber.log.Timber

abstract class OrderAdapter(dataList: List<StructData>) :
    RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {
    private val orders: List<StructData>
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderViewHolder {
        return OrderViewHolder(ItemOrderBinding::inflate, parent, false)
    }
    
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val data: StructData = orders[position]
        // Both address titles are cut to 70 characters by AppUtils.truncate so that long addresses
        // fit the card.
        holder.binding.notesText.text = AppUtils.truncate(data.getStartAddressTitle(), 70)
        holder.binding.dateText.text = AppUtils.truncate(data.endAddressTitle, 70)
        holder.binding.priceText.text = data.reciver_name
        holder.binding.valueText.text = data.barbar_worker
        // The id is shown with a leading hash, so an id of 42 reads "#42".
        holder.binding.totalText.text = String.format("#%s", data.id)
        // The price gets thousands separators and is then put into the formatted_amount string
        // resource.
        holder.binding.durationText.text = String.format(
            holder.itemView.context.getString(R.string.formatted_amount),
            AppUtils.addThousandsSeparator(data.price)
        )
        holder.binding.labelText.visibility =
            if (data.isSpecial) View.VISIBLE else View.GONE
        // The icon is hidden only when user_description is the literal text "null". Any other
        // value, including an empty string, shows it.
        holder.binding.icon.visibility =
            if (data.user_description == "null") View.GONE else View.VISIBLE
        bindDate(holder, data)
    }
    
    /**
     * If DateUtils.formatDate throws, the error is logged and titleText keeps whatever text it
     * already had.
     */
    private fun bindDate(holder: OrderViewHolder, data: StructData) {
        val date: String? = data.date
        try {
            val farsiDate: String? = DateUtils.formatDate(date)
            holder.binding.titleText.text = farsiDate
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    
    override fun getItemCount(): Int {
        return orders.size
    }
    
    abstract fun onOrderSelected(position: Int)
    
    abstract fun onOrderDetails(position: Int)
    
    inner class OrderViewHolder(
        bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, ItemOrderBinding>,
        parent: ViewGroup,
        b: Boolean
    ) :
        BindingViewHolder<ItemOrderBinding>(bindingInflater, parent, b) {
        // The listeners are attached once per holder rather than on every bind. adapterPosition is
        // read when the click happens, so it follows the row's current position.
        init {
            binding.statusImage.setOnClickListener { onOrderDetails(adapterPosition) }
            binding.detailsLayout.setOnClickListener { v: View ->
                onOrderSelected(
                    adapterPosition
                )
                // After the selection callback runs, a click on the details layout also logs an
                // "order_card" Firebase Analytics event.
                val bundle = Bundle()
                bundle.putString("order_card", "click")
                FirebaseAnalytics.getInstance(v.context).logEvent("order_card", bundle)
            }
        }
    }
    
    init {
        orders = dataList
    }
}
