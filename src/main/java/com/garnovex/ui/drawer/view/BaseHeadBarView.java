/*
 * A title bar view built from an inflated layout that holds a back icon, a title text and a
 * right-hand container. Construction inflates the layout and looks up the three children, so every
 * setter works as soon as the view exists, whether it was created in code or from XML. The setters
 * only forward to those children.
 */
package com.garnovex.ui.drawer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnovex.test.R;

public class BaseHeadBarView extends RelativeLayout {

    private ImageView mIvBaseHeadBack;
    private TextView mTvBaseHeadTitle;
    private FrameLayout mFlBaseHeadRight;

    /**
     * Passes null attrs to the two-argument constructor, so both paths run initView.
     */
    public BaseHeadBarView(Context context) {
        this(context, null);
    }

    public BaseHeadBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflates without attaching, then adds the root explicitly; passing this as parent still
        // gives the root layout params from this RelativeLayout.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_base_head_bar_view, this, false);
        this.addView(rootView);
        mIvBaseHeadBack = (ImageView) rootView.findViewById(R.id.ivBaseHeadBack);
        mTvBaseHeadTitle = (TextView) rootView.findViewById(R.id.tvBaseHeadTitle);
        mFlBaseHeadRight = (FrameLayout) rootView.findViewById(R.id.flBaseHeadRight);
        // Marks the title selected, which a TextView needs before a marquee set in its layout will
        // scroll.
        mTvBaseHeadTitle.setSelected(true);
    }

    public void setBaseHeadBackImage(int id) {
        mIvBaseHeadBack.setImageResource(id);
    }

    /**
     * Uses #333333 as the default text color.
     */
    public void setBaseHeadTitle(CharSequence text) {
        setBaseHeadTitle(text, Color.parseColor("#333333"));
    }

    /**
     * colorId goes to setTextColor, so it must be a color int, such as one from Color.parseColor,
     * not a resource id.
     */
    public void setBaseHeadTitle(CharSequence text, int colorId) {
        mTvBaseHeadTitle.setText(text);
        mTvBaseHeadTitle.setTextColor(colorId);
    }

    /**
     * Clears the container first, so it holds only the latest view.
     */
    public void setBaseHeadRightView(View view) {
        mFlBaseHeadRight.removeAllViews();
        mFlBaseHeadRight.addView(view);
    }

    public void setBaseHeadBackClickListener(OnClickListener l) {
        mIvBaseHeadBack.setOnClickListener(l);
    }

    /**
     * GONE rather than INVISIBLE, so the icon takes no space in the layout.
     */
    public void hideBaseHeadBackIcon() {
        mIvBaseHeadBack.setVisibility(View.GONE);
    }
}
