// Stand-in for MPAndroidChart v3's YAxis (com.github.mikephil.charting, not on Maven Central).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
