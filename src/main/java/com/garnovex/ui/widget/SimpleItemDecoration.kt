/*
 * A RecyclerView decoration that reserves lineWidth pixels after each item, below it for a
 * vertical list and to its right otherwise, and fills that gap with lineColor. Any orientation
 * other than VERTICAL_LIST is drawn as horizontal. When the list clips to its padding, drawing is
 * clipped to the padded area and lines span it; otherwise lines span the full list. Each line is
 * drawn at the trailing edge of a child's decorated bounds and shifted by the child's translation
 * so it follows animations.
 */
package com.garnovex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * 分隔线
 */
open class SimpleItemDecoration(
    val context: Context, val orientation: Int = VERTICAL_LIST, private val lineWidth: Int, lineColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * A reusable bounds buffer that is refilled for each child while drawing.
     */
    private val mBounds = Rect()
    private val paint: Paint

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = lineColor
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager there are no decorated bounds to read, so nothing is drawn;
        // drawHorizontal relies on this check.
        if (parent.layoutManager == null) {
            return
        }
        if (orientation == VERTICAL_LIST) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        // The loop skips the last visible child, so no line is painted below it, although
        // getItemOffsets still reserves the space.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Example: a child whose decorated bottom is 200, with translationY 10.4 and lineWidth
            // 2, gets a line from 208 to 210.
            val bottom: Int = mBounds.bottom + child.translationY.roundToInt()
            val top: Int = bottom - lineWidth
            canvas.drawRect(Rect(left, top, right, bottom), paint)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }
        // Unlike drawVertical, every visible child gets a line here, including the last one.
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            val right: Int = mBounds.right + child.translationX.roundToInt()
            val left: Int = right - lineWidth
            canvas.drawRect(Rect(left, top, right, bottom), paint)
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item, including the last, gets the lineWidth offset on its trailing side.
        if (orientation == VERTICAL_LIST) {
            outRect.bottom = lineWidth
        } else {
            outRect.right = lineWidth
        }
    }

    companion object {
        private const val TAG = "DividerItem"
        const val HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL
        const val VERTICAL_LIST = LinearLayoutManager.VERTICAL
    }
}
