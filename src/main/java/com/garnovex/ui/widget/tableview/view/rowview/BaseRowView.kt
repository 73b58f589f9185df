package com.garnovex.ui.widget.tableview.view.rowview

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garnovex.ui.widget.tableview.bean.CellData
import com.garnovex.ui.widget.tableview.bean.RowData
import com.garnovex.ui.widget.tableview.interfaces.OnRowEventListener
import com.garnovex.ui.widget.tableview.tools.Config
import com.garnovex.ui.widget.tableview.tools.setNewWidth
import com.garnovex.ui.widget.tableview.view.TableView

/**
 * Base behavior of a view can be displayed as a row in table
 *
 */
abstract class BaseRowView : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        orientation = HORIZONTAL
    }

    /**
     * Every assignment runs onConfigSet. Replacing config after cells exist does not rebuild them;
     * new values only reach cells on the next initView or updateRowView.
     */
    var config: Config = Config()
        set(value) {
            field = value
            onConfigSet()
        }

    protected val contentCellViews = mutableListOf<View>()
    protected val dividers = mutableListOf<Divider>()
    /**
     *  ColumnName to ContentCellView map
     */
    private val columnNameCellViewMap: MutableMap<String, View> = HashMap()

    lateinit var rowData: RowData
    /**
     * Row event listener, used to fetch content for cells without content
     */
    var rowEventListener: OnRowEventListener? = null

    /**
     * Called when [config] set
     */
    protected open fun onConfigSet() {}

    /**
     * Update row data
     */
    open fun setData(data: RowData) {
        // Cleared before every update and refilled by updateRowView, so adjustCellWidth only finds
        // columns of the current data.
        columnNameCellViewMap.clear()
        rowData = data
        // Cells are built once. Later calls reuse them, and updateRowView rebuilds only when the
        // cell count changes.
        if (childCount == 0) {
            initView()
        }
        updateRowView()
    }

    /**
     * Initialize view, add a contentCellView and a divider for each cell
     */
    protected open fun initView() {
        clearViews()
        // Every cell is followed by a divider, so children alternate cell, divider.
        // contentCellViews[i] and dividers[i] belong to the same column; 3 cells give 6 children,
        // ending with a divider.
        rowData.data.forEachIndexed { index, cellData ->
            val leftText = cellData.content ?: ""
            val ctv = createCellView(leftText, cellData.iconResId, index)
            val defaultWidth = config.columnWidth[cellData.columnName]
            // A column with no configured width wraps its content.
            this.addView(ctv, LayoutParams(defaultWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            contentCellViews.add(ctv)

            val divider = createDivider()
            this.addView(divider, LayoutParams(config.dividerWidth, LayoutParams.MATCH_PARENT))
            dividers.add(divider)
        }
    }

    /**
     * Called when a row needs to update its view
     */
    open fun updateRowView() {
        // Same count but different columns reuses the views; column names are reassigned below.
        if (contentCellViews.size != rowData.data.size) {
            initView()
        }

        contentCellViews.forEachIndexed { index, cellView ->
            val cellTv = findContentTextView(cellView)
            // A cell without a ContentTextView gets no content, width, divider names or map entry.
            if (cellTv != null) {
                val cellData = rowData.data[index]
                cellTv.columnName = cellData.columnName
                // set column width if exists
                val width = config.columnWidth[cellTv.columnName]
                if (width != null) {
                    cellView.setNewWidth(width)
                }
                val cellContent = getContent(cellData) ?: ""
                setContentView(cellTv, cellContent, cellData.iconResId)
                //update divider
                val divider = dividers[index]
                divider.leftColumnName = cellData.columnName

                // The last divider has no column to its right and keeps its previous
                // rightColumnName (empty on a fresh divider).
                if (index != rowData.data.size - 1) {
                    divider.rightColumnName = rowData.data[index + 1].columnName
                }
                columnNameCellViewMap[cellTv.columnName] = cellView
            }
        }
    }

    /**
     * @return All the [ContentTextView] in this rowView
     */
    private fun getAllContentTv(): List<ContentTextView> {

        val list = mutableListOf<ContentTextView>()

        for (i in 0 until childCount) {
            val v = getChildAt(i)
            val contentTextView = findContentTextView(v)
            if (v !is Divider && contentTextView != null) {
                list.add(contentTextView)
            }
        }

        return list

    }

    /**
     * Notice: Developer can change this to fit their data structure
     * @return Call [OnRowEventListener.onFetchContent] if this [cellData] does not have content
     */
    protected open fun getContent(cellData: CellData): String? {
        // The listener is asked only when content is null; an empty string is shown as is. With no
        // listener the result is null, which the caller shows as "".
        return cellData.content ?: rowEventListener?.onFetchContent(rowData.originData, cellData.columnName)
    }

    /**
     * Depth-first, returning the first match, so cells that wrap the text view (as in the row
     * header) are still found.
     */
    protected fun findContentTextView(v: View): ContentTextView? {
        if (v is ContentTextView) return v
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                val view = v.getChildAt(i)
                val resultView = findContentTextView(view)
                if (resultView != null) {
                    return resultView
                }
            }
        }
        return null
    }

    /**
     * Create the divider, override this if you need, or else it will be a simple line view
     */
    protected open fun createDivider(): Divider {
        return Divider(context).also {
            it.setBackgroundColor(config.dividerColor)
        }
    }

    /**
     * You may want to create your own contentCellView when necessary,
     * Create a simple ContentTextView for displaying default
     *
     * @param content, Text to display
     * @param iconResId, Icon to display
     * @param index, index of this cell in the row, 0 means first column
     */
    protected open fun createCellView(content: String, iconResId: Int?, index: Int): View {
        return ContentTextView(context).also {
            it.setTextColor(textColor())
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize())
        }
    }

    /**
     * Called when a contentTextView need to update its content
     * Developer can set text/image to this content textView
     *
     * @param tv, ContentTextView
     * @param content:, Text to display
     * @param iconResId: Icon to display, null means no icon
     */
    private fun setContentView(tv: ContentTextView, content: String, iconResId: Int?) {
        if (textBold()) {
            tv.typeface = Typeface.DEFAULT_BOLD
        }
        tv.text = content
        // An id of 0 counts as no icon. setCompoundDrawables needs bounds, hence the iconSize
        // square. The else branch clears icons left by reused views.
        if (iconResId != null && iconResId != 0 && !hideIcon()) {
            val drawable = ContextCompat.getDrawable(context, iconResId)
            drawable?.setBounds(0, 0, config.iconSize, config.iconSize)
            tv.setCompoundDrawables(drawable, null, null, null)
            tv.compoundDrawablePadding = config.iconMarginText
        } else {
            tv.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Set height of this rowView
     */
    open fun setRowHeight(rowHeight: Int) {
        // Does nothing until the row has layout params from a parent; reassigning them requests a
        // new layout.
        val lp = this.layoutParams as MarginLayoutParams?
        if (lp != null) {
            lp.height = rowHeight
            this.layoutParams = lp
        }
    }

    /**
     * Adjust the width for the column which has the name [columnName] in this row
     *
     * @param columnName: column which name is [columnName] to adjust
     * @param dx: Width change to apply to the cell, null means adjust to default column width
     *
     * @return Width after adjustment, or null if the cell is not found
     */
    fun adjustCellWidth(columnName: String, dx: Int? = null): Int? {
        val cellView = columnNameCellViewMap[columnName] ?: return null
        // With dx null the cell returns to its configured width, or 0 if none. Otherwise the
        // current width plus dx is used, e.g. 120 + (-15) = 105, passed with TableView's max and
        // min width.
        val defaultWidth = if (dx == null) {
            config.columnWidth[columnName] ?: 0
        } else {
            cellView.width + dx
        }
        return cellView.setNewWidth(defaultWidth, TableView.maxWidth, TableView.minWidth)
    }

    fun showClickBackground(show: Boolean) {
        // Does nothing without onClickColor; hiding restores the row's own background color.
        config.onClickColor?.let {
            setBackgroundColor(if (show) it else rowData.backgroundColor)
        }
    }

    /**
     * Clear all views in this row
     */
    protected fun clearViews() {
        this.removeAllViews()
        contentCellViews.clear()
        dividers.clear()
    }

    abstract fun textColor(): Int
    abstract fun textSize(): Float
    protected open fun hideIcon(): Boolean = false

    /**
     * Indicate that if text in rowView is bold
     */
    open fun textBold(): Boolean = false

    /**
     * Single line, centered, ellipsized at the end, so long content never grows the row height.
     */
    class ContentTextView(context: Context) : AppCompatTextView(context) {
        var columnName: String = ""
        init {
            gravity = Gravity.CENTER
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Records the columns on each side so a divider can be matched to the columns it separates.
     */
    class Divider(context: Context) : View(context) {
        var leftColumnName: String = ""
        var rightColumnName: String = ""
    }
}
