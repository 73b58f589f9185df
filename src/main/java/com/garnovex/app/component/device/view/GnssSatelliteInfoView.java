/*
 * Draws a polar sky plot of GNSS satellites: a filled disc with two dashed rings, dashed spokes
 * with degree labels, and one coloured, labelled dot per satellite placed by azimuth and
 * elevation. The satellite list is static, so every instance draws the list last passed to
 * setGpsSatellitesList. That setter and onDraw hold the same static lock, so a list swap never
 * lands in the middle of a frame. The constellation toggles only set a flag and invalidate; the
 * filtering happens during the next onDraw.
 */
package com.garnovex.app.component.device.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.util.LinkedList;
import java.util.List;

public class GnssSatelliteInfoView extends View {
    /**
     * Shared by all satellites: each dot first sets its constellation colour, then the paint turns
     * black for the label, so the colour has to be reset on every pass.
     */
    Paint temPaint = new Paint();
    private Paint m_circlePaint;
    private Paint m_markerPaint;
    private Paint m_textPaint;
    private int m_textHeight;

    private boolean mbDisplayQZSS = true;
    private boolean mbDisplayGps = true;
    private boolean mbDisplayBd = true;
    private boolean mbDisplayGlonass = true;
    private boolean mbDisplayGalileo = true;

    /**
     * Starts empty, so a view drawn before any update shows only the grid.
     */
    private static List<Nmea0183Data.GnssSatInfo> mgpsSatsList = new LinkedList<Nmea0183Data.GnssSatInfo>();
    private static final Object mSatsLock = new Object();

    public GnssSatelliteInfoView(Context context) {
        super(context);
        initGpsView();
    }

