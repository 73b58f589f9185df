/*
 * Draws list dividers for a RecyclerView, using the theme's listDivider drawable or one passed to
 * setDrawable. getItemOffsets reserves space after each item and onDraw paints into that space, so
 * the two must agree on sizes. In vertical mode every item except the last gets a gap and a line
 * as tall as the divider, and the last adapter item gets a 10dp gap filled with mPaint's color. In
 * horizontal mode every item, the last one included, gets a gap as wide as the divider at its
 * right. With no divider drawable, the offsets are zero and nothing is drawn.
 */
package com.garnovex.app.component.device.setting.template.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.test.R;

/**
 * 带间隔线,除了最后一项
 */
public class NoLastDividerHasPaddingItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {

    private static final String TAG = "DividerItem";

    /**
     * The constructor reads this through obtainStyledAttributes to get the theme's list divider
     * drawable.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL = androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL;

    private Drawable mDivider;

    private int mOrientation;

    /**
     * Reused for every child's decorated bounds, so no Rect is allocated per child on each draw.
     */
    private final Rect mBounds = new Rect();


    // 最后一项底部区域的画笔
    private Paint mPaint;

    public NoLastDividerHasPaddingItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this " +
                    "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Fill color for the band under the last item in vertical mode.
        mPaint.setColor(ColorUtils.getColor(R.color.sthlib_app_color_f4f4f4));
        a.recycle();
        setOrientation(orientation);
    }


    /**
     * Only HORIZONTAL and VERTICAL are accepted and any other value throws, so mOrientation always
     * holds one of the two.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    public Drawable getDrawable() {
        return mDivider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
        // Without a divider, getItemOffsets reserved no space, so returning here keeps drawing in
        // step with layout.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.getClipToPadding()) {
            // When the list clips to its padding, the canvas is clipped to the padded area so
            // dividers do not draw under the padding.
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // The last adapter item gets no divider line. Its bottom 10dp are filled with mPaint
            // instead, matching the space getItemOffsets reserves for the last adapter item. On a
            // density-3 screen that is a 30px band.
            if (parent.getChildAdapterPosition(child) != parent.getAdapter().getItemCount() - 1) {
                // Adding translationY makes the line follow items that are moving in animations.
                // With a bounds bottom of 200, no translation and a 2px divider, the line covers
                // 198 to 200.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }else {
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                canvas.drawRect(left, bottom - SizeUtils.dp2px(10f), right, bottom, mPaint);
            }
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // There is no last-item check here, unlike drawVertical, so the last child also gets a
            // divider at its right edge.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The last adapter position gets a 10dp bottom offset, which is the band that drawVertical
        // fills. Every other item gets the divider's height.
        if (mOrientation == VERTICAL) {

            // 是否是最后一项
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, 0, SizeUtils.dp2px(10));
            }
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }

    }
}
