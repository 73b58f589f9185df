/*
 * Draws an on/off switch as a rounded track with a white round thumb, all driven by a single
 * value, process, from 0 (off) to 1 (on). setProcess clamps that value, sets isChecked at the two
 * ends, picks the track colour and redraws; the animator, dragging and taps all move the switch
 * through it. A tap flips to the other end at once, a drag past the touch slop moves the thumb
 * with the finger and snaps to the nearer end on release, and setChecked animates. The listener is
 * told about touch changes and, optionally, about setChecked(boolean, boolean). initAttrs must run
 * before init, because init reads the checked state and colours it loads.
 */
package com.garnovex.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Checkable;

import com.garnovex.test.R;

/**
 * 自定义开关
 */
public class BaseUISwitch extends View implements Checkable {

    /**
     * This is in raw pixels, not dp. It insets the track's top and bottom and widens the thumb's
     * horizontal travel.
     */
    private static final int OFFSET = 12;           //滑块外边框
    private static final int ANIMATION_DURATION = 200;
    private Paint fPaint;                           //绘制框
    private Paint cPaint;                           //绘制圆
    private Paint mPaint;                           //绘制背景颜色
    private int fillColor;                          //背景填充色
    private boolean isChecked;
    private boolean isPressed;
    private OnChangedListener mChgLsn;
    /**
     * Holds one of the TOUCH_MODE_* values: idle, down on the view, or dragging past the touch
     * slop.
     */
    private int mTouchMode;
    private float mTouchX;
    private float mTouchY;
    private int mTouchSlop;
    private int FILL_COLOR_1;                //未选中
    private int FILL_COLOR_2;                //选中
    public interface OnChangedListener {
        void onChanged(boolean checkState);
    }
    private static final int TOUCH_MODE_IDLE = 0;
    private static final int TOUCH_MODE_DOWN = 1;
    private static final int TOUCH_MODE_DRAGGING = 2;

    /**
     * The thumb position as a fraction of its travel; it also picks the track colour and alpha. It
     * goes past 0 or 1 only at the instant setProcess clamps it.
     */
    private float process = 0;
    private ObjectAnimator processAnimator;

    /**
     * The finger x and process at ACTION_DOWN; a drag is measured relative to both.
     */
    private float lastX = 0;
    private float lastProcess = 0;
    /**
     * Built on first draw from the size at that moment and reused after, by both drawRect and
     * drawFrameRoundRect.
     */
    private RectF rectF = null;

    public BaseUISwitch(Context context) {
        super(context);
        initAttrs(context, null);
        init();
    }

    public BaseUISwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public BaseUISwitch(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initAttrs(context, attrs);
        init();
    }

