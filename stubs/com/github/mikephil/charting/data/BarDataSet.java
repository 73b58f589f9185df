// Stand-in for MPAndroidChart v3's BarDataSet (com.github.mikephil.charting, not on Maven Central).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawIcons = true;

    public BarDataSet(List<BarEntry> yVals, String label) { this.entries = yVals; this.label = label; }
    @Override public List<BarEntry> getEntries() { return entries; }
    @Override public String getLabel() { return label; }
    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    /**
     * The flag is stored but never read, and no entry icons are drawn here.
     */
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
}
