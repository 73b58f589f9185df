/*
 * Adds no behaviour: the orientation and drawing come from DividerItemDecoration, which by default
 * draws the theme's list divider.
 */
package com.garnovex.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** A list divider (orientation and drawable as androidx's DividerItemDecoration). */
public class CustomDividerItemDecoration extends DividerItemDecoration {
    public CustomDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
