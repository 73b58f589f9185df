// Stand-in for MPAndroidChart v3's IndexAxisValueFormatter (com.github.mikephil.charting, not on Maven Central).
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;

public class IndexAxisValueFormatter {
    private final ArrayList<String> values;
    public IndexAxisValueFormatter(Collection<String> values) { this.values = new ArrayList<>(values); }
    /** The label at the rounded index, "" outside the list. */
    public String getFormattedValue(float value) {
        // A fractional value is rounded to the nearest label here, while MPAndroidChart returns ""
        // for any value that is not a whole index.
        int index = Math.round(value);
        return index < 0 || index >= values.size() || values.get(index) == null ? "" : values.get(index);
    }
}
