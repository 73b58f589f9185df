/*
 * Holds the sizing, color, divider and header settings for a table widget, starting from built-in
 * pixel defaults that XML attributes can override. A caller builds a Config, with defaults or
 * named arguments, and then calls initAttr with attributes read for the TableView styleable. Any
 * attribute missing from the XML keeps the value the field already had. selectMode and columnWidth
 * are declared in the body, so the data class equals, hashCode, toString and copy ignore them, and
 * copy() starts them at false and an empty map.
 */
package com.garnovex.ui.widget.tableview.tools

import android.content.res.TypedArray
import android.graphics.Color
import com.garnovex.test.R

data class Config(
    var fixedColumnCount: Int = 1,                  //固定列数目
    var dragChangeColumnWidth: Boolean = true,      //是否可以拖动改变列宽
    var cellWidthMode: Int = CELL_WIDTH_MODE_FIX,
    var firstColumnLeftMargin: Int = dp2px(12),
    var firstColumnContentCenter: Boolean = false,  //第一列的内容是否居中显示
    var iconMarginText: Int = dp2px(5),             //icon和文字之间的间距
    var iconSize: Int = dp2px(22),                  //icon大小
    var checkBoxDrawableId: Int = R.drawable.sthlib_ui_selector_ck_round_orange,
    var checkBoxSize: Int = 0,                      //checkbox大小
    var checkBoxMarginText: Int = dp2px(12),       //文字到checkbox的距离
    var onClickColor: Int? = Color.parseColor("#fff09e"),//整行按下颜色
    var dividerWidth: Int = 1,
    var dividerColor: Int = Color.parseColor("#e6e6e8"),
    var showDividerInColumnHeader: Boolean = false, //列头是否显示分隔线
    var contentRowHeight: Int = dp2px(40),//内容行高
    var contentTextSize: Float = sp2px(14f),
    var contentTextColor: Int = Color.parseColor("#282828"),
    var columnHeaderRowHeight: Int = dp2px(40),
    var columnHeaderTextSize: Float = sp2px(14f),
    var columnHeaderTextColor: Int = Color.parseColor("#282828"),
    var columnHeaderBold: Boolean = false,
    var columnHeaderBackgroundColor: Int = Color.parseColor("#e6e6e8"),
    var rowHeaderTextSize: Float = sp2px(14f),
    var rowHeaderTextColor: Int = Color.parseColor("#282828"),
    var rowHeaderBold: Boolean = false,
    var rowHeaderBackgroundColor: Int = Color.GRAY,
    var bottomGap: Int = dp2px(10) //底部空余区域高度
) {
    var selectMode = false
    // Starts with capacity zero and grows on the first put; entries are pixel widths keyed by
    // string.
    val columnWidth: MutableMap<String, Int> = HashMap(0)

    // Each getter receives the field's current value as its fallback. For example, if the XML sets
    // only fixedColumnCount to 2, that field becomes 2 and every other field stays as constructed.
    // The method does not recycle t, so the caller remains responsible for it.
    fun initAttr(t: TypedArray) {
        fixedColumnCount = t.getInt(R.styleable.TableView_fixedColumnCount, fixedColumnCount)
        dragChangeColumnWidth =
            t.getBoolean(R.styleable.TableView_dragChangeColumnWidth, dragChangeColumnWidth)
        cellWidthMode = t.getInt(R.styleable.TableView_cellWidthMode, cellWidthMode)
        // getDimensionPixelOffset truncates to an Int, so 12.7px becomes 12; the text sizes
        // further down use getDimension and keep the Float.
        firstColumnLeftMargin = t.getDimensionPixelOffset(
            R.styleable.TableView_firstColumnLeftMargin,
            firstColumnLeftMargin
        )
        firstColumnContentCenter =
            t.getBoolean(R.styleable.TableView_firstColumnContentCenter, firstColumnContentCenter)
        iconMarginText = t.getDimensionPixelOffset(R.styleable.TableView_iconMarginText, iconMarginText)
        iconSize = t.getDimensionPixelOffset(R.styleable.TableView_iconSize, iconSize)
        checkBoxDrawableId =
            t.getResourceId(R.styleable.TableView_checkBoxDrawable, checkBoxDrawableId)
        checkBoxSize = t.getDimensionPixelOffset(R.styleable.TableView_checkBoxSize, checkBoxSize)
        checkBoxMarginText = t.getDimensionPixelOffset(
            R.styleable.TableView_checkBoxMarginText,
            checkBoxMarginText
        )
        // getColor needs a non-null Int fallback, so the hasValue check avoids overwriting a null
        // or custom onClickColor with 0 when the attribute is absent.
        if (t.hasValue(R.styleable.TableView_onClickColor)) {
            onClickColor = t.getColor(R.styleable.TableView_onClickColor, 0)
        }
        dividerWidth = t.getDimensionPixelOffset(R.styleable.TableView_dividerWidth, dividerWidth)
        dividerColor = t.getColor(R.styleable.TableView_dividerColor, dividerColor)
        showDividerInColumnHeader = t.getBoolean(
            R.styleable.TableView_showDividerInColumnHeader,
            showDividerInColumnHeader
        )
        contentRowHeight =
            t.getDimensionPixelOffset(R.styleable.TableView_contentRowHeight, contentRowHeight)
        contentTextSize = t.getDimension(R.styleable.TableView_contentTextSize, contentTextSize)
        contentTextColor = t.getColor(R.styleable.TableView_contentTextColor, contentTextColor)
        columnHeaderRowHeight = t.getDimensionPixelOffset(
            R.styleable.TableView_columnHeaderRowHeight,
            columnHeaderRowHeight
        )
        columnHeaderTextSize =
            t.getDimension(R.styleable.TableView_columnHeaderTextSize, columnHeaderTextSize)
        columnHeaderTextColor =
            t.getColor(R.styleable.TableView_columnHeaderTextColor, columnHeaderTextColor)
        columnHeaderBold = t.getBoolean(R.styleable.TableView_columnHeaderBold, columnHeaderBold)
        columnHeaderBackgroundColor = t.getColor(
            R.styleable.TableView_columnHeaderBackgroundColor,
            columnHeaderBackgroundColor
        )
        rowHeaderTextSize =
            t.getDimension(R.styleable.TableView_rowHeaderTextSize, rowHeaderTextSize)
        rowHeaderTextColor = t.getColor(R.styleable.TableView_rowHeaderTextColor, rowHeaderTextColor)
        rowHeaderBold = t.getBoolean(R.styleable.TableView_rowHeaderBold, rowHeaderBold)
        rowHeaderBackgroundColor =
            t.getColor(R.styleable.TableView_rowHeaderBackgroundColor, rowHeaderBackgroundColor)
        // The XML attribute is named bottomGapHeight even though the field is bottomGap.
        bottomGap =
            t.getDimensionPixelOffset(R.styleable.TableView_bottomGapHeight, bottomGap)
    }

    companion object {
        /**
         * cellWidthMode is read with getInt, so the XML values for that attribute must match 0 and
         * 1 exactly.
         */
        const val CELL_WIDTH_MODE_FIX = 0
        const val CELL_WIDTH_MODE_WRAP_CONTENT = 1
    }
}
