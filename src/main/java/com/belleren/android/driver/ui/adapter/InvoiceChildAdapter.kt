/*
 * Shows the lines of an invoice in a list, either as priced detail rows or as plain text rows. The
 * constructor takes two nullable lists, and the details list wins whenever it is non-null. Both
 * the row count and the binding read the same list, so they stay in step.
 */
package com.belleren.android.driver.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.databinding.ItemInvoiceChildBinding
import com.belleren.android.driver.models.invoice.Detail
import com.belleren.android.driver.ui.BindingViewHolder

class InvoiceChildAdapter(
    private val details: List<Detail>?,
    private val texts: List<String>?
) :
    RecyclerView.Adapter<BindingViewHolder<ItemInvoiceChildBinding>>() {
    
    override fun getItemCount(): Int {
        // When details is null, texts gives the count, and two null lists give zero rows. For
        // example, details null and three texts give three rows.
        return if (details != null) details.size else texts?.size ?: 0
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemInvoiceChildBinding> {
        return BindingViewHolder(ItemInvoiceChildBinding::inflate, parent, false)
    }
    
    override fun onBindViewHolder(holder: BindingViewHolder<ItemInvoiceChildBinding>, position: Int) {
        if (details != null) {
            val detail: Detail = details[position]
            holder.binding.detailText.text = detail.title
            holder.binding.titleText.text = detail.number?.toString()
            holder.binding.subtitleText.text = detail.price
        } else {
            // In text mode only detailText is shown. The title and subtitle views are hidden.
            val text: String = (texts ?: return)[position]
            holder.binding.subtitleText.visibility = View.GONE
            holder.binding.titleText.visibility = View.GONE
            holder.binding.detailText.text = text
        }
    }
}
