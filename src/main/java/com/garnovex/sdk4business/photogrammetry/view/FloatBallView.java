/*
 * A draggable floating widget that shows an icon and a two-line tip. It is kept within the screen
 * width and its parent's height, and a tap counts as a click. setmStatue switches the display: 1
 * hides the tip, 2 removes the icon, and any other value shows both. onChangeXY2 runs at most once
 * per 300 ms. It combines the antenna height from the advanced settings with y and z through
 * CommonFunction.getSlopeDistAngle, and shows the first two results to three decimals.
 */
package com.garnovex.sdk4business.photogrammetry.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.gnssservice.AdvancedSettingsManager;
import com.garnovex.sdk4business.util.CommonFunction;
import com.garnovex.test.R;

import java.util.Locale;

public class FloatBallView extends LinearLayout {
    private int mStatue = 1;
    protected ImageView imageView;
    protected TextView textViewTip;
    /**
     * The throttle clock starts at construction, so an update arriving within 300 ms of creation
     * is dropped.
     */
    private long realtime = SystemClock.elapsedRealtime();
    public FloatBallView(Context context) {
        super(context);
        init(context);
    }

    public FloatBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setmStatue(int mStatue) {
        this.mStatue = mStatue;
        invalidate();
        if (textViewTip != null){
            // The tip is made INVISIBLE rather than GONE, so it still takes up its space in the
            // layout.
            textViewTip.setVisibility(mStatue == 1 ? INVISIBLE : VISIBLE);
        }
        if (imageView != null){
            imageView.setVisibility(mStatue == 2 ? GONE : VISIBLE);
        }
    }
    public int getmStatue() {
        return mStatue;
    }
    @Override
    public void setBackgroundResource(int resid) {
        if (imageView != null) {
            imageView.setBackgroundResource(resid);
        }
    }

    public void onChangeXY2(double x, double y,double z){
        //界面刷新间隔不少于300ms
        if (SystemClock.elapsedRealtime() - realtime < 300){
            return;
        }
        realtime = SystemClock.elapsedRealtime();

        double dAntennaHigh = AdvancedSettingsManager.getInstance().getConfig().getAntennaHigh();
        double[] dTemp = CommonFunction.getSlopeDistAngle(dAntennaHigh,y,z);

        if (textViewTip != null){
            // Locale.ENGLISH keeps a period as the decimal separator whatever the device locale
            // is.
            textViewTip.setText(String.format(Locale.ENGLISH, "%.3fm\n%.3f",dTemp[0], dTemp[1]));
        }
    }


    protected void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_photogrammetry_floatball_view, this, true);
        imageView = findViewById(R.id.ImageView);
        textViewTip = findViewById(R.id.textViewLevelView);

        setOnTouchListener(new OnTouchListener() {
            // The start point is used only for tap detection, while the last point moves with each
            // event to give step-by-step deltas.
            private float startX, startY, lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates keep the deltas stable while the view moves under the
                // finger.
                float x = event.getRawX();
                float y = event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setSelected(true);
                        startX = x;
                        startY = y;
                        lastX = x;
                        lastY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float dx = x - lastX;
                        float newX = getX() + dx;
                        // For example, a 1080 px screen and a 200 px wide view limit newX to the
                        // range 0 to 880. The horizontal bound uses screen width, but the vertical
                        // bound uses the parent's height.
                        newX = Math.max(0, Math.min(getResources().getDisplayMetrics().widthPixels - getWidth(), newX));

                        float dy = y - lastY;
                        float newY = getY() + dy;
                        newY = Math.max(0, Math.min(((ViewGroup) getParent()).getHeight() - getHeight(), newY));

                        FloatBallView.this.setX(newX);
                        FloatBallView.this.setY(newY);

                        lastX = x;
                        lastY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        // Movement under 5 px on both axes between down and up counts as a tap.
                        if (Math.abs(x - startX) < 5 && Math.abs(y - startY) < 5) {
                            v.performClick();
                        }
                        v.setSelected(false);
                        break;
                }
                // Returning true claims the gesture, so this listener keeps receiving the move and
                // up events.
                return true;
            }
        });
    }

}
