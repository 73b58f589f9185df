/*
 * A LinearLayout with no added behaviour; it only gives layouts a distinct type for the container
 * of a row's scrolling columns.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The container of a list row's horizontally scrolling columns. */
public class CustomScrollContainer extends LinearLayout {
    public CustomScrollContainer(Context context) {
        super(context);
    }

    public CustomScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
