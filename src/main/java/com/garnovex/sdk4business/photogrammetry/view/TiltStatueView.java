/*
 * Chooses the background drawable and visibility of a floating button from four flags. Each setter
 * stores its flag and then calls refreshStatue, so the most recent state of all four decides the
 * look.
 */
package com.garnovex.sdk4business.photogrammetry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garnovex.test.R;

/**
 * 倾斜拍图标显示
 */
public class TiltStatueView extends FloatBallView {

    private boolean mTiltOpen = false;  //倾斜图像是否拍摄
    private boolean mTiltStatue = false;  //倾斜固定解或者浮点解是否达到指标
    private boolean mShowFloatBall = false;
    /**
     * -1 matches no case in refreshStatue, so the non-4 backgrounds apply until a type is set.
     */
    private int mSolutionType = -1;


    /**
     * 构造
     */
    public TiltStatueView(Context context) {
        super(context);
    }

    /**
     * 构造
     */
    public TiltStatueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造
     */
    public TiltStatueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }


    public void setTiltOpen(boolean tiltOpen) {
        this.mTiltOpen = tiltOpen;
        refreshStatue();
    }

    public void setTiltStatue(boolean tiltStatue) {
        this.mTiltStatue = tiltStatue;
        refreshStatue();
    }


    public void setShowFloatBall(boolean showFloatBall) {
        this.mShowFloatBall = showFloatBall;
        refreshStatue();
    }

    public void setSolutionType(int mSolutionType) {
        this.mSolutionType = mSolutionType;
        refreshStatue();
    }

    @Override
    public void setmStatue(int mStatue) {
        super.setmStatue(mStatue);
        setTiltOpen(mStatue == 2);
        refreshStatue();
    }

    /**
     * With tilt off, visibility follows mShowFloatBall, and the background is blue only for
     * solution type 4. With tilt on, the view is always visible. Type 4 with the target met uses
     * btn_tilt_statue_1, type 4 without it uses btn_tilt_statue_2, and any other type uses
     * btn_tilt_statue_3.
     */
    public void refreshStatue() {
        if (!mTiltOpen) {
            if (mSolutionType == 4) {
                setBackgroundResource(R.drawable.selector_float_button_blue);
            } else {
                setBackgroundResource(R.drawable.selector_float_button_2);
            }
            setVisibility(mShowFloatBall ? View.VISIBLE : View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            if (mTiltStatue && mSolutionType == 4) {
                setBackgroundResource(R.drawable.btn_tilt_statue_1);
            } else if (!mTiltStatue && mSolutionType == 4) {
                setBackgroundResource(R.drawable.btn_tilt_statue_2);
            } else {
                setBackgroundResource(R.drawable.btn_tilt_statue_3);
            }
        }
    }

}
