/*
 * Shows comment tags as tappable rows, where a check icon marks each active tag and contradictory
 * tags are drawn in red. Tapping toggles a tag. Activating one first clears every other tag with
 * the same parent_id, so taps leave at most one active tag per parent. The active flags are
 * written straight onto the TagsModels objects in the given list, and notifyDataSetChanged redraws
 * all rows after each tap.
 */
package com.belleren.android.driver.ui.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ItemDriverCommentTagBinding
import com.belleren.android.driver.models.TagsModels
import com.belleren.android.driver.ui.BindingViewHolder

class DriverCommentTagsAdapter(listTags: List<TagsModels>) :
    RecyclerView.Adapter<BindingViewHolder<ItemDriverCommentTagBinding>>() {

    /**
     * Same list reference as the constructor argument, so the caller's tag objects are the ones
     * changed.
     */
    private var tags = listTags

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemDriverCommentTagBinding> =
        BindingViewHolder(ItemDriverCommentTagBinding::inflate, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDriverCommentTagBinding>, position: Int) {
        val item = tags[position]
        holder.binding.titleView.text = item.title

        holder.itemView.setOnClickListener {
            if (item.active) {
                item.active = false
                clearActiveIcon(holder)
            } else {
                deactivateConflicting(item.parent_id, item.id)
                item.active = true
                setActiveIcon(holder)
            }
            // Redraws every row, so tags deactivated in other rows lose their icon too.
            notifyDataSetChanged()
        }

        // Sets or clears the icon on every bind, because a recycled holder may still show the
        // previous tag's icon.
        if (item.active) setActiveIcon(holder) else clearActiveIcon(holder)

        val textColor = if (item.contradictory) Color.RED else Color.BLACK
        holder.binding.titleView.setTextColor(textColor)
    }

    // deactivates the other tags of the same parent; true when there was none
    private fun deactivateConflicting(parentId: Int, selectedId: Int): Boolean {
        var conflictFound = false

        tags.forEach { tag ->
            if (tag.parent_id == parentId && tag.id != selectedId) {
                tag.active = false
                conflictFound = true
            }
        }

        return !conflictFound
    }

    private fun setActiveIcon(holder: BindingViewHolder<ItemDriverCommentTagBinding>) {
        holder.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
    }

    private fun clearActiveIcon(holder: BindingViewHolder<ItemDriverCommentTagBinding>) {
        holder.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun getItemCount(): Int = tags.size
}
