/*
 * Holds one cell's column name, optional text and icon resource id.
 */
package com.garnovex.ui.widget.tableview.bean

data class CellData(val columnName: String, val content: String? = null, val iconResId: Int? = 0)
