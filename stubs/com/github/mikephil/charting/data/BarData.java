// Stand-in for MPAndroidChart v3's BarData (com.github.mikephil.charting, not on Maven Central): the data sets,
// the bar width and grouping that BarChart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) { this.dataSets = Arrays.asList(dataSets); }
    public List<IBarDataSet> getDataSets() { return dataSets; }
    public void setBarWidth(float width) { barWidth = width; }
    public float getBarWidth() { return barWidth; }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : dataSets) for (BarEntry e : set.getEntries()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getYMax() {
        // The search starts at 0, so the result is never negative and all-negative data gives 0.
        // MPAndroidChart returns the true largest y.
        float max = 0f;
        for (IBarDataSet set : dataSets) for (BarEntry e : set.getEntries()) max = Math.max(max, e.getY());
        return max;
    }

    /** Lays the sets side by side from fromX: each group is sets*(barWidth+barSpace)+groupSpace wide. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int maxCount = 0;
        for (IBarDataSet set : dataSets) maxCount = Math.max(maxCount, set.getEntries().size());
        float groupWidth = dataSets.size() * (barWidth + barSpace) + groupSpace;
        for (int i = 0; i < maxCount; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : dataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getEntries().size()) set.getEntries().get(i).setX(x);
                x += barWidth / 2f + barSpace / 2f;
            }
        }
    }
}
