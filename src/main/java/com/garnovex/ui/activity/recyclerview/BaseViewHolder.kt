/*
 * Wraps a view binding so the holder's item view is the binding's root, kept in binding.
 */
package com.garnovex.ui.activity.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract  class BaseViewHolder<VB : ViewBinding>(vb: VB) : RecyclerView.ViewHolder(vb.root) {

    var binding: VB

    init {
         binding = vb
    }
}
