/*
 * Holds one table row: an id, its cells, the source object and a mutable background color that
 * defaults to white.
 */
package com.garnovex.ui.widget.tableview.bean

import android.graphics.Color

data class RowData(val id: String,
                   val data: List<CellData>,
                   val originData: Any,
                   var backgroundColor: Int = Color.WHITE) {
    companion object {
        const val ID_COLUMN_HEAD: String = "ID_COLUMN_HEAD"
        val ORIGIN_HEADER_PLACEHOLDER = Any()
    }

    /**
     * Declared in the body, so equals, hashCode and copy ignore selection.
     */
    var isSelected: Boolean = false
}
