/*
 * Shows invoice menu sections that expand and collapse on tap, each holding a nested list built by
 * InvoiceChildAdapter from the section's detail and text. The expanded flag is stored on the
 * MenuInvoiceLocal item itself, so it survives view recycling, and every toggle redraws all rows.
 */
package com.belleren.android.driver.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ItemInvoiceBinding
import com.belleren.android.driver.models.invoice.MenuInvoiceLocal
import com.belleren.android.driver.ui.BindingViewHolder

class InvoiceAdapter(private val menuItems: List<MenuInvoiceLocal>) : RecyclerView.Adapter<BindingViewHolder<ItemInvoiceBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemInvoiceBinding> {
        return BindingViewHolder(ItemInvoiceBinding::inflate, parent, false)
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder<ItemInvoiceBinding>, position: Int) {
        viewHolder.binding.menuInvoice = menuItems[position]
        // A new layout manager and child adapter are made on each bind, so the nested list always
        // matches the section this recycled holder now shows.
        viewHolder.binding.itemsList.layoutManager = LinearLayoutManager(viewHolder.itemView.context)
        viewHolder.binding.itemsList.adapter = InvoiceChildAdapter(menuItems[position].detail, menuItems[position].text)

        viewHolder.itemView.setOnClickListener {
            menuItems[position].isExpanded = !menuItems[position].isExpanded
            notifyDataSetChanged()
        }

        // An expanded section shows its rows with the collapse icon.
        if (menuItems[position].isExpanded) {
            viewHolder.binding.iconImage.setImageResource(R.drawable.ic_collapse)
            viewHolder.binding.itemsList.visibility = View.VISIBLE
        } else {
            // Collapsed sections hide the nested list with GONE, so it takes up no space in the
            // row.
            viewHolder.binding.iconImage.setImageResource(R.drawable.ic_expand)
            viewHolder.binding.itemsList.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return menuItems.size
    }
}
