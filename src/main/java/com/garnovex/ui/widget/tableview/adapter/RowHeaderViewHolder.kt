/*
 * Holder for a header row whose view shows its checkbox according to select mode.
 */
package com.garnovex.ui.widget.tableview.adapter

import com.garnovex.ui.databinding.SthlibUiItemViewTableRowHeaderBinding
import com.garnovex.ui.widget.tableview.bean.RowData
import com.garnovex.ui.widget.tableview.tools.Config
import com.garnovex.ui.widget.tableview.view.rowview.BaseRowView

class RowHeaderViewHolder(vb: SthlibUiItemViewTableRowHeaderBinding): BaseTableViewHolder<SthlibUiItemViewTableRowHeaderBinding>(vb) {
    override fun getRowView(): BaseRowView {
        return binding.vRowHeaderContent
    }

    override fun bind(data: RowData, config: Config, position: Int) {
        super.bind(data, config, position)
        // The checkbox shows checked only when the row is selected and select mode is on, so a row
        // still flagged selected looks unchecked while the mode is off.
        binding.vRowHeaderContent.select(data.isSelected && config.selectMode)

        binding.vRowHeaderContent.showCheckbox(config.selectMode)
    }

}
