/*
 * Draws a circular countdown: a background ring, an arc that starts at the top and grows clockwise
 * with elapsed time, and the seconds left printed in the centre. run sets the target and posts a
 * runnable on a Handler. Each tick first asks the listener whether to skip, then moves currentTime
 * forward by one interval with a ValueAnimator whose updates redraw the view. The runnable posts
 * itself again every interval until the step that reaches the target, and the animator's end
 * callback then calls onFinish and sets the elapsed time back to zero. pause and continueCounter
 * only remove or repost the runnable, so currentTime is kept across a pause.
 */
package com.garnovex.sdk4business.photogrammetry.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.garnovex.test.R;

/**
 * 表盘形进度条
 */
public class CounterDownView extends View {

    private Paint textPaint;
    private Paint circlePaint;

    /**
     * This holds a dp value: the stroke is set in converted pixels, but onDraw subtracts the raw
     * number from the radius.
     */
    private int ringWidthDp = 12;

    private int ringBGColor = Color.GRAY;
    private int ringFillColor = Color.parseColor("#F17517");

    private boolean isGradintRing = false;

    private int[] colorArray = {Color.parseColor("#2773FF"),Color.GREEN,Color.parseColor("#40C66E")};

    /**
     * The total duration in milliseconds; run replaces it each time.
     */
    private long targetTime = 5000;//持续5秒

    /**
     * The elapsed time in milliseconds, written by the animator and read by both drawing methods.
     */
    private long currentTime = 0;

    private final long interval = 1000;//单位毫秒

    private ProgressListener progressListener = null;


    public CounterDownView(Context context) {
        this(context, null);
    }

    public CounterDownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CounterDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        // setRingWidth at the end of the constructor replaces this with the pixel-converted width.
        circlePaint.setStrokeWidth(ringWidthDp);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(Color.parseColor("#F17517"));

        ringBGColor = getResources().getColor(R.color.sdk_ui_common_background_color);
        setTextSize(25);

        setRingWidth(ringWidthDp);

    }

    public void setTextSize(int textSize) {
        textPaint.setTextSize(dip2px(textSize));
    }

    public void setRingWidth(int ringWidthDp) {
        this.ringWidthDp = ringWidthDp;
        circlePaint.setStrokeWidth(dip2px(ringWidthDp));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centre = getWidth() / 2;
        // Both axes use a centre taken from the width, so the ring is only centred in a square
        // view. For example, width 300 with ringWidthDp 12 gives centre 150 and radius 150 - 6 -
        // 15 = 129.
        int radius1 = centre - ringWidthDp / 2 - 15;//minus ring width

        drawCircle(canvas, centre, radius1);
        drawText(canvas, centre);
    }

    private void drawCircle(Canvas canvas, int centre, int radius1) {

        // The shader is cleared so the background ring is drawn in a plain colour, even if the
        // gradient was set on the previous frame.
        circlePaint.setShader(null);
        circlePaint.setColor(ringBGColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centre, centre, radius1, circlePaint);

        if (isGradintRing) {
            Shader shader = new LinearGradient(ringWidthDp, ringWidthDp, getMeasuredWidth() - ringWidthDp, getMeasuredHeight() - ringWidthDp, colorArray, null, Shader.TileMode.MIRROR);
            circlePaint.setShader(shader);
        }
        RectF rectF = new RectF(centre - radius1, centre - radius1, centre + radius1, centre + radius1);

        circlePaint.setColor(ringFillColor);
        // The sweep is proportional to elapsed time, starting at 12 o'clock: 2000 of 5000 ms gives
        // 144 degrees.
        canvas.drawArc(rectF, -90, currentTime * 360.0f / (targetTime * 1.0f), false, circlePaint);
    }


    private void drawText(Canvas canvas, int centre) {

        // From one second up, the value is truncated, so 3.4 s shows "3". Below one second it
        // shows one decimal, so 0.4 s shows "0.4".
        double leftTime = (targetTime - currentTime) / 1000d;
        String  percent = String.valueOf((int) leftTime);
        if (leftTime < 1)
        {
            percent = String.format("%1.1f", leftTime);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(0);

        Rect bounds = new Rect();
        textPaint.getTextBounds(percent, 0, percent.length(), bounds);

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();

        // Sets the baseline so that the font's top-to-bottom box sits centred vertically on the
        // ring's centre.
        int baseline = centre + (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        canvas.drawText(percent, centre, baseline, textPaint);

    }

    public static float dip2px(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Uses the system display density rather than the view's context. For example, 12 dp at
        // density 3 gives 36.5.
        return dp * metrics.density + 0.5f;
    }

    /**
     * The handler is bound to the looper of the thread that builds the view, and every tick runs
     * there.
     */
    private Handler handler = new Handler(Looper.myLooper());

    public void run(long targetTime) {
        rest();
        this.targetTime = targetTime;
        invalidate();
        continueCounter();
    }

    public void pause() {
        handler.removeCallbacks(runnable);
    }

    public void continueCounter() {
        handler.removeCallbacks(runnable);
        // Removing the runnable first stops two chains from running at once; the first tick comes
        // after 600 ms.
        handler.postDelayed(runnable, 600);
    }

    public void stop() {
        if (animation != null) {
            animation.cancel();
        }
        handler.removeCallbacks(runnable);

    }

    ValueAnimator animation = null;
    //运行事件
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (animation != null && animation.isStarted()) {
                // end() jumps the previous animation to its final value, so each new step starts
                // from an exact interval boundary.
                animation.end();
            }
            if (progressListener != null) {
                // A true result leaves without reposting, so the chain stays stopped until
                // continueCounter or run is called.
                if (progressListener.onTick(CounterDownView.this)) {
                    return;
                }
            }
            //从背景圆环填充进度到前景色需要用时
            animation = ValueAnimator.ofInt((int) (currentTime), (int) (currentTime + interval));
            animation.addUpdateListener(animator -> {
                // The animated value is an Integer; converting it through its string form yields
                // the long.
                currentTime = Long.parseLong(String.valueOf(animator.getAnimatedValue()));
                postInvalidate();
            });
            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only the step that reaches the target finishes the count. Elapsed time then
                    // goes back to 0, so the next frame shows an empty ring and the full target
                    // time.
                    if (currentTime >= targetTime) {
                        if (progressListener != null) {
                            progressListener.onFinish();
                        }
                        rest();
                    }

                }
            });
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setDuration(interval);
            animation.start();

            // The chain stops posting once this step reaches the target. With a 3000 ms target,
            // steps start at 0, 1000 and 2000, and the third one animates from 2000 to 3000
            // without reposting.
            if ((currentTime + interval) >= targetTime) {
                return;
            }
            handler.postDelayed(this, interval);

        }

    };

    /**
     * Clears only the elapsed time; pending posts and the animation are left alone.
     */
    private void rest() {
        currentTime = 0;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * onTick runs before each one-second step, and onFinish runs once the animated time reaches
     * the target.
     */
    public interface ProgressListener {
        /**
         * 每次计时前调用，返回true时停止本次计时
         *
         * @param view     返回view对象
         */
        boolean onTick(CounterDownView view);

        /**
         * 倒计时结束时回调
         */
        public void onFinish();
    }

}
