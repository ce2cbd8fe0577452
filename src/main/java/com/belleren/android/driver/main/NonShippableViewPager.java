/*
 * A ViewPager that refuses all touch handling, so pages change only when code selects them. Its
 * page animations use a decelerating scroller with a fixed duration of 350 ms.
 */
package com.belleren.android.driver.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonShippableViewPager extends ViewPager {

    public NonShippableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScroller();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    // Replaces the pager's internal scroller so page changes use a fixed duration
    private void setupScroller() {
        try {
            // If the reflective lookup or assignment fails, the error is only printed and the
            // pager keeps its default scroller and timing.
            Field scroller = ViewPager.class.getDeclaredField("n");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class FixedDurationScroller extends Scroller {
        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration the pager asks for is discarded, so every page change, short or long,
            // takes 350 ms.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
