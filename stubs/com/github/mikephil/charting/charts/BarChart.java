// Stand-in for MPAndroidChart v3's BarChart (com.github.mikephil.charting, not served by Maven Central): a View
// that draws the grouped bars of its BarData between the axis limits, the left-axis values, the x labels of the
// axis formatter and a legend of the data sets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * The right axis is never drawn, and the x labels always go below the bars whatever the x axis
 * position says. MPAndroidChart draws both y axes by default and places x labels by the position.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean drawGridBackground = true;
    private boolean scaleYEnabled = true;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Description getDescription() { return description; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    /**
     * The flag is stored but never read, so it changes nothing here. In MPAndroidChart it decides
     * whether pinch-zoom may scale the y axis.
     */
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public void setData(BarData data) { this.data = data; invalidate(); }
    public BarData getData() { return data; }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) throw new RuntimeException("You need to set data for the chart before grouping bars.");
        data.groupBars(fromX, groupSpace, barSpace);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is taken and then dropped, with no pan, zoom or highlight. MPAndroidChart
        // passes touches to its chart touch listener and returns false when there is no data.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float textSize = 10 * density;
        paint.setTextSize(textSize);
        float left = 30 * density, top = 20 * density;
        float right = getWidth() - 8 * density, bottom = getHeight() - 20 * density;
        if (right <= left || bottom <= top) return;
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (data == null) {
            paint.setColor(Color.GRAY);
            canvas.drawText("No chart data available.", left, (top + bottom) / 2, paint);
            return;
        }
        float yMin = axisLeft.getAxisMinimumOrNull() != null ? axisLeft.getAxisMinimumOrNull() : 0f;
        float yMax = axisLeft.getAxisMaximumOrNull() != null ? axisLeft.getAxisMaximumOrNull() : Math.max(1f, data.getYMax());
        float xMin = xAxis.getAxisMinimumOrNull() != null ? xAxis.getAxisMinimumOrNull() : -0.5f;
        float xMax = xAxis.getAxisMaximumOrNull() != null ? xAxis.getAxisMaximumOrNull() : data.getXMax() + 0.5f;
        if (yMax <= yMin || xMax <= xMin) return;
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (yMax - yMin);
        // left axis values
        paint.setColor(Color.DKGRAY);
        if (axisLeft.isEnabled()) {
            for (float v = yMin; v <= yMax; v += Math.max(axisLeft.getGranularity(), (yMax - yMin) / 6)) {
                float y = bottom - (v - yMin) * sy;
                canvas.drawText(String.valueOf((int) v), 2 * density, y + textSize / 3, paint);
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        // bars
        float half = data.getBarWidth() / 2f;
        int count = 0;
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            count = Math.max(count, set.getEntries().size());
            for (BarEntry e : set.getEntries()) {
                float y = Math.max(yMin, Math.min(yMax, e.getY()));
                canvas.drawRect(left + (e.getX() - half - xMin) * sx, bottom - (y - yMin) * sy,
                        left + (e.getX() + half - xMin) * sx, bottom, paint);
            }
        }
        // x labels: one per entry index, centred on its group when asked
        paint.setColor(Color.DKGRAY);
        if (xAxis.isEnabled()) {
            for (int i = 0; i < count; i++) {
                float center = xAxis.isCenterAxisLabelsEnabled() ? i + 0.5f : i;
                String label = xAxis.getFormattedLabel(i);
                float x = left + (center - xMin) * sx - paint.measureText(label) / 2;
                canvas.drawText(label, x, bottom + textSize + 2 * density, paint);
            }
        }
        // legend
        float lx = left;
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(lx, top - textSize, lx + textSize, top - 2 * density, paint);
            paint.setColor(Color.DKGRAY);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, lx + textSize + 2 * density, top - 2 * density, paint);
            lx += textSize + paint.measureText(label) + 10 * density;
        }
        // The description goes at the bottom left of the plot area, while MPAndroidChart draws it
        // in the bottom right corner by default.
        if (description.isEnabled()) canvas.drawText(description.getText(), left, bottom - 2 * density, paint);
    }
}
