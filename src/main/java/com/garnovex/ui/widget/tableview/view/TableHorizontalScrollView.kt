package com.garnovex.ui.widget.tableview.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import kotlin.math.abs

/**
 *Automatically adjust the intercept state of the ViewGroup
 */
class TableHorizontalScrollView : HorizontalScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    private var lastX = 0f
    private var lastY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The parent's own decision is kept for DOWN, UP and CANCEL; only MOVE replaces it below.
        var intercept = super.onInterceptTouchEvent(ev)
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = ev.x
                    lastY = ev.y
                }
                // lastX/lastY are set only on DOWN, so the displacement is measured from the press
                // point. For example, dx 30 and dy 10 means intercept when 30 exceeds the touch slop,
                // and dx 10 and dy 30 leaves the move to the child.
                MotionEvent.ACTION_MOVE -> {
                    //Intercept if the horizontal displacement exceeds the touch slop and is greater than the vertical displacement
                    val dx = abs(ev.x - lastX)
                    intercept = dx > ViewConfiguration.get(context).scaledTouchSlop && dx > abs(ev.y - lastY)
                }
            }
        }
        return intercept
    }
}
