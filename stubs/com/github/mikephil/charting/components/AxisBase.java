// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served by Maven Central): the axis members the
// device screens call; BarChart reads them when it draws.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public abstract class AxisBase {
    protected boolean enabled = true;
    protected Float axisMinimum, axisMaximum;
    protected float granularity = 1f;
    protected int labelCount = 6;
    protected IndexAxisValueFormatter valueFormatter;
    protected boolean avoidFirstLastClipping, centerAxisLabels;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public Float getAxisMinimumOrNull() { return axisMinimum; }
    public Float getAxisMaximumOrNull() { return axisMaximum; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }
    public void setLabelCount(int count) { labelCount = count; }
    public int getLabelCount() { return labelCount; }
    public void setValueFormatter(IndexAxisValueFormatter f) { valueFormatter = f; }
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf((int) value);
    }
    /**
     * The flag is stored but never read, so labels at the edges are never shifted inward as
     * MPAndroidChart does for its x axis.
     */
    public void setAvoidFirstLastClipping(boolean b) { avoidFirstLastClipping = b; }
    public void setCenterAxisLabels(boolean b) { centerAxisLabels = b; }
    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }
}
