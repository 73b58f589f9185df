/*
 * Bar chart meant to sit inside a paging parent: on every touch it stops the parent from taking
 * the gesture, then hands the event to the chart's own handling.
 */
package com.garnovex.app.component.device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

public class BarChartInViewPage extends BarChart {
    public BarChartInViewPage(Context context) {
        super(context);
    }

    public BarChartInViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChartInViewPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float x;
    private float y;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 防止父容器（如ViewPager）拦截图表的滑动事件
        getParent().requestDisallowInterceptTouchEvent(true);
        // Drag, zoom and tap handling still run through the base BarChart logic.
        return super.onTouchEvent(ev);
    }
}
