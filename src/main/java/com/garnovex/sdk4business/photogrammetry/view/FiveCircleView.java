/*
 * Animates five filled circles that each swing a full turn around the view's centre. Their starts
 * are staggered, and each accelerates over the first half turn and decelerates over the second.
 * onLayout builds the gradient paint and the circle paths once, and onDraw rotates each path by
 * its current angle, moves the angles on and schedules another frame 5 ms later. The animation
 * runs as long as the view keeps being drawn. Once the last circle reaches 360 degrees, every
 * angle is reset and the cycle starts again.
 */
package com.garnovex.sdk4business.photogrammetry.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/*********
 *
 * 5个动态圆圈
 */
public class FiveCircleView extends View {
    private Paint                   circlePaint;
    private RadialGradient          radialGradient;
    /**
     * circleNum only sets the spacing between radii; the arrays are fixed at five entries.
     */
    private int                     circleNum = 5;  //圆个数
    private double[]                moveAngles = new double[5];   //角度
    private float []                accTimes = new float[5];      //加速度时间
    private double []               halfAngle = new double[5];    //180度的角度
    private float []                redTimes = new float[5];      //减速度时间
    private Path []                 circlePaths = new Path[5];
    /**
     * Simulated seconds added on each frame.
     */
    private float                   perTime = 0.06f;
    /**
     * Angular acceleration in degrees per second squared.
     */
    private float                   ac = 9.8f;                  //加速度

    public FiveCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // For example, width 400 gives 400>>3 = 50 and 50/5 = 10, so the radii are 50, 40, 30, 20
        // and 10. All are centred at (200, 50) and rotated about (200, 200).
        int interval = (getWidth() >> 3) / circleNum;
        if (radialGradient == null) {
            radialGradient = new RadialGradient((getWidth() >> 1), (getWidth() >> 1), 2 * getWidth() / 3,
                    new int[] {Color.parseColor("#E0EEE0"), Color.parseColor("#00CD66")}, null, Shader.TileMode.CLAMP);
            circlePaint.setShader(radialGradient);
        }
        for (int i = 0; i < circlePaths.length; ++i) {
            // Paths are built only at the first layout, so a later change in width keeps the old
            // geometry.
            if(circlePaths[i] != null){
                break;
            }
            circlePaths[i] = new Path();
            circlePaths[i].addCircle((getWidth() >> 1), (getWidth() >> 3), (getWidth() >> 3) - i * interval, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int j = 0; j < circlePaths.length; ++j) {
            canvas.save();
            // The pivot is taken from the width alone, so the orbit is only centred in a square
            // view.
            canvas.rotate((float) moveAngles[j], (getWidth() >> 1), (getWidth() >> 1));
            canvas.drawPath(circlePaths[j], circlePaint);
            canvas.restore();
        }
        changeMoveAngles();
        // Each draw schedules the next one, which keeps the animation looping without a timer.
        postInvalidateDelayed(5);
    }

    private void changeMoveAngles() {
        int i = 0;
        do {
            // Circle i starts moving only after circle i-1 has passed 12 - 2i degrees: 10, 8, 6
            // and 4 degrees for circles 1 to 4.
            if (i != 0 && moveAngles[i - 1] < 12 - (i << 1)) {
                ++i;
                continue;
            }
            // A finished circle is held at 360 degrees; only the last one finishing triggers the
            // reset.
            if (moveAngles[i] >= 360) {
                moveAngles[i] = 360;
                if(i == circlePaths.length - 1){
                    restartMove();
                }
                ++i;
                continue;
            }
            if (moveAngles[i] <= 180) {
                // Starting from rest, the angle is 4.9 t² degrees, so t = 1 s gives 4.9. Crossing
                // 180 records halfAngle and starts the deceleration clock.
                moveAngles[i] = getNextAngle(0, ac, accTimes[i]);
                accTimes[i] += perTime;
                if (moveAngles[i] > 180) {
                    redTimes[i] += perTime;
                    halfAngle[i] = moveAngles[i];
                }
            } else {
                // Deceleration starts at speed accTimes × ac and slows at the same rate, so the
                // second half mirrors the first.
                moveAngles[i] = halfAngle[i] + getNextAngle(accTimes[i] * ac, -ac, redTimes[i]);
                redTimes[i] += perTime;
            }
            ++i;
        } while (i < moveAngles.length);
    }

    private void restartMove() {
        for(int i = 0; i < moveAngles.length; ++i){
            moveAngles[i] = 0;
            accTimes[i] = 0;
            redTimes[i] = 0f;
            halfAngle[i] = 0;
        }
    }
    private double getNextAngle(double vs, float a, float t) {
        // Distance under constant acceleration: v·t + a·t²/2.
        return vs * t + a * t * t / 2;
    }

}
