/*
 * Draws a transparent overlay on top of a camera preview that guides the user toward a staking
 * target, redrawn on a background thread about every 70 ms. Other code pushes screen positions,
 * distances, an azimuth and a stake result through the setters, and the render loop in run reads
 * them at the next frame. Apart from the volatile isDraw flag, no lock guards these fields. The
 * lifecycle goes: the constructor registers the holder callback, surfaceCreated starts the thread,
 * and surfaceDestroyed clears isDraw and joins the thread before the surface goes away.
 */
package com.garnovex.sdk4business.ar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.test.R;

public class ARSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    /**
     * Milliseconds slept after each frame, so the loop draws at most about 14 frames per second,
     * fewer when drawing is slow.
     */
    private static final int FRAME_DELAY = 70;
    private Context context;
    private Paint paint;
    private Paint linePaint;
    private Path path;
    private SurfaceHolder mSurfaceHolder;
    private TextPaint mTextPaint;
    private Bitmap mTargetBitmap = null;
    private Bitmap mCurrentPositionBitmap = null;
    /**
     * (cx1, cy1) is the pivot for the azimuth rotation and anchors the arrows, the long-line label
     * and the current-position bitmap; (cx, cy) anchors the target bitmap, the near-target circle
     * and the side labels.
     */
    private float cx1 = 0, cy1 = 0, cx = 0, cy = 0;
    private float lineStartCx = 0, lineStartCy = 0, lineEndCx = 0, lineEndCy = 0;
    private boolean isOverTop;
    private boolean isOverMileage;
    boolean isDrawTarget = true;
    /**
     * Flat arrays in Canvas.drawLines layout: each group of four floats x0, y0, x1, y1 is one
     * separate segment.
     */
    private float[] lineDrawPointTemps;
    private float[] cadDrawPointTemps;
    /**
     * Compared against 0.05 and 0.5 to choose the label layout and the target icon scale, and
     * printed with an "m" suffix.
     */
    double calculateDistance = 0.0;
    /**
     * On-screen line length in pixels; it is compared directly with labelWidth and also drives the
     * arrow count.
     */
    double lintStrDistance = 0.0;
    /**
     * Passed to Canvas.rotate, so it is in degrees, clockwise about (cx1, cy1).
     */
    double azimuth = 0.0;
    private boolean isBottomCamera = false;
    private boolean isMisaligned;
    /**
     * Volatile because the render thread polls it while surfaceDestroyed clears it from another
     * thread.
     */
    private volatile boolean isDraw;
    private Thread mRenderThread;
    private boolean hasDraw;
    private tagStakeResult stakeResult;
    /**
     * Cached in onMeasure and used to centre the bottom info panel and to place the misalignment
     * tip near the bottom edge.
     */
    int heightPixels;
    int widthPixels;
    private double slopeAngle;

    public ARSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public ARSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ARSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor, so the paints, bitmaps and holder callback exist before the
     * surface can be created.
     */
    private void init(Context context) {
        this.context = context;

        path = new Path();
        paint = new Paint();
        linePaint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);

        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(10f);
        linePaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);

        // 设置画笔的画线效果--虚线显示
        DashPathEffect effect = new DashPathEffect(new float[]{10, 10}, 1);
        // The dash effect stays on paint for every later stroke drawn with it, so the connecting
        // lines in drawTarget come out dashed, while linePaint draws solid lines.
        paint.setPathEffect(effect);

        // 在 SurfaceView 控件的构造方法中创建 Paint 对象
        mTextPaint = new TextPaint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.BLUE);
        mTextPaint.setStrokeWidth(4); // 设置画笔的画线宽度
        mTextPaint.setTextSize(pxFromDp(context, 18)); // 设置绘制文字的字号

        // Both bitmaps are decoded once here and reused each frame; the scaled target copies in
        // drawTarget are derived from mTargetBitmap.
        mTargetBitmap = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.ic_camera_target);
        mCurrentPositionBitmap = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.ic_camera_current);
        // Registering this view as the callback is what makes surfaceCreated and surfaceDestroyed
        // start and stop the render thread.
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
    }

    // 定义一个将 dp 值转换为像素值的方法
    public static float pxFromDp(Context context, float dp) {
        // Multiplies by the screen density, for example 18 dp at density 2.0 gives 36 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // 绘制目标点、连线、距离提示和放样信息
    private void drawTarget(Canvas canvas) {
        // 画当前点到目标点的连线
        paint.setStrokeWidth(10f);
        // paint is shared and mutated throughout drawTarget, so every block below sets the colour
        // and style it needs instead of relying on earlier state.
        paint.setColor(0xFF0186FC);
        paint.setStyle(Paint.Style.STROKE);
        Path line = new Path();
        line.moveTo(cx, cy);
        line.lineTo(cx1, cy1);
        canvas.drawPath(line, paint);
        // In line staking past the mileage range, a red line also joins (cx, cy) to the line's
        // start point when isOverTop is set, and to its end point otherwise.
        if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LineStake && isOverMileage) {
            paint.setColor(0xFFFF0000);
            if (isOverTop) {
                Path pic = new Path();
                pic.moveTo(lineStartCx, lineStartCy);
                pic.lineTo(cx, cy);
                canvas.drawPath(pic, paint);
            } else {
                Path pic = new Path();
                pic.moveTo(lineEndCx, lineEndCy);
                pic.lineTo(cx, cy);
                canvas.drawPath(pic, paint);
            }
        }

        // 画线路/CAD 放样线
        paint.setColor(0xFF0186FC);
        // Polylines are only drawn for the bottom camera and only for the stake mode that matches
        // the array.
        if (lineDrawPointTemps != null && lineDrawPointTemps.length != 0 && DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LineStake && isBottomCamera) {
            canvas.drawLines(lineDrawPointTemps, linePaint);
        }
        if (cadDrawPointTemps != null && cadDrawPointTemps.length != 0 && DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.CadStake && isBottomCamera) {
            canvas.drawLines(cadDrawPointTemps, linePaint);
        }

        // This outer save pairs with the restore after the label block, which undoes the azimuth
        // rotation applied below without a save of its own.
        canvas.save();
        String text = String.format("%.3fm", calculateDistance);
        // Works out to text width plus 55 dp; for example, at density 2 with a 100 px text,
        // labelWidth = 100 + 110 = 210 px.
        float labelWidth = SizeUtils.dp2px(30) + mTextPaint.measureText(text) + SizeUtils.dp2px(5) + SizeUtils.dp2px(15) + SizeUtils.dp2px(5);

        // At 0.05 or more the label and arrows follow the line; below that the target counts as
        // reached and a green circle with a centred label is drawn instead.
        if (calculateDistance >= 0.05) {
            //矩形
            mTextPaint.setColor(0xFFF6F6F6);
            // After this rotation the canvas "up" axis points along the azimuth, which is the
            // direction the arrows drawn by drawArrow point.
            canvas.rotate((float) azimuth, cx1, cy1);
            // If the line is longer than the label, the label is laid along the line itself by
            // rotating another 90 degrees, starting lintStrDistance back from (cx1, cy1) plus 15
            // dp.
            if (lintStrDistance > labelWidth) {
                canvas.save();
                canvas.rotate(90, cx1, cy1);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x800186FC);
                if (DataSourceGlobalUtil.isShowARTargetDistance()) {
                    canvas.drawRoundRect(new RectF(cx1 - (float) lintStrDistance + SizeUtils.dp2px(15), cy1 - 30f, cx1 - (float) lintStrDistance + labelWidth - SizeUtils.dp2px(10), cy1 + 30f), 20f, 20f, paint); // 第二个参数是x半径，第三个参数是y半径
                    canvas.drawText(text, cx1 - (float) lintStrDistance + SizeUtils.dp2px(20), cy1 + 15f, mTextPaint);
                }
                canvas.restore();
            } else {
                // A short line leaves no room along it, so the azimuth is undone and the label is
                // placed horizontally beside (cx, cy).
                canvas.save();
                canvas.rotate((float) -azimuth, cx1, cy1);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x800186FC);
                // The label goes on the side of the target away from (cx1, cy1). Both branches
                // give a box width of labelWidth minus 45 dp, that is text width plus 10 dp.
                if (cx <= cx1) {
                    if (DataSourceGlobalUtil.isShowARTargetDistance()) {
                        canvas.drawRoundRect(new RectF(cx + SizeUtils.dp2px(25), cy - SizeUtils.dp2px(10), cx + labelWidth - SizeUtils.dp2px(20), cy + SizeUtils.dp2px(10)), 20f, 20f, paint); // 第二个参数是x半径，第三个参数是y半径
                        canvas.drawText(text, cx + SizeUtils.dp2px(30), cy + SizeUtils.dp2px(5), mTextPaint);
                    }
                } else {
                    if (DataSourceGlobalUtil.isShowARTargetDistance()) {
                        canvas.drawRoundRect(new RectF(cx - SizeUtils.dp2px(25) - labelWidth + SizeUtils.dp2px(45), cy - SizeUtils.dp2px(10), cx - SizeUtils.dp2px(25), cy + SizeUtils.dp2px(10)), 20f, 20f, paint); // 第二个参数是x半径，第三个参数是y半径
                        canvas.drawText(text, cx - SizeUtils.dp2px(30) - labelWidth + SizeUtils.dp2px(55), cy + SizeUtils.dp2px(5), mTextPaint);
                    }
                }
                canvas.restore();
            }

            //绘制箭头的交互
            int size = SizeUtils.px2dp((float) (lintStrDistance - labelWidth + SizeUtils.dp2px(45))) / 60;
            for (int i = 0; i < Math.min(size, 3); i++) {
                drawArrow(canvas, cx1, cy1, i);
            }
        } else {
            //画圆
            paint.setColor(0x6A00FF00);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            canvas.drawCircle(cx, cy, SizeUtils.dp2px(30f), paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            //矩形画在圆上面
            paint.setColor(0x800186FC);
            // Rotating by azimuth and then by -azimuth inside the save cancels out, so the label
            // above the circle stays horizontal; the outer restore then drops the remaining
            // rotation.
            canvas.rotate((float) azimuth, cx1, cy1);
            canvas.save();
            canvas.rotate((float) -azimuth, cx1, cy1);
            mTextPaint.setColor(0xFFF6F6F6);
            if (DataSourceGlobalUtil.isShowARTargetDistance()) {
                // The box is centred on cx and spans 55 dp to 35 dp above cy, clearing the 30 dp
                // circle.
                canvas.drawRoundRect(new RectF(cx - (labelWidth - SizeUtils.dp2px(45)) / 2, cy - SizeUtils.dp2px(55), cx + (labelWidth - SizeUtils.dp2px(45)) / 2, cy - SizeUtils.dp2px(35)), 20f, 20f, paint); // 第二个参数是x半径，第三个参数是y半径
                canvas.drawText(text, cx - ((labelWidth - SizeUtils.dp2px(45)) / 2 - SizeUtils.dp2px(5)), cy - SizeUtils.dp2px(39), mTextPaint);
            }
            canvas.restore();
        }
        canvas.restore();
        mTextPaint.setColor(0xFF0000FF);

        // The icon is full size above 0.5. Between 0.05 and 0.5 it is scaled by distance + 0.5,
        // for example 0.3 gives 0.8x and 0.5 gives 1.0x, so the size changes smoothly. Below 0.05
        // it is fixed at 0.5x.
        if (isDrawTarget) {
            if (calculateDistance > 0.5) {
                canvas.drawBitmap(mTargetBitmap, cx - mTargetBitmap.getWidth() / 2, cy - mTargetBitmap.getHeight() / 2, new Paint()); // 使用默认画笔参数
            } else if (calculateDistance <= 0.5 && calculateDistance >= 0.05) {
                //距离小于0.5，做图标的放大缩小
                Matrix matrix2 = new Matrix();
                // A new scaled bitmap is created on every frame that falls in this range.
                matrix2.postScale((float) (calculateDistance + 0.5), (float) (calculateDistance + 0.5));
                Bitmap newBitmap = Bitmap.createBitmap(mTargetBitmap, 0, 0, mTargetBitmap.getWidth(), mTargetBitmap.getHeight(), matrix2, true);
                canvas.drawBitmap(newBitmap, cx - newBitmap.getWidth() / 2, cy - newBitmap.getHeight() / 2, new Paint()); // 使用默认画笔参数
            } else {
                Matrix matrix2 = new Matrix();
                matrix2.postScale((float) 0.5, (float) 0.5);
                Bitmap newBitmap = Bitmap.createBitmap(mTargetBitmap, 0, 0, mTargetBitmap.getWidth(), mTargetBitmap.getHeight(), matrix2, true);
                canvas.drawBitmap(newBitmap, cx - newBitmap.getWidth() / 2, cy - newBitmap.getHeight() / 2, new Paint()); // 使用默认画笔参数
            }
        }

        //绘制当前位置图标
        if (isBottomCamera)
            canvas.drawBitmap(mCurrentPositionBitmap, cx1 - mCurrentPositionBitmap.getWidth() / 2, cy1, new Paint()); // 使用默认画笔参数

        // Everything above is drawn on every frame; the text panel and the misalignment tip need a
        // stake result.
        if (stakeResult == null)
            return;

        // Names of 11 characters or more are shortened by splitName before formatting.
        String text1 = String.format(context.getString(R.string.visual_loft_target_and_distance), splitName(stakeResult.getName()), stakeResult.getDistance());

        // Zero counts as north or east, since only a negative delta switches the label to south or
        // west.
        boolean isNorth = stakeResult.getDetalN() >= 0.0;
        boolean isEast = stakeResult.getDetalE() >= 0.0;

        String format = isNorth ? context.getString(R.string.visual_loft_actual_distance_n) + " " : context.getString(R.string.visual_loft_actual_distance_s) + " ";
        format += isEast ? context.getString(R.string.visual_loft_actual_distance_e) + " " : context.getString(R.string.visual_loft_actual_distance_w) + " ";
        // The combined pattern from the two resource strings is given the sizes of detalN and then
        // detalE, as the labels carry the direction.
        String text2 = String.format(format, Math.abs(stakeResult.getDetalN()), Math.abs(stakeResult.getDetalE()));
        // A positive height delta selects the fill label; zero or negative selects dig. The
        // magnitude is always printed unsigned.
        text2 = text2 + " " + String.format(" %s:%.3fm", stakeResult.getDetalH() > 0.0 ? context.getString(R.string.stake_info_go_fill) : getContext().getString(R.string.stake_info_go_dig), Math.abs(stakeResult.getDetalH()));
        // The wider of the two lines sets the panel width, so both lines start at the same left x
        // and the box extends 10 px past each side.
        float textWidth = Math.max(mTextPaint.measureText(text1), mTextPaint.measureText(text2));
        //背后到灰色矩形框
        paint.setColor(0x80F6F6F6);
        paint.setStyle(Paint.Style.FILL);
        if (DataSourceGlobalUtil.isShowARBottomTips()) {
            // Fixed pixel rows 170 to 300 hold the panel, with baselines at 220 and 280.
            canvas.drawRoundRect(new RectF((widthPixels - textWidth) / 2 - 10, 170f, (widthPixels + textWidth) / 2 + 10, 300f), 20f, 20f, paint); // 第二个参数是x半径，第三个参数是y半径
            canvas.drawText(text1, (widthPixels - textWidth) / 2, 220f, mTextPaint);
            canvas.drawText(text2, (widthPixels - textWidth) / 2, 280f, mTextPaint);
        }

        // The tip reuses paint, still holding the grey fill set for the panel, for its background
        // box.
        if (isMisaligned && DataSourceGlobalUtil.isShowARMisaligned()) {
            String tip = context.getString(R.string.keep_degree_for_device);
            float tipWidth = mTextPaint.measureText(tip);
            canvas.drawRoundRect(new RectF((widthPixels - tipWidth) / 2 - 10, heightPixels - SizeUtils.dp2px(78), (widthPixels + tipWidth) / 2 + 10, heightPixels - SizeUtils.dp2px(48)), 20f, 20f, paint); // 第二个参数是x半径，第三个参数是y半径
            // The red text colour lasts only until the next frame, where mTextPaint is reset to
            // blue after the label block.
            mTextPaint.setColor(0xFFFF0000);
            canvas.drawText(tip, (widthPixels - tipWidth) / 2, heightPixels - SizeUtils.dp2px(56), mTextPaint);
        }
    }

    /**
     * Draws one chevron pointing up the current canvas axis, shifted 40 dp further up for each
     * index i, so indices 0 to 2 stack along the line. A light outer shape is drawn first and a
     * slightly inset blue one on top, which leaves a light border.
     */
    private void drawArrow(Canvas canvas, float x, float y, int i) {
        int arrowSize = i * SizeUtils.dp2px(40);
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setStrokeWidth(2);
        paint2.setAntiAlias(true);
        paint2.setColor(0xFFF6F6F6);
        paint2.setPathEffect(new CornerPathEffect(4));

        // The shared path field is reset before each shape; it is only touched from the render
        // thread.
        path.reset();
        path.moveTo(x, y - SizeUtils.dp2px(48) - arrowSize);
        path.lineTo(x - SizeUtils.dp2px(36), y - SizeUtils.dp2px(12) - arrowSize);
        path.lineTo(x - SizeUtils.dp2px(24), y - SizeUtils.dp2px(12) - arrowSize);
        path.lineTo(x, y - SizeUtils.dp2px(36) - arrowSize);
        path.lineTo(x + SizeUtils.dp2px(24), y - SizeUtils.dp2px(12) - arrowSize);
        path.lineTo(x + SizeUtils.dp2px(36), y - SizeUtils.dp2px(12) - arrowSize);
        path.close();
        canvas.drawPath(path, paint2);

        path.reset();
        path.moveTo(x, y - SizeUtils.dp2px(46.5f) - arrowSize);
        path.lineTo(x - SizeUtils.dp2px(33.5f), y - SizeUtils.dp2px(13.5f) - arrowSize);
        path.lineTo(x - SizeUtils.dp2px(24.5f), y - SizeUtils.dp2px(13.5f) - arrowSize);
        path.lineTo(x, y - SizeUtils.dp2px(37.5f) - arrowSize);
        path.lineTo(x + SizeUtils.dp2px(24.5f), y - SizeUtils.dp2px(13.5f) - arrowSize);
        path.lineTo(x + SizeUtils.dp2px(33.5f), y - SizeUtils.dp2px(13.5f) - arrowSize);
        path.close();
        paint2.setColor(0xFF0186FC);
        canvas.drawPath(path, paint2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is stored for drawTarget, which uses it instead of the canvas size to
        // centre text.
        widthPixels = this.getMeasuredWidth();
        heightPixels = this.getMeasuredHeight();
    }

    public void setCx1(float cx1) {
        this.cx1 = cx1;
    }

    public void setCy1(float cy1) {
        this.cy1 = cy1;
    }

    public void setCx(float cx) {
        this.cx = cx;
    }

    public void setCy(float cy) {
        this.cy = cy;
    }

    public void setLineStartCx(float lineStartCx) {
        this.lineStartCx = lineStartCx;
    }

    public void setLineStartCy(float lineStartCy) {
        this.lineStartCy = lineStartCy;
    }

    public void setLineEndCx(float lineEndCx) {
        this.lineEndCx = lineEndCx;
    }

    public void setLineEndCy(float lineEndCy) {
        this.lineEndCy = lineEndCy;
    }

    public void setOverMileage(boolean overMileage) {
        isOverMileage = overMileage;
    }

    public void setOverTop(boolean overTop) {
        isOverTop = overTop;
    }

    public boolean isOverTop() {
        return isOverTop;
    }

    public void setDrawTarget(boolean drawTarget) {
        isDrawTarget = drawTarget;
    }

    /**
     * The array is stored by reference and read at the next frame.
     */
    public void setCadDrawPointTemps(float[] cadDrawPointTemps) {
        this.cadDrawPointTemps = cadDrawPointTemps;
    }

    public void setLineDrawPointTemps(float[] lineDrawPointTemps) {
        this.lineDrawPointTemps = lineDrawPointTemps;
    }

    public void setCalculateDistance(double calculateDistance) {
        this.calculateDistance = calculateDistance;
    }

    /**
     * Expected in pixels, because drawTarget compares it with labelWidth.
     */
    public void setLintStrDistance(double lintStrDistance) {
        this.lintStrDistance = lintStrDistance;
    }

    public void setAzimuth(double azimuth) {
        this.azimuth = azimuth;
    }

    public void setStakeResult(tagStakeResult stakeResult) {
        this.stakeResult = stakeResult;
    }

    public void setMisaligned(boolean misaligned) {
        isMisaligned = misaligned;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The flag is set before the thread starts, so the run loop's first check sees true.
        isDraw = true;
        mRenderThread = new Thread(this);
        mRenderThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag ends the run loop after its current frame.
        synchronized (this) {
            isDraw = false;
        }
        Thread renderThread = mRenderThread;
        if (renderThread != null) {
            try {
                // Waiting for the loop to exit keeps lockCanvas from being called after the
                // holder's surface has been destroyed.
                renderThread.join();
            } catch (InterruptedException e) {
                // The interrupt status is restored, and the thread reference is still cleared
                // below.
                Thread.currentThread().interrupt();
            }
            mRenderThread = null;
        }
    }

    @Override
    public void run() {
        while (isDraw) {
            // lockCanvas can return null when the surface is not ready; that frame is skipped, but
            // the loop still sleeps.
            Canvas canvas = mSurfaceHolder.lockCanvas(null);//获取画布   锁定画布
            if (canvas != null) {
                try {
                    // Clearing to transparent removes the previous frame, so only the current
                    // overlay shows over the camera view.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    drawTarget(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Unlocking in finally posts the canvas even when drawing failed, so the next
                    // lockCanvas does not find it still locked.
                    try {
                        mSurfaceHolder.unlockCanvasAndPost(canvas);//结束画布锁定并显示到屏幕上
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // SystemClock.sleep ignores interrupts, so the loop only ends through isDraw.
            SystemClock.sleep(FRAME_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // A translucent format and media-overlay Z order let this surface show above a camera
        // surface while transparent pixels reveal it.
        this.setZOrderMediaOverlay(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        this.setZOrderMediaOverlay(false);
        super.onDetachedFromWindow();
    }

    private String splitName(String name) {
        // Names of length 11 or more keep their first 10 characters plus "..."; for example,
        // "ABCDEFGHIJK" becomes "ABCDEFGHIJ...".
        if (name.length() >= 11) {
            name = new StringBuilder(name.substring(0, 10)).append("...").toString();
        }
        return name;
    }

    public void setBottomCamera(boolean bottomCamera) {
        isBottomCamera = bottomCamera;
    }

    public double getSlopeAngle() {
        return slopeAngle;
    }

    public void setSlopeAngle(double slopeAngle) {
        this.slopeAngle = slopeAngle;
    }
}
