// Stand-in for the SegmentedTab library (com.marozzi.segmentedtab), which is not served: a row of
// tabs of which one is selected; a tap selects that tab and tells the listener the tab and its id.
package com.marozzi.segmentedtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedGroup extends LinearLayout {

    public interface OnSegmentedGroupListener {
        void onSegmentedTabSelected(SegmentedTab tab, int checkedId);
    }

    private OnSegmentedGroupListener listener;

    public SegmentedGroup(Context context) {
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSegmentedGroupListener(OnSegmentedGroupListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SegmentedTab) {
            child.setOnClickListener(v -> select((SegmentedTab) v));
            if (getChildCount() == 1) ((SegmentedTab) child).setChecked(true);
        }
    }

    private void select(SegmentedTab tab) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SegmentedTab) ((SegmentedTab) child).setChecked(child == tab);
        }
        if (listener != null) listener.onSegmentedTabSelected(tab, tab.getId());
    }
}
