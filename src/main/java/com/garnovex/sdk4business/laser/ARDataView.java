/*
 * Draws an AR guidance overlay on top of a camera preview, using only the state that callers push
 * in through setters before the view redraws. In laser survey work mode with a LaserArResult set,
 * it draws just a bottom card with distance, height, north and east. Otherwise, once a stake
 * result is set, it draws a connector from (cx1, cy1) to (cx, cy) and, depending on the global
 * work mode, over-mileage and route or CAD polylines. It then adds a rotated distance label with
 * up to three chevrons (or a circle when very close), a scaled target bitmap, a bottom offset card
 * and a tilt warning. No setter calls invalidate(), so callers must request the redraw themselves.
 */
package com.garnovex.sdk4business.laser;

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
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.test.R;

public class ARDataView extends View {
    /**
     * paint is shared by every fill and stroke in drawTarget; the colour, style and width it is
     * left with carry into the next use and the next frame. linePaint is a fixed 10px red stroke
     * used only for the polylines.
     */
    private Paint paint, linePaint;
    private Path path; //箭头绘制路径
    private TextPaint mTextPaint; //文字属性画笔
    private Bitmap mTargetBitmap = null, mCurrentPositionBitmap = null; //点线目标物体
    /**
     * (cx, cy) is where the target bitmap and near-target circle are centred; (cx1, cy1) is the
     * other end of the connector and the pivot for every canvas rotation.
     */
    private float cx = 0, cy = 0, cx1 = 0, cy1 = 0;//位置坐标量
    private float lineStartCx = 0, lineStartCy = 0, lineEndCx = 0, lineEndCy = 0;//线的坐标
    /**
     * Both arrays go straight to Canvas.drawLines, so each group of four floats (x0, y0, x1, y1)
     * is one separate segment.
     */
    private float[] cadDrawPointTemps, lineDrawPointTemps;//CAD线或线路线的绘制点
    boolean isDrawTarget = true;//是否显示标靶
    private boolean isOverMileage, isOverTop, isMisaligned;
    /**
     * lintStrDistance is a pixel length compared against the label width; azimuth is in degrees
     * for Canvas.rotate; calculateDistance is printed with an "m" suffix and drives the 0.05 and
     * 0.5 thresholds.
     */
    double lintStrDistance = 0, azimuth = 0, calculateDistance;
    private double slopeAngle;
    /**
     * Cached by onMeasure and zero until the first measure pass; the bottom cards are positioned
     * from them.
     */
    int widthPixels, heightPixels;
    /**
     * When non-null in LaserSurvey mode, it takes precedence and the stake overlay is skipped.
     */
    private LaserArResult target;
    private tagStakeResult stakeResult;

    public ARDataView(Context context) {
        super(context);
        init(context);
    }

    public ARDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ARDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ARDataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private Context context = null;

    /**
     * Paints and both bitmaps are built once here and reused on every frame, so onDraw only
     * adjusts their colours and styles.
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
        DashPathEffect pathEffect = new DashPathEffect(new float[]{10, 10}, 1);
        paint.setPathEffect(pathEffect);
        // 设置字体属性
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);//设置画笔
        mTextPaint.setColor(Color.BLUE);//字体颜色
        mTextPaint.setStrokeWidth(4);
        mTextPaint.setTextSize(pxFromDp(context, 18));
        mTargetBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_camera_target);//标靶图片
        mCurrentPositionBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_camera_current);//当前位置图标

    }

    /**
     * Multiplies by display density; for example, 18dp at density 3.0 gives 54px.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthPixels = getMeasuredWidth();
        heightPixels = getMeasuredHeight();
    }


    /**
     * Like every setter here, this only stores the value; nothing is drawn until the view is
     * invalidated.
     */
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

    public void setLineEndCy(float lineEndCy) { this.lineEndCy = lineEndCy; }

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
     * The array is held by reference, so any later change the caller makes to it shows up on the
     * next draw.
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

