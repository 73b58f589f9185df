/*
 * Immutable record for one surveyed point shown as a table row.
 */
package com.garnovex.ui.widget.tableview

data class Point(val name: String, val north: Double, val east: Double, val height: Double,
                 val code: String, val stakeMark: Boolean = false)
