/*
 * Shows a row of five rating faces and highlights the one that matches the given rating. Each
 * position normally shows its base drawable from textIds. The position equal to rating minus one
 * shows the alternate drawable from getIconForRating.
 */
package com.belleren.android.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ItemRateEmojiBinding
import com.belleren.android.driver.ui.BindingViewHolder

class RateEmojiAdapter(private val rating: Int) :
    RecyclerView.Adapter<BindingViewHolder<ItemRateEmojiBinding>>() {
    /**
     * Position i holds the base drawable for rating i + 1.
     */
    private val textIds: Array<Int>
    
    init {
        this.textIds = arrayOf<Int>(
            R.drawable.unkhappy1,
            R.drawable.unkhappy,
            R.drawable.unkhappy3,
            R.drawable.unkhappy4,
            R.drawable.unkhappy5
        )
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemRateEmojiBinding> {
        return BindingViewHolder<ItemRateEmojiBinding>(ItemRateEmojiBinding::inflate, parent, false)
    }
    
    override fun onBindViewHolder(holder: BindingViewHolder<ItemRateEmojiBinding>, position: Int) {
        // For example, a rating of 3 makes position 2 show unkhappy31 while the other four
        // positions keep their base drawables. A rating outside 1 to 5 matches no position, so
        // every position shows its base drawable.
        holder.binding.count = if ((rating == position + 1)) getIconForRating(
            rating
        ) else textIds[position]
    }
    
    /**
     * This is called only when rating equals position + 1, so it receives values 1 to 5. The else
     * branch covers 5.
     */
    private fun getIconForRating(rating: Int): Int {
        when (rating) {
            1 -> return R.drawable.unkhappy11
            2 -> return R.drawable.unkhappy21
            3 -> return R.drawable.unkhappy31
            4 -> return R.drawable.unkhappy41
            else -> return R.drawable.unkhappy51
        }
    }
    
    override fun getItemCount(): Int {
        return textIds.size
    }
    
    companion object
}
