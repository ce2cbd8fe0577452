// Stand-in for the SegmentedTab library (com.marozzi.segmentedtab), which is not served: one tab of a
// SegmentedGroup, a text whose colours tell the selected tab from the others.
package com.marozzi.segmentedtab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SegmentedTab extends TextView {
    private boolean checked;

    public SegmentedTab(Context context) {
        this(context, null);
    }

    public SegmentedTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setChecked(false);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        setBackgroundColor(checked ? Color.parseColor("#00897B") : Color.TRANSPARENT);
        setTextColor(checked ? Color.WHITE : Color.parseColor("#00897B"));
    }
}