    //名称过长时截断并加省略号
    private String splitName(String stakeName) {
        // Names of 11 or more characters keep their first 10 plus "...", so a 12-character name
        // becomes 13 characters while a 10-character name is returned as is; the name must be
        // non-null.
        if (stakeName.length() >= 11) {
            return new StringBuilder(stakeName.substring(0, 10)).append("...").toString();
        }
        return stakeName;
    }

    public double getSlopeAngle() {
        return slopeAngle;
    }

    public void setSlopeAngle(double slopeAngle) {
        this.slopeAngle = slopeAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTarget(canvas);
    }

    private void drawTarget(Canvas canvas) {
        // The laser card returns early, so in LaserSurvey mode with a target set, none of the
        // stake graphics are drawn.
        if (target != null && DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LaserSurvey) {
            mTextPaint.setColor(Color.BLUE);//字体颜色
            //高程 和斜距
            String hAndD = String.format(this.context.getString(R.string.visual_loft_distance_and_h) + " ", target.distance, target.high);
            //东北
            String eAndN1 = String.format(this.context.getString(R.string.visual_loft_actual_distance_n) + " ", target.north);
            String eAndN2 = String.format(this.context.getString(R.string.visual_loft_actual_distance_e) + " ", target.east);
            String eAndN = eAndN1 + " " + eAndN2;

            float tipW = mTextPaint.measureText(hAndD);//宽度
            float tipW2 = mTextPaint.measureText(eAndN);
            // The card is as wide as the longer line plus 10px per side, spanning heightPixels-170
            // to heightPixels-40; with a width of 1080 and a text width of 400, it runs from x=330
            // to x=750.
            float workspaceW = Math.max(tipW, tipW2);

            paint.setColor(0x80F6F6F6);
            paint.setStyle(Paint.Style.FILL);

            canvas.drawRoundRect((widthPixels - workspaceW) / 2 - 10, heightPixels - 170, (widthPixels + workspaceW) / 2 + 10, heightPixels - 40, 20, 20, paint);
            canvas.drawText(hAndD, (widthPixels - workspaceW) / 2, heightPixels - 120, mTextPaint);
            canvas.drawText(eAndN, (widthPixels - workspaceW) / 2, heightPixels - 50, mTextPaint);
            return;
        } else if (stakeResult != null) {
            //画连接线
            paint.setStrokeWidth(10);
            paint.setColor(0xFF0186FC);
            paint.setStyle(Paint.Style.STROKE);
            Path ppath = new Path();
            ppath.moveTo(cx, cy);
            ppath.lineTo(cx1, cy1);
            canvas.drawPath(ppath, paint);
            //画超远超近线
            if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LineStake && isOverMileage) {
                paint.setColor(0xffff0000);
                if (isOverTop) {
                    Path path = new Path();
                    path.moveTo(lineStartCx, lineStartCy);
                    path.lineTo(cx, cy);
                    canvas.drawPath(path, paint);
                } else {
                    Path path = new Path();
                    path.moveTo(lineEndCx, lineEndCy);
                    path.lineTo(cx, cy);
                    canvas.drawPath(path, paint);
                }
            }
            paint.setColor(0xFF0186FC);
            // The route polyline is drawn only in LineStake mode and the CAD polyline only in
            // CadStake mode.
            if (!(lineDrawPointTemps == null || lineDrawPointTemps.length == 0) && DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LineStake)
                canvas.drawLines(lineDrawPointTemps, linePaint);
            if (!(cadDrawPointTemps == null || cadDrawPointTemps.length == 0) && DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.CadStake)
                canvas.drawLines(cadDrawPointTemps, linePaint);
            // Paired with the restore after the distance label, so the azimuth rotation never
            // reaches the bitmap or the bottom cards.
            canvas.save();//旋转坐标前
            String circleDistStr = String.format("%.3fm", calculateDistance);
            float textW = mTextPaint.measureText(circleDistStr);
            // Text width plus 55dp of padding; for example, 150px of text at density 3 gives 150 +
            // 165 = 315px.
            float realBoxWidth = textW + SizeUtils.dp2px(30) + SizeUtils.dp2px(15) + SizeUtils.dp2px(5) + SizeUtils.dp2px(5);
            if (calculateDistance >= 0.05) {
                mTextPaint.setColor(0XFFF6F6F6);//字体颜色
                // After this rotation, "up" (negative y) from (cx1, cy1) points along the azimuth,
                // which is the direction drawArrow builds its chevrons in.
                canvas.rotate((float) azimuth, cx1, cy1);//绕起点旋转
                //画距离框
                if(lintStrDistance > realBoxWidth){
                    canvas.save();
                    canvas.rotate(90, cx1, cy1);//绕起点旋转
                    //画一个框
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0x800186FC);
                    canvas.drawRoundRect(new RectF(cx1 - (float) lintStrDistance + SizeUtils.dp2px(15), cy1 - 30,
                            cx1 - (float) lintStrDistance + realBoxWidth - SizeUtils.dp2px(10), cy1 + 30)
                            , 20, 20, paint);
                    canvas.drawText(circleDistStr, cx1 - (float) lintStrDistance + SizeUtils.dp2px(20),
                            cy1 + 15, mTextPaint);
                    canvas.restore();
                } else {
                    canvas.save();//创建新的坐标系
                    // Undoing the azimuth keeps the label horizontal beside the target; it goes to
                    // the right of (cx, cy) when cx <= cx1, otherwise to the left.
                    canvas.rotate(-(float) azimuth, cx1, cy1);//绕起点旋转
                    //画一个框
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0x800186FC);
                    if (cx <= cx1) {
                        // In both cases the box is realBoxWidth - 45dp wide (text width plus 10dp)
                        // and starts 25dp from the target point.
                        canvas.drawRoundRect(new RectF(cx + SizeUtils.dp2px(25),
                                cy - SizeUtils.dp2px(10), cx + realBoxWidth - SizeUtils.dp2px(20), cy + SizeUtils.dp2px(10))
                                , 20, 20, paint);
                        canvas.drawText(circleDistStr, cx + SizeUtils.dp2px(30),
                                cy + SizeUtils.dp2px(5), mTextPaint);
                    } else {
                        canvas.drawRoundRect(new RectF(cx - SizeUtils.dp2px(25) - realBoxWidth + SizeUtils.dp2px(45),
                                cy - SizeUtils.dp2px(10), cx - SizeUtils.dp2px(25), cy + SizeUtils.dp2px(10))
                                , 20, 20, paint);
                        canvas.drawText(circleDistStr, cx - SizeUtils.dp2px(30) - realBoxWidth + SizeUtils.dp2px(55),
                                cy + SizeUtils.dp2px(5), mTextPaint);
                    }
                    canvas.restore();//恢复坐标系
                }

