/*
 * Builds a repeating value animator that shakes a value horizontally around a dimension resource
 * and passes each value to a callback.
 */
package com.garnovex.ui.drawer

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.test.R

/**
 * Shakes the remove icon left and right around its original translation.
 */
fun createRemoveIconAnimator(context: Context, onValueUpdate : (animatedValue : Float) -> Unit) : ValueAnimator{
    val initialTranslateX = context.resources.getDimension(R.dimen.sthlib_ui_menu_remove_icon_translate_x)
    val shakeOffset = SizeUtils.dp2px(4f)
    val leftOffset = initialTranslateX - shakeOffset
    val rightOffset = initialTranslateX + shakeOffset
    // One cycle goes center, 4dp left, center, 4dp right, center over 400ms. repeatCount 2 runs it
    // three times, about 1200ms in total, ending at the starting value.
    return ValueAnimator.ofFloat(initialTranslateX, leftOffset, initialTranslateX, rightOffset, initialTranslateX).apply {
        duration = 400
        repeatCount = 2
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        this.addUpdateListener {
            onValueUpdate.invoke(it.animatedValue as Float)
        }
    }
}
