/*
 * A row that reveals its menu by scrolling its own content. smoothExpand animates scrollX to the
 * summed width of every child after the first, and smoothClose animates it back to 0.
 */
package com.garnovex.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A list row whose first child is its content and whose other children are its side menu. */
public class SwipeMenuLayout extends LinearLayout {
    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Slides the side menu into view. */
    public void smoothExpand() {
        int menuWidth = 0;
        // With menu children 80 and 120 pixels wide, scrollX goes to 200, exactly the menu width;
        // widths read 0 before layout, so this needs a measured row.
        for (int i = 1; i < getChildCount(); i++) {
            menuWidth += getChildAt(i).getWidth();
        }
        ObjectAnimator.ofInt(this, "scrollX", menuWidth).start();
    }

    /** Slides the side menu out of view again. */
    public void smoothClose() {
        ObjectAnimator.ofInt(this, "scrollX", 0).start();
    }
}