    public GnssSatelliteInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGpsView();
    }

    public GnssSatelliteInfoView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        initGpsView();
    }

    public void setSateDisplayGps(boolean b) {
        mbDisplayGps = b;
        invalidate();
    }

    public void setSateDisplayBd(boolean b) {
        mbDisplayBd = b;
        invalidate();
    }

    public void setSateDisplayGlonass(boolean b) {
        mbDisplayGlonass = b;
        invalidate();
    }

    public void setSateDisplayGalileo(boolean b) {
        mbDisplayGalileo = b;
        invalidate();
    }

    public void setSateDisplayQZSS(boolean b) {
        mbDisplayQZSS = b;
        invalidate();
    }


    /**
     * The rings sit at one third and two thirds of the outer radius, so 300 px gives rings at 100
     * and 200 px. The 24 steps each turn the canvas 15 degrees clockwise and draw a label and
     * spoke only on even steps, so the labels read 0, 30 … 330 from the top. save and restore undo
     * the accumulated rotation before the satellites are drawn.
     */
    private void onDrawCircle(Canvas canvas, float x, float y, float radius) {
        canvas.drawCircle(x, y, radius, m_circlePaint);

        float radiusTEM;
        radiusTEM = radius;
        radiusTEM = radiusTEM / 3;
        for (int i = 0; i < 2; i++) {
            canvas.drawCircle(x, y, radiusTEM, m_markerPaint);
            radiusTEM = radiusTEM * 2;
        }
        canvas.save();
        for (int i = 0; i < 24; i++) {
            if (i % 2 == 0) {
                String showString = String.valueOf(i * 15);
                float textWidth = m_textPaint.measureText(showString);
                canvas.drawText(showString, x - textWidth / 2f, y - radius
                        + m_textHeight, m_textPaint);
                Path path = new Path();
                path.moveTo(x, y - radius + m_textHeight);
                path.lineTo(x, y + radius - m_textHeight);
                canvas.drawPath(path, m_markerPaint);
            }
            canvas.rotate(15, x, y);
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The whole frame is drawn under the lock, so a list update from another thread waits
        // until drawing ends.
        synchronized (mSatsLock) {
            final float BIG_RADIUS_OFFSET_IN_DP = 7f;
            final float LITTLE_RADIUS_OFFSET_IN_DP = 5f;
            float x = getMeasuredWidth() / 2f;
            float y = getMeasuredHeight() / 2f;
            // The outer radius is the smaller half-dimension less 7 dp: a 400 x 600 px view
            // centres at (200, 300) and uses 200 px minus 7 dp.
            float radius = Math.min(x, y)
                    - UnitConversion.dip2px(getContext(), BIG_RADIUS_OFFSET_IN_DP);


            onDrawCircle(canvas, x, y, radius);

            if (mgpsSatsList == null)
                return;

            // The dot radius and label size are one fifteenth of the outer radius, taken before
            // the plotting radius shrinks by a further 5 dp.
            float maxNumRadius = radius / 15f;
            radius = radius - UnitConversion.dip2px(getContext(), LITTLE_RADIUS_OFFSET_IN_DP);
            for (int i = 0; i < mgpsSatsList.size(); i++) {

                int condition = 0;
                Nmea0183Data.GnssSatInfo satInfo = mgpsSatsList.get(i);
                // Satellites with statue 0 are skipped, as are any constellation outside the five
                // cases and any constellation whose toggle is off.
                if (satInfo.statue == condition)
                    continue;

                switch (satInfo.sataType) {
                    case GPS:
                        if (!mbDisplayGps) {
                            continue;
                        }
                        temPaint.setColor(getResources().getColor(R.color.sthlib_app_satellite_gps));
                        break;
                    case GLO:
                        if (!mbDisplayGlonass) {
                            continue;
                        }
                        temPaint.setColor(getResources().getColor(R.color.sthlib_app_satellite_glonass));
                        break;
                    case BDS:
                        if (!mbDisplayBd) {
                            continue;
                        }
                        temPaint.setColor(getResources().getColor(R.color.sthlib_app_satellite_beidou));
                        break;
                    case GAL:
                        if (!mbDisplayGalileo) {
                            continue;
                        }
                        temPaint.setColor(getResources().getColor(R.color.sthlib_app_satellite_galileo));
                        break;
                    case QZS:
                        if (!mbDisplayQZSS) {
                            continue;
                        }
                        temPaint.setColor(getResources().getColor(R.color.sthlib_ui_blue));
                        break;
                    default:
                        continue;
                }
                // 高度角越大越靠近圆心，方位角从正北顺时针
                float sx = (int) (Math.sin(satInfo.azimuth * Math.PI / 180) * radius
                        * (1 - satInfo.elev / 90.0))
                        + x;

                // The distance from the centre is the plotting radius times (1 - elev/90), so 90
                // degrees lands on the centre and 0 on the rim. Both offsets are cut to int before
                // the centre is added. Example: azimuth 90, elevation 30, radius 180 gives sx = x
                // + 120 and sy = y, right of centre.
                float sy = y - (int) (radius * Math.cos(satInfo.azimuth * Math.PI / 180)
                        * (1 - satInfo.elev / 90.0));
                temPaint.setAntiAlias(true);

                canvas.drawCircle(sx, sy, maxNumRadius, temPaint);
                temPaint.setColor(Color.BLACK);
                temPaint.setTextSize((float) (maxNumRadius * 1.0));
                String statePrnShow = satInfo.statePrn;
                float stringWidth = temPaint.measureText(statePrnShow);
                // The label is centred horizontally on the dot and moved down by half the dot
                // radius.
                canvas.drawText(statePrnShow, sx - stringWidth / 2f, sy + maxNumRadius / 2f, temPaint);
            }
        }
    }

    protected void initGpsView() {
        final float TEXT_SIZE_IN_SP = 18f;
        setFocusable(true);

        m_circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        m_circlePaint.setColor(getResources()
                .getColor(R.color.background_color));
        m_circlePaint.setStrokeWidth(1f);
        m_circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        m_textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        m_textPaint.setTextSize(TEXT_SIZE_IN_SP);
        m_textPaint.setColor(getResources().getColor(R.color.sthlib_app_text_color));
        // m_textHeight is the measured width of "yY"; onDrawCircle uses it to pull labels and
        // spoke ends in from the rim.
        m_textHeight = (int) m_textPaint.measureText("yY");

        m_markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        m_markerPaint.setColor(getResources().getColor(R.color.sthlib_app_marker_color));
        m_markerPaint.setAntiAlias(true);
        m_markerPaint.setStyle(Paint.Style.STROKE);
        // The dash pattern is 5 px drawn, 5 px gap, with a phase of 1.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        m_markerPaint.setPathEffect(dashPathEffect);

    }

    /**
     * Stores the caller's list reference as given, then requests a redraw.
     */
    public void setGpsSatellitesList(List<Nmea0183Data.GnssSatInfo> list) {
        synchronized (mSatsLock) {
            mgpsSatsList = list;
            invalidate();
        }
    }
}
