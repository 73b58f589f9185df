/*
 * Shows the row header. Only the first cell is wrapped in a padded horizontal container, which may
 * hold a checkbox before the text. The checkbox starts visible only in select mode, and
 * showCheckbox and select change it afterwards. Each update repaints the background with the row's
 * color.
 */
package com.garnovex.ui.widget.tableview.view.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * RowView use as row header
 *
 */
class RowHeaderView : BaseRowView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    var ck:CheckBox? = null

    /**
     * The wrapped text view is still found on updates, because findContentTextView searches nested
     * views.
     */
    override fun createCellView(
        content: String,
        iconResId: Int?,
        index: Int,
    ): View {
        val view = super.createCellView(content, iconResId, index)
        //return view if not the first column
        if (index != 0) return view

        // row header, and if need margin
        if (view is TextView) {
            view.gravity = if (config.firstColumnContentCenter)
                Gravity.CENTER
            else
                Gravity.CENTER_VERTICAL
        }

        return createRowHeaderCell().also {
            it.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * A checkbox is made only when checkBoxDrawableId is not 0, and ck points to it. A
     * checkBoxSize of 0 means wrap content, while 48 gives a 48 by 48 box.
     */
    private fun createRowHeaderCell(): LinearLayout {
        return LinearLayout(context).also {
            it.setPadding(config.firstColumnLeftMargin, 0, config.firstColumnLeftMargin, 0)
            it.gravity = Gravity.CENTER_VERTICAL
            it.orientation = HORIZONTAL
            if (config.checkBoxDrawableId != 0) {
                ck = CheckBox(context).also { drawable->
                    drawable.setButtonDrawable(ResourcesCompat.getDrawable(context.resources, config.checkBoxDrawableId, null))
                }
                val cklp = LinearLayout.LayoutParams(if (config.checkBoxSize==0) LayoutParams.WRAP_CONTENT else config.checkBoxSize, if (config.checkBoxSize==0) LayoutParams.WRAP_CONTENT else config.checkBoxSize)
                cklp.marginEnd = config.checkBoxMarginText
                it.addView(ck,cklp)
                ck?.visibility = if (config.selectMode) View.VISIBLE else View.GONE
            }
        }
    }

    fun showCheckbox(show : Boolean) {
        ck?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Checking needs select mode, but unchecking always applies. Both do nothing when no checkbox
     * exists.
     */
    fun select(select:Boolean) {
        if (select) {
            if (config.selectMode) {
                ck?.isChecked = true
            }
        } else {
            ck?.isChecked = false
        }
    }

    override fun updateRowView() {
        super.updateRowView()
        setBackgroundColor(rowData.backgroundColor)
    }

    override fun textSize(): Float = config.rowHeaderTextSize
    override fun textColor(): Int = config.rowHeaderTextColor
    override fun textBold(): Boolean = config.rowHeaderBold
}
