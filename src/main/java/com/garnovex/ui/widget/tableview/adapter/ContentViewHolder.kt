/*
 * Holder for a body row, and the base bind drives the viewContentRow view from its binding.
 */
package com.garnovex.ui.widget.tableview.adapter

import com.garnovex.ui.databinding.SthlibUiItemViewTableContentBinding
import com.garnovex.ui.widget.tableview.view.rowview.BaseRowView

class ContentViewHolder(vb: SthlibUiItemViewTableContentBinding): BaseTableViewHolder<SthlibUiItemViewTableContentBinding>(vb) {

    override fun getRowView(): BaseRowView {
        return binding.viewContentRow
    }

}
