// Stand-in for MPAndroidChart v3's IBarDataSet (com.github.mikephil.charting, not on Maven Central).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getEntries();
    String getLabel();
    int getColor();
}