    public void setOnChangedListener(OnChangedListener l) {
        mChgLsn = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;
        switch (widthSpecMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // With no exact size, the view is 54 × 40 dp. At density 2 that is (int)(54 × 2 +
                // 0.5) = 108 px wide.
                width = dip2px(getContext(), 54);
                break;
            case MeasureSpec.EXACTLY:
                width = widthSpecSize;
                break;
        }
        switch (heightSpecMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                height = dip2px(getContext(), 40);
                break;
            case MeasureSpec.EXACTLY:
                height = heightSpecSize;
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRect(canvas);
        drawCircle(canvas);
    }

    //点击切换开关状态以及滑动切换开关状态
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false for a disabled view lets the touch go to views behind it.
            return false;
        }
        boolean result = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                lastX = event.getX();
                lastProcess = getProcess();
                isPressed = true;
                // hitView only rejects points beyond the right or bottom edge.
                if (isEnabled() && hitView(x, y)) {
                    mTouchMode = TOUCH_MODE_DOWN;
                    mTouchX = x;
                    mTouchY = y;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                switch (mTouchMode) {
                    case TOUCH_MODE_IDLE:
                        break;
                    case TOUCH_MODE_DOWN: {
                        final float xPress = event.getX();
                        final float yPress = event.getY();
                        if (Math.abs(xPress - mTouchX) > mTouchSlop
                                || Math.abs(yPress - mTouchY) > mTouchSlop) {
                            mTouchMode = TOUCH_MODE_DRAGGING;
                            // Once dragging starts, the parent, such as a scrolling container, may
                            // no longer take the gesture away.
                            getParent().requestDisallowInterceptTouchEvent(true);
                            return true;
                        }
                        break;
                    }
                    case TOUCH_MODE_DRAGGING: {
                        //开关通过滑动滑块滑动项属性
                        float process = lastProcess + (event.getX() - lastX) / (float) getWidth();
                        setProcess(process);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                isPressed = false;
                boolean lastChecked = isChecked;
                if (mTouchMode == TOUCH_MODE_DRAGGING) {
                    // This snaps to the nearer end; exactly 0.5 counts as on. setProcess then sets
                    // isChecked, which the listener receives.
                    if (getProcess() >= 0.5) {
                        setProcess(1);
                    } else {
                        setProcess(0);
                    }
                    if (mChgLsn != null) {
                        mChgLsn.onChanged(isChecked);
                    }
                    return true;
                }
                //点击开关切换开关属性
                if (lastChecked) {
                    setProcess(0.0f);
                } else {
                    setProcess(1.0f);
                }
                if (mChgLsn != null) {
                    mChgLsn.onChanged(isChecked);
                }
                // There is no break here, so the code falls into ACTION_CANCEL, which only breaks.
                mTouchMode = TOUCH_MODE_IDLE;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return result;
    }

    /**
     * Works like setChecked(boolean) but also calls the listener with the new state when
     * hasReverse is true. Nothing happens when the state is unchanged.
     */
    public void setChecked(boolean nextState, boolean hasReverse) {
        if (isChecked != nextState) {
            if (isChecked) {
                setProcess(0f);
            } else {
                setProcess(1f);
            }
            isChecked = nextState;
            animateSwitch(nextState);
            if (hasReverse && mChgLsn != null) {
                mChgLsn.onChanged(isChecked);
            }
        }
    }

    @Override
    public void setChecked(boolean nextState) {
        if (isChecked != nextState) {
            if (isChecked) {
                setProcess(0f);
            } else {
                setProcess(1f);
            }
            isChecked = nextState;
            animateSwitch(nextState);
        }
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Reads android:checked and the unchecked and checked track colours, with the defaults
        // coming from library colour resources.
        TypedArray tints = context.obtainStyledAttributes(attrs, R.styleable.sthlib_ui_custom_switch);
        isChecked = tints.getBoolean(R.styleable.sthlib_ui_custom_switch_android_checked, false);

        FILL_COLOR_1 = tints.getColor(R.styleable.sthlib_ui_custom_switch_sthlib_ui_switch_track_unchecked_color, getResources().getColor(R.color.sthlib_ui_band_grey_0));
        FILL_COLOR_2 = tints.getColor(R.styleable.sthlib_ui_custom_switch_sthlib_ui_switch_track_checked_color, getResources().getColor(R.color.sthlib_ui_shape_gradient_start));
    }

    private void init() {
        isPressed = false;
        process = 0f;
        fillColor = FILL_COLOR_1;
        ViewConfiguration config = ViewConfiguration.get(getContext());
        mTouchSlop = config.getScaledTouchSlop();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initAnimation();
        initPaint();
        // Brings process and the track colour in line with the checked state read from attributes,
        // without animating.
        setProcess(isChecked ? 1f : 0);
    }

    private void initAnimation() {
        // ObjectAnimator finds setProcess and getProcess by the property name "process", so
        // renaming them breaks the animation.
        processAnimator = ObjectAnimator
                .ofFloat(this, "process", new float[]{0f, 1f});
        processAnimator.setDuration(ANIMATION_DURATION);
        processAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    private void initPaint() {
        //绘制背景颜色
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        //绘制滑块形状
        fPaint = new Paint();
        fPaint.setAntiAlias(true);                      //设置画笔为抗锯齿
        fPaint.setColor(Color.parseColor("#BDBDBD"));   //设置画笔颜色
        fPaint.setAlpha(255);                           //设置画笔的透明度：0~255
        fPaint.setStrokeWidth(1);                       //设置空心边框宽度
        fPaint.setStyle(Paint.Style.STROKE);            //空心矩形
        //绘制椭圆
        cPaint = new Paint();
        cPaint.setAntiAlias(true);
        cPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cPaint.setStrokeWidth(1);
        cPaint.setColor(Color.WHITE);
    }

    public float getProcess() {
        return process;
    }

    /**
     * Values at or beyond either end are clamped and set isChecked. Values in between move the
     * thumb but keep the current checked state.
     */
    public void setProcess(float process) {
        if (process >= 1.0f) {
            this.process = 1f;
            isChecked = true;
        } else if (process <= 0.0f) {
            this.process = 0f;
            isChecked = false;
        } else {
            this.process = process;
        }
        // The checked colour is used only above the midpoint, so at exactly 0.5 the track is still
        // the unchecked colour.
        if (this.process > 0.5) {
            fillColor = FILL_COLOR_2;
        } else {
            fillColor = FILL_COLOR_1;
        }
        // postInvalidate may be called from the animator or any thread.
        postInvalidate();
    }

    private void animateSwitch(boolean nextStatus) {
        // A running animation is cancelled first, so the new one starts from the current process,
        // not from where the old one began.
        if (processAnimator.isRunning()) {
            processAnimator.cancel();
        }
        if (nextStatus) {
            processAnimator.setFloatValues(process, 1.0f);
        } else {
            processAnimator.setFloatValues(process, 0f);
        }
        processAnimator.start();
    }

    /**
     * The track fades toward the middle. At process 0.2, progress = 0.8 and alpha = 204; at 0.5 it
     * is 127; at 0 or 1 it is 255. That is then scaled by the fill colour's own alpha.
     */
    private int getColorAlpha() {
        float progress;
        float tmp = 1.0f;
        if (getProcess() >= 0 && getProcess() < 0.5) {
            tmp = 1.0f - getProcess();
            progress = tmp;
        } else {
            progress = getProcess();
        }
        progress = 255.0f * progress;
        int alpha = (int) progress;
        return Color.alpha(fillColor) * alpha / 255;
    }

    private void drawRect(Canvas canvas) {
        mPaint.setARGB(getColorAlpha(), Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor));
        if (rectF == null) {
            rectF = new RectF(0, OFFSET, getWidth(), getHeight() - OFFSET);
        }
        // The corner radius is (height − OFFSET)/2 in integer math, which is more than half of the
        // track's actual height of height − 2·OFFSET.
        canvas.drawRoundRect(rectF, (getHeight() - OFFSET) / 2, (getHeight() - OFFSET) / 2, mPaint);
    }

    private void drawFrameRoundRect(Canvas canvas) {
        if (rectF == null) {
            rectF = new RectF(0, OFFSET, getWidth(), getHeight() - OFFSET);
        }
        canvas.drawRoundRect(rectF, (getHeight() - OFFSET) / 2, (getHeight() - OFFSET) / 2, fPaint);   //绘制圆角矩形框
    }

    private void drawCircle(Canvas canvas) {
        // Thumb centre x = height/2 − OFFSET + (width − height + 2·OFFSET)·process. For a 162×120
        // view, that gives 48 at process 0 and 114 at process 1. The radius is (120 − 40)/2 = 40
        // while pressed and 37 otherwise.
        if (isPressed) {
            canvas.drawCircle(getHeight() / 2 - OFFSET + (getWidth() - getHeight() + 2 * OFFSET) * (process), getHeight() / 2, (getHeight() - getHeight() / 3) / 2, cPaint);
        } else {
            canvas.drawCircle(getHeight() / 2 - OFFSET + (getWidth() - getHeight() + 2 * OFFSET) * (process), getHeight() / 2, (getHeight() - getHeight() / 3) / 2 - 3, cPaint);
        }
    }

    private int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values.
        return (int) (dpValue * scale + 0.5f);
    }

    private boolean hitView(float x, float y) {
        if (x > getWidth() || y > getHeight()) {
            return false;
        }
        return true;
    }
}
