// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served:
// a labelled list of bars.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;

    public BarDataSet(List<BarEntry> entries, String label) {
        // Copied here; MPAndroidChart keeps the given list.
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    public List<BarEntry> getEntries() { return entries; }

    public String getLabel() { return label; }

    /** The chart stand-in draws no value labels. */
    public void setDrawValues(boolean enabled) { }
}
