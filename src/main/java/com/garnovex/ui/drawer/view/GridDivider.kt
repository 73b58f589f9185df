/*
 * Draws one-pixel grid lines in a RecyclerView. getItemOffsets reserves one pixel below every cell
 * and to the right of every cell except the last in its row. onDraw then paints a line along each
 * visible child's bottom and right edge into that space.
 */
package com.garnovex.ui.drawer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/** Lines of one pixel between the cells of a grid of [column] columns, in the given colour. */
class GridDivider(
    context: Context,
    private val orientation: Int,
    @ColorInt color: Int,
    private val column: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }
    private val size = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 3 columns, positions 2, 5 and 8 end a row ((position + 1) % 3 == 0) and get no
        // right gap; a column count of 0 or less gives every cell a right gap.
        val right = if (column > 0 && (position + 1) % column == 0) 0 else size
        outRect.set(0, 0, right, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The bottom line runs one pixel past the right edge, so it meets the vertical line at
            // the corner.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), (child.right + size).toFloat(), (child.bottom + size).toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
