/*
 * Base holder that pushes the config and the row data into the view from getRowView on every bind.
 */
package com.garnovex.ui.widget.tableview.adapter

import androidx.viewbinding.ViewBinding

import com.garnovex.ui.activity.recyclerview.BaseViewHolder
import com.garnovex.ui.widget.tableview.bean.RowData
import com.garnovex.ui.widget.tableview.tools.Config
import com.garnovex.ui.widget.tableview.tools.setNewHeight
import com.garnovex.ui.widget.tableview.view.rowview.BaseRowView

abstract class BaseTableViewHolder<VB: ViewBinding>(vb: VB): BaseViewHolder<VB>(vb) {
    internal abstract fun getRowView(): BaseRowView

    open fun bind(data: RowData, config: Config, position: Int) {
        getRowView().apply {
            this.config = config
            setData(data)
            // Each bind resets the height from config.contentRowHeight, whatever size the recycled
            // view had before.
            this.setNewHeight(config.contentRowHeight)
        }
    }
}
