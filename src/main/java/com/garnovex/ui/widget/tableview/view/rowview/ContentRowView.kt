/*
 * Shows a data row using the content text settings. After each base update it repaints the
 * background with the row's own color, so the color follows the new data.
 */
package com.garnovex.ui.widget.tableview.view.rowview

import android.content.Context
import android.util.AttributeSet

/**
 * RowView use as table content
 * */
class ContentRowView : BaseRowView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    override fun textSize(): Float = config.contentTextSize
    override fun textColor(): Int = config.contentTextColor

    override fun updateRowView() {
        super.updateRowView()
        setBackgroundColor(rowData.backgroundColor)
    }
}
