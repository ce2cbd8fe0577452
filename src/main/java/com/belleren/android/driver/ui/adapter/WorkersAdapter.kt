/*
 * Lists driver workers with their name, ID number and avatar, and reports taps to a
 * WorkerActionListener by position. selectionMode decides whether a row shows a details icon (0)
 * or a checkbox (1). The checkbox state comes from matching the worker id against activeWorkers.
 * The checkbox, the row and the icon each have their own handler in the companion object, and each
 * handler reads the holder's position when tapped.
 */
package com.belleren.android.driver.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.databinding.ItemWorkerBinding
import com.belleren.android.driver.models.StructDriverWorker
import com.belleren.android.driver.ui.BindingViewHolder
import com.squareup.picasso.Picasso

class WorkersAdapter(private val dataList: List<StructDriverWorker>,
                     private val listener: WorkerActionListener,
                     private var activeWorkers: Array<String>,
                     private val selectionMode: Int) :
    RecyclerView.Adapter<BindingViewHolder<ItemWorkerBinding>>() {
    /**
     * Checks the box only when the worker's id exactly matches an entry in activeWorkers. It
     * clears it otherwise.
     */
    private fun markActive(holder: BindingViewHolder<ItemWorkerBinding>, position: Int) {
        holder.binding.checkBox.isChecked = false
        // Scans every id for each bind, with no early exit once a match is found.
        for (s in activeWorkers) {
            if (s == dataList[position].id) {
                holder.binding.checkBox.isChecked = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemWorkerBinding> {
        return BindingViewHolder(ItemWorkerBinding::inflate, parent, false)
    }

    fun setActiveWorkerIds(activeWorkers: Array<String>) {
        // No change notification is sent, so visible checkboxes keep their old state until they
        // are rebound.
        this.activeWorkers = activeWorkers
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemWorkerBinding>, position: Int) {
        val worker = dataList[position]
        holder.binding.phoneText.text = worker.fName
        holder.binding.statusText.text = worker.lName
        holder.binding.detailText.text = worker.nationalIDNum
        // Picasso loads the avatar into the view on each bind without blocking it.
        Picasso.get().load(worker.imageURL).into(holder.binding.avatarImage)
        // 0: details icon only, 1: checkbox reflecting the active workers
        when (selectionMode) {
            // For any other mode, the checkbox and the icon keep the visibility they were inflated
            // with.
            0 -> {
                holder.binding.checkBox.visibility = View.GONE
                holder.binding.iconImage.visibility = View.VISIBLE
            }

            1 -> {
                holder.binding.checkBox.visibility = View.VISIBLE
                holder.binding.iconImage.visibility = View.GONE
                markActive(holder, position)
            }
        }
        // These listeners are set in every mode. In mode 0 the checkbox is hidden, yet a row tap
        // still toggles it and reports the change.
        holder.binding.checkBox.setOnClickListener { view: View ->
            handleCheckClick(
                this,
                holder,
                view
            )
        }
        holder.binding.contentLayout.setOnClickListener { view: View ->
            handleRowClick(
                this,
                holder,
                view
            )
        }
        holder.binding.iconImage.setOnClickListener { view: View ->
            handleDetailsClick(
                this,
                holder,
                view
            )
        }
    }

    interface WorkerActionListener {
        fun onCheckChanged(position: Int, isChecked: Boolean)
        fun onDetailsClick(position: Int)
    }

    companion object {
        private fun handleDetailsClick(adapter: WorkersAdapter, holder: BindingViewHolder<ItemWorkerBinding>, view: View) {
            adapter.listener.onDetailsClick(holder.adapterPosition)
        }

        private fun handleCheckClick(adapter: WorkersAdapter, holder: BindingViewHolder<ItemWorkerBinding>, view: View) {
            // A checkbox has already toggled when its click listener runs, so isChecked here is
            // the new state.
            adapter.listener.onCheckChanged(holder.adapterPosition, holder.binding.checkBox.isChecked)
        }

        private fun handleRowClick(adapter: WorkersAdapter, holder: BindingViewHolder<ItemWorkerBinding>, view: View) {
            // Reports the state the box is about to take and then flips the box, so the listener
            // and the checkbox agree. For example, an unchecked row reports true and ends checked.
            adapter.listener.onCheckChanged(holder.adapterPosition, !holder.binding.checkBox.isChecked)
            holder.binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
        }
    }
}
