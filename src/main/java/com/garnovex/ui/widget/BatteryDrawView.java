/*
 * Draws a horizontal battery icon: a filled level bar, a stroked outline, and a small cap on the
 * right, with an optional percentage number in the body. setProgress stores a 0 to 100 level as a
 * fraction and asks for a redraw; onDraw picks the bar colour from that fraction and builds every
 * rectangle from the current size in dp offsets. Text size and the show-percent and colour options
 * are fixed in the constructor.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.garnovex.test.R;

public class BatteryDrawView extends View {

    private int shortageColor;
    private int enoughColor;

    private boolean showPercent;

    /**
     * The level as a fraction, 0.45 for a progress of 45; it is not clamped, so input outside 0 to
     * 100 lengthens or reverses the bar.
     */
    private float percent = (float) 0.0;

    Paint barPaint = new Paint();
    Paint outlinePaint = new Paint();
    Paint capAndTextPaint = new Paint();

    public BatteryDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);

        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);

        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(dip2px(1.5f));
        outlinePaint.setColor(Color.BLACK);

        capAndTextPaint.setAntiAlias(true);
        capAndTextPaint.setStyle(Paint.Style.FILL);
        capAndTextPaint.setColor(Color.BLACK);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int widthSize = dm.widthPixels;
        int heightSize = dm.heightPixels;
        // The text is 20 px on a 720×1080 screen and scales by the smaller ratio. A 1080×1920
        // screen gives min(1.5, 1.78) × 20 = 30 px.
        float widthRatio = (float) widthSize / 720f;
        float heightRatio = (float) heightSize / 1080f;
        int textSize = Math.round(20f * Math.min(widthRatio, heightRatio));
        capAndTextPaint.setTextSize(textSize);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_battery_draw_view);
        showPercent = a.getBoolean(R.styleable.sthlib_ui_battery_draw_view_showPercent, true);
        shortageColor = a.getColor(R.styleable.sthlib_ui_battery_draw_view_shortageColor, Color.RED);
        enoughColor = a.getColor(R.styleable.sthlib_ui_battery_draw_view_enoughColor, Color.GREEN);
        a.recycle();
    }

    private int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The enough colour is used only above 30 %; exactly 30 % still shows the shortage colour.
        if (percent > 0.3f) {
            barPaint.setColor(enoughColor);
        } else {
            barPaint.setColor(shortageColor);
        }

        int width = getWidth();
        int height = getHeight();

        // innerHeight is the height minus 1.5 dp. The rects below add the 1.5 dp back, so the bar's
        // bottom sits at the height minus 3 dp and the outline's at the height minus 0.75 dp.
        int innerHeight = height - dip2px(1.5f);

        // The bar is inset 3 dp from the left and top. At 100 % its right edge reaches width − 2.5
        // dp − 3 dp, 3 dp inside the outline's inner side, and it grows linearly with percent.
        RectF barRect = new RectF(dip2px(3), dip2px(3), dip2px(3) + (width - dip2px(2.5f) - dip2px(3) - dip2px(3)) * percent, innerHeight + dip2px(1.5f) - dip2px(3));
        // The 0.75 dp inset is half the 1.5 dp stroke, so the whole outline stays inside the view.
        // The rightmost 2.5 dp is left for the cap.
        RectF outlineRect = new RectF(dip2px(0.75f), dip2px(0.75f), width - dip2px(2.5f) - dip2px(0.75f), innerHeight + dip2px(1.5f) - dip2px(0.75f));
        // The cap spans from innerHeight / 3 to the height minus innerHeight / 3, roughly the middle third.
        RectF capRect = new RectF(width - dip2px(2.5f) - dip2px(1), innerHeight / 3, width, getHeight() - innerHeight / 3);

        // The outline is drawn after the bar, so its stroke covers the bar's edges.
        canvas.drawRoundRect(barRect, dip2px(1), dip2px(1), barPaint);
        canvas.drawRoundRect(outlineRect, dip2px(2), dip2px(2), outlinePaint);
        canvas.drawRoundRect(capRect, dip2px(2), dip2px(2), capAndTextPaint);

        if (percent > 0f && showPercent) {
            // The value is truncated, so 0.456 shows as 45. The baseline is at three quarters of
            // the height and the text starts a quarter of the way in.
            canvas.drawText(String.valueOf((int) (percent * 100)), getWidth() / 4, getHeight() - getHeight() / 4, capAndTextPaint);
        }
    }

    public synchronized void setProgress(int progress) {
        setProgress(progress, true);
    }

    /**
     * The animation flag is accepted but not read; the level changes at once. postInvalidate lets
     * callers on other threads use this.
     */
    public synchronized void setProgress(int progress, boolean animation) {
        percent = (float) (progress / 100.0);
        postInvalidate();
    }
}