                //箭头数量,最多3个
                float distances = (float) (lintStrDistance - realBoxWidth + SizeUtils.dp2px(45));
                int i = SizeUtils.px2dp(distances);
                int infos = i / 60;
                int k = Math.min(infos, 3);
                for (int j = 0; j < k; j++) {
                    drawArrow(canvas, cx1, cy1, j);
                }
            } else {
                //距离很近时画圆
                paint.setColor(0x6A00FF00);
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                canvas.drawCircle(cx, cy, SizeUtils.dp2px(30), paint);
                paint.setStyle(Paint.Style.FILL);
                //创建框
                paint.setAntiAlias(true);
                paint.setColor(0x800186FC);
                canvas.save();//创建新的坐标系
                mTextPaint.setColor(0XFFF6F6F6);//字体颜色
                canvas.drawRoundRect(new RectF(cx - (realBoxWidth - SizeUtils.dp2px(45)) / 2,
                        cy - SizeUtils.dp2px(55), cx + (realBoxWidth - SizeUtils.dp2px(45)) / 2, cy - SizeUtils.dp2px(35))
                        , 20, 20, paint);
                canvas.drawText(circleDistStr, cx - ((realBoxWidth - SizeUtils.dp2px(45)) / 2 - SizeUtils.dp2px(5)),
                        cy - SizeUtils.dp2px(39), mTextPaint);
                canvas.restore();//恢复坐标系
            }
            canvas.restore();//旋转坐标后

            // Reset so the bottom card text is not drawn in the near-white label colour.
            mTextPaint.setColor(Color.BLUE);//字体颜色

            if (isDrawTarget) {
                // Between 0.05 and 0.5 the scale is distance + 0.5, so 0.3 gives 0.8 and the range
                // runs from 0.55 to 1.0; below 0.05 a fixed 0.5 is used.
                if (calculateDistance > 0.5) { //  大于50公分不缩放
                    canvas.drawBitmap(mTargetBitmap, cx - mTargetBitmap.getWidth() / 2,
                            cy - mTargetBitmap.getHeight() / 2, new Paint());
                } else if (calculateDistance <= 0.5 && calculateDistance >= 0.05) { //  5到50公分之间随距离渐变缩小
                    Matrix matrix = new Matrix();
                    matrix.postScale((float) (calculateDistance + 0.5f), (float) (calculateDistance + 0.5f));
                    Bitmap bitmap = Bitmap.createBitmap(mTargetBitmap, 0, 0, mTargetBitmap.getWidth(), mTargetBitmap.getHeight(), matrix, true);
                    canvas.drawBitmap(bitmap, cx - bitmap.getWidth() / 2,
                            cy - bitmap.getHeight() / 2, new Paint());
                } else { //  小于5公分缩小一半
                    Matrix matrix = new Matrix();
                    matrix.postScale(0.5f, 0.5f);
                    Bitmap bitmap = Bitmap.createBitmap(mTargetBitmap, 0, 0, mTargetBitmap.getWidth(), mTargetBitmap.getHeight(), matrix, true);
                    canvas.drawBitmap(bitmap, cx - bitmap.getWidth() / 2,
                            cy - bitmap.getHeight() / 2, new Paint());
                }
            }

            if (stakeResult == null) return;

            String tipTitleStr = String.format(this.context.getString(R.string.visual_loft_target_and_distance), splitName(stakeResult.getName()), stakeResult.getDistance());


            String offsetColorNorS, offsetColorEorW;

            // Each sign picks the N or S and E or W label, and the magnitudes are printed with
            // abs; for example, detalN -0.12 and detalE 0.3 give the S label with 0.12 and the E
            // label with 0.3.
            boolean offsetNorS = stakeResult.getDetalN() >= 0.0D;
            boolean offsetEorW = stakeResult.getDetalE() >= 0.0D;

            StringBuilder workspace = new StringBuilder();
            offsetColorNorS = workspace.append((offsetNorS) ?
                    this.context.getString(R.string.visual_loft_actual_distance_n) :
                    this.context.getString(R.string.visual_loft_actual_distance_s)).append(" ").toString();
            offsetColorEorW = new StringBuilder().append((offsetEorW) ?
                    this.context.getString(R.string.visual_loft_actual_distance_e) :
                    this.context.getString(R.string.visual_loft_actual_distance_w)).append(" ").toString();

            // The two labels together act as the format pattern, each consuming one value in
            // north-then-east order.
            String CurrentTarget = String.format(offsetColorNorS + offsetColorEorW, Math.abs(stakeResult.getDetalN()), Math.abs(stakeResult.getDetalE())
            );
            String unitsGo;
            // A positive detalH selects the fill text; zero or a negative value selects dig, and
            // the amount is shown as an absolute value to three decimals.
            if (stakeResult.getDetalH() > 0.0D)
                unitsGo = this.context.getString(R.string.stake_info_go_fill);
            else
                unitsGo = getContext().getString(R.string.stake_info_go_dig);
            String CurrentHigh = CurrentTarget + " " + String.format(" %s:%.3fm", unitsGo, Math.abs(stakeResult.getDetalH()));


            float tipW1 = mTextPaint.measureText(tipTitleStr);//宽度
            float tipW4 = mTextPaint.measureText(CurrentHigh);
            float offstW = Math.max(tipW1, tipW4);

            paint.setColor(0x80F6F6F6);
            paint.setStyle(Paint.Style.FILL);

            // It uses the same geometry as the laser card and the semi-transparent fill set just
            // above.
            if (DataSourceGlobalUtil.isShowARBottomTips()) {
                canvas.drawRoundRect((widthPixels - offstW) / 2 - 10, heightPixels - 170, (widthPixels + offstW) / 2 + 10, heightPixels - 40, 20, 20, paint);
                canvas.drawText(tipTitleStr, (widthPixels - offstW) / 2, heightPixels - 120, mTextPaint);
                canvas.drawText(CurrentHigh, (widthPixels - offstW) / 2, heightPixels - 50, mTextPaint);
            }

            // The tilt warning sits 48–78dp from the top and reuses the fill paint from the bottom
            // card; only its text is turned red.
            if (isMisaligned && DataSourceGlobalUtil.isShowARMisaligned()) {
                String langZhText = this.context.getString(R.string.keep_degree_for_device);
                float tipW5 = mTextPaint.measureText(langZhText);
                canvas.drawRoundRect((widthPixels - tipW5) / 2 - 10, SizeUtils.dp2px(48), (widthPixels + tipW5) / 2 + 10, SizeUtils.dp2px(78), 20, 20, paint);
                mTextPaint.setColor(0xffff0000);
                canvas.drawText(langZhText, (widthPixels - tipW5) / 2, SizeUtils.dp2px(70), mTextPaint);
            }
        }
    }

    //参数 view画布
    private void drawArrow(Canvas view, float startX, float startY, int num) {
        //画布偏移量
        int dx = SizeUtils.dp2px(40) * num;

        // The path field is shared, so it is reset before each of the two shapes.
        Path path = this.path;
        Paint linePart = new Paint();
        linePart.setStyle(Paint.Style.FILL);//内容填充 FILL
        float mStrokeWidth = 2;
        linePart.setStrokeWidth(mStrokeWidth);//线条宽度
        linePart.setAntiAlias(true);//启用抗锯齿
        linePart.setColor(0XFFF6F6F6);//设置画笔的颜色
        linePart.setPathEffect(new CornerPathEffect(mStrokeWidth * 2));//设置拐角圆角效果
        //外层箭头
        path.reset();
        // Each chevron is a six-point polygon with its tip 48dp above the start and wings at
        // ±36dp; dx lifts chevron num by 40dp per index, so index 2 has its tip 128dp above the
        // start.
        path.moveTo(startX, startY - SizeUtils.dp2px(48) - dx);
        path.lineTo(startX - SizeUtils.dp2px(36), startY - SizeUtils.dp2px(12) - dx);
        path.lineTo(startX - SizeUtils.dp2px(24), startY - SizeUtils.dp2px(12) - dx);
        path.lineTo(startX, startY - SizeUtils.dp2px(36) - dx);
        path.lineTo(startX + SizeUtils.dp2px(24), startY - SizeUtils.dp2px(12) - dx);
        path.lineTo(startX + SizeUtils.dp2px(36), startY - SizeUtils.dp2px(12) - dx);
        path.close(); //使这些点构成封闭的多边形
        view.drawPath(path, linePart);  //绘制外层箭头


        //内层箭头
        path.reset();
        // The inner shape is inset by about 1.5dp, so the near-white outer chevron shows as a
        // border around the blue fill.
        path.moveTo(startX, startY - SizeUtils.dp2px(46.5f) - dx);
        path.lineTo(startX - SizeUtils.dp2px(33.5f), startY - SizeUtils.dp2px(13.5f) - dx);
        path.lineTo(startX - SizeUtils.dp2px(24.5f), startY - SizeUtils.dp2px(13.5f) - dx);
        path.lineTo(startX, startY - SizeUtils.dp2px(37.5f) - dx);
        path.lineTo(startX + SizeUtils.dp2px(24.5f), startY - SizeUtils.dp2px(13.5f) - dx);
        path.lineTo(startX + SizeUtils.dp2px(33.5f), startY - SizeUtils.dp2px(13.5f) - dx);
        path.close(); //使这些点构成封闭的多边形
        linePart.setColor(0XFF0186FC);
        view.drawPath(path, linePart);  //绘制内层箭头

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public LaserArResult getTarget() {
        return target;
    }

    /**
     * A non-null target only takes effect while the global work mode is LaserSurvey; otherwise the
     * stake overlay is drawn.
     */
    public void setTarget(LaserArResult target) {
        this.target = target;
    }
}
