/*
 * Adapter for the table body. It inflates one content row layout per holder and registers each new
 * holder in the base class's weak cache, while binding and highlight handling come from
 * BaseTableAdapter.
 */
package com.garnovex.ui.widget.tableview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.garnovex.ui.activity.recyclerview.BaseViewHolder
import com.garnovex.ui.databinding.SthlibUiItemViewTableContentBinding
import com.garnovex.ui.widget.tableview.tools.Config

class ContentAdapter(config: Config): BaseTableAdapter(config) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out ViewBinding> {
        val vb = SthlibUiItemViewTableContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ContentViewHolder(vb)
        this.putHolderInCache(holder)
        return holder
    }

}
