/*
 * Lists driver messages and marks each one as seen or unseen by the colour of its title. A tap
 * reports the message id, as a string, through the callback given to the constructor.
 */
package com.belleren.android.driver.ui.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.databinding.ItemMessageBinding
import com.belleren.android.driver.models.messageServer.MessageServer
import com.belleren.android.driver.ui.BindingViewHolder
import com.belleren.android.driver.util.ResultCallback

class MessageAdapter(
    private val messages: List<MessageServer.DataDTO>,
    private val clickListener: ResultCallback<String>
) : RecyclerView.Adapter<BindingViewHolder<ItemMessageBinding>>() {
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemMessageBinding> {
        return BindingViewHolder(ItemMessageBinding::inflate, parent, false)
    }
    
    override fun onBindViewHolder(holder: BindingViewHolder<ItemMessageBinding>, position: Int) {
        val item: MessageServer.DataDTO = messages[position]
        holder.binding.message = item.messageDrivers
        // A seen value of exactly 1 gives a gray title. Any other value, including 0, gets the
        // parsed colour.
        holder.binding.title.setBackgroundColor(if (1 == item.seen) Color.GRAY else Color.parseColor("#2CBBB5"))
        // The listener captures this row's item, so a tap reports the id of the message bound
        // here, converted with toString.
        holder.itemView.setOnClickListener {
            clickListener.onResult(
                item.messageDrivers.id.toString()
            )
        }
    }
    
    override fun getItemCount(): Int {
        return messages.size
    }
}
