/*
 * Draws a header row whose cells show each column's name, styled from the column-header settings
 * of the config. When dragChangeColumnWidth is on, single-pointer touches go through checkDrag: a
 * press picks the touched column and stops ancestors intercepting, each move reports the x change
 * since the previous event to onColumnHeaderDragListener, and up or cancel clears the state. The
 * header does not resize cells itself.
 */
package com.garnovex.ui.widget.tableview.view.rowview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import com.garnovex.test.R
import com.garnovex.ui.widget.tableview.bean.CellData

/**
 * RowView use as column header
 * */
open class ColumnHeader : BaseRowView {

    /**
     * Gets the dragged column's name and the whole-pixel x change of one move; the change is
     * negative when dragging left.
     */
    interface OnColumnHeaderDragListener {

        fun onColumnHeaderDrag(columnName: String, dx: Int)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /**
     * Drag threshold of column header
     * */
    protected val dragThreshold = resources.getDimensionPixelOffset(R.dimen.sthlib_ui_table_view_drag_threshold)
    var onColumnHeaderDragListener: OnColumnHeaderDragListener? = null

    protected val TAG: String
        get() = this::class.java.simpleName

    override fun hideIcon(): Boolean = true

    override fun textBold(): Boolean = config.columnHeaderBold

    override fun textColor(): Int = config.columnHeaderTextColor

    override fun textSize(): Float = config.columnHeaderTextSize

    /**
     * setRowHeight does nothing while this view has no layout params, so the height only applies
     * once the header has them.
     */
    override fun onConfigSet() {
        this.setRowHeight(config.columnHeaderRowHeight)
        this.setBackgroundColor(config.columnHeaderBackgroundColor)
    }

    /**
     * The divider keeps its configured width and only loses its color, so cell positions do not
     * shift.
     */
    override fun createDivider(): Divider {
        return super.createDivider().also {
            if (!config.showDividerInColumnHeader) {
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun getContent(cellData: CellData): String? = cellData.columnName

    private var columnAdjusting: String? = null
    private var lastX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.pointerCount == 1 && config.dragChangeColumnWidth) {
            val ret = checkDrag(event.action, event.x, event.rawX)
            if (ret != null) return ret
        }
        return super.onTouchEvent(event)
    }

    /**
     * Only a press on a column returns true and claims the gesture; every other case returns null,
     * so onTouchEvent still passes the event to default handling. For example, with lastX 120, a
     * move to 127.6 reports 7 and stores 127.6.
     */
    open fun checkDrag(action: Int, x: Float, rawX: Float = 0f): Boolean? {
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                columnAdjusting = findAdjustingColumn(x)
                if (columnAdjusting != null) {
                    //avoid parent to intercept touch event,
                    //e,g horizontal scroll ViewGroup and vertical scroll ViewGroup
                    requestDisallowInterceptTouchEvent(true)
                    lastX = x
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                columnAdjusting?.let {
                    if (x != lastX) {
                        onColumnHeaderDragListener?.onColumnHeaderDrag(it, (x - lastX).toInt())
                    }
                    lastX = x
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                columnAdjusting = null
                lastX = 0f
            }
        }
        return null
    }

    /**
     * @return The columnName of the contentView which is touched by this x
     */
    private fun findAdjustingColumn(x: Float): String? {
        // Keeps the last cell whose left edge is left of x. With cells starting at 0, 100 and 200,
        // a touch at 150 picks the cell at 100, and a touch at exactly 0 matches none.
        var columnName: String? = null
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val contentTextView = findContentTextView(child)
            if (contentTextView != null && contentTextView.x < x) {
                columnName = contentTextView.columnName
            }
        }
        return columnName
    }
}
