/*
 * Caps a RecyclerView's measured height at a limit taken from the sth_ui_maxHeight layout
 * attribute or set in code. The view measures normally first and is clamped only when it comes out
 * taller than the limit.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.test.R;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * The limit in pixels; it stays 0 unless the attribute or setMaxHeight sets it, and onMeasure
     * clamps against it as given.
     */
    private int mMaxHeight = 0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_max_height_recycler_view);
        // getLayoutDimension also accepts the match_parent and wrap_content keywords, returning
        // their negative constants, and falls back to the current value when the attribute is
        // absent.
        mMaxHeight = a.getLayoutDimension(R.styleable.sthlib_ui_max_height_recycler_view_sth_ui_maxHeight, mMaxHeight);
        a.recycle();
    }

    public void setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        // Re-measures right away so the new limit applies without waiting for another layout pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int h = getMeasuredHeight();
        // Only the height is clamped; the width from the normal measure pass is kept.
        if (h > mMaxHeight) {
            setMeasuredDimension(getMeasuredWidth(), mMaxHeight);
        }
    }
}
