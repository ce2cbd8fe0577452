/*
 * Displays a fixed list of messages, one ItemAllMessagesBinding row per message, with no click
 * handling. Each bind copies a message's title and body into the row's two text views.
 */
package com.belleren.android.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.databinding.ItemAllMessagesBinding
import com.belleren.android.driver.models.StructAllMessages
import com.belleren.android.driver.ui.BindingViewHolder

class AllMessagesAdapter(data: List<StructAllMessages>) :
    RecyclerView.Adapter<BindingViewHolder<ItemAllMessagesBinding>>() {

    private val messages: List<StructAllMessages> = data

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemAllMessagesBinding>, position: Int) {
        val allMessages = messages[position]
        // The title goes into valueView and the body into titleView.
        holder.binding.valueView.text = allMessages.title
        holder.binding.titleView.text = allMessages.body
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemAllMessagesBinding> {
        return BindingViewHolder(ItemAllMessagesBinding::inflate, parent, false)
    }
}
