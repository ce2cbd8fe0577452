/*
 * Holder that keeps a view binding and uses its root as the item view.
 */
package com.belleren.android.driver.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder<out VB : ViewBinding>(@JvmField val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates from the parent's context, so an adapter can pass a binding's generated
     * three-argument inflate function directly.
     */
    constructor(
        bindingInflater: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> VB,
        parent: ViewGroup, attachToParent: Boolean
    ) : this(bindingInflater.invoke(LayoutInflater.from(parent.context), parent, attachToParent))
}
