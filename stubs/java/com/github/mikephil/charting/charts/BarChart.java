// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served:
// a plain view that keeps its data, axes and description and draws each bar at its height.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#00897B"));
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** This chart has no touch handling to turn off. */
    public void setTouchEnabled(boolean enabled) { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data this draws nothing, whereas MPAndroidChart shows its no-data text.
        if (data == null) return;
        float max = 0;
        int count = 0;
        for (BarDataSet set : data.getDataSets())
            for (BarEntry e : set.getEntries()) { max = Math.max(max, e.getY()); count++; }
        if (max <= 0 || count == 0) return;
        // Bars fill equal slots in list order, and their x values are ignored. Axes, description
        // and value labels are never drawn, unlike MPAndroidChart.
        float slot = getWidth() / (float) count;
        int i = 0;
        for (BarDataSet set : data.getDataSets())
            for (BarEntry e : set.getEntries()) {
                float top = getHeight() * (1 - e.getY() / max);
                canvas.drawRect(slot * i + slot / 4, top, slot * (i + 1) - slot / 4, getHeight(), paint);
                i++;
            }
    }
}
