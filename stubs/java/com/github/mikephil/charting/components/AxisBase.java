// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served:
// an axis keeps how it labels its values; it draws no grid lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) { }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
}
