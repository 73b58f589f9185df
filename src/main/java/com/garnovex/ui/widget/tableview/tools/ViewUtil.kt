/*
 * Converts dp and sp to pixels using the system display metrics. The resize helpers write a new
 * height or width into the view's margin layout params only when the value changes and lies within
 * min..max. They return the size written, or null when nothing changed.
 */
package com.garnovex.ui.widget.tableview.tools

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px

/**
 * Adding 0.5 before truncating rounds the result; for example, 10 dp at density 2.75 gives 27.5 +
 * 0.5, which becomes 28. The Float overloads add 0.5 but do not truncate.
 */
fun dp2px(dpValue: Int): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
fun dp2px(dpValue: Float): Float = dpValue * Resources.getSystem().displayMetrics.density + 0.5f
fun sp2px(spValue: Int): Int = (spValue * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
fun sp2px(spValue: Float): Float = spValue * Resources.getSystem().displayMetrics.scaledDensity + 0.5f


fun View.setNewHeight(
    newHeight: Int,
    @Px max: Int = Int.MAX_VALUE,
    @Px min: Int = Int.MIN_VALUE
): Int? {
    // Returns null when the view has no layout params; params of another type make the cast throw.
    val params = layoutParams as ViewGroup.MarginLayoutParams? ?: return null
    if (height != newHeight && newHeight in min..max) {
        params.height = newHeight
        // Reassigning layoutParams makes the view request a new layout, so the size takes effect.
        layoutParams = params
        return params.height
    }
    return null
}

fun View.setNewWidth(
    newWidth: Int,
    @Px max: Int = Int.MAX_VALUE,
    @Px min: Int = Int.MIN_VALUE
): Int? {
    val params = layoutParams as ViewGroup.MarginLayoutParams? ?: return null
    if (width != newWidth && newWidth in min..max) {
        params.width = newWidth
        layoutParams = params
        return params.width
    }
    return null
}

fun View.changeWidth(
    dx: Int,
    @Px max: Int = Int.MAX_VALUE,
    @Px min: Int = Int.MIN_VALUE
): Int? {
    val params = layoutParams as ViewGroup.MarginLayoutParams? ?: return null
    // Starts from the current laid-out width; for example, a width of 100 with dx of -30 sets 70
    // if 70 lies in min..max.
    if (dx != 0 && width + dx in min..max) {
        params.width = width + dx
        layoutParams = params
        return params.width
    }
    return null
}
