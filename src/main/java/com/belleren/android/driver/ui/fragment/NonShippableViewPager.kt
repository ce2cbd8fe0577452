/*
 * Provides a ViewPager that ignores all touch input, so pages change only when code sets the
 * current item, and that runs every page scroll over 350 ms with deceleration. The constructor
 * puts the fixed-duration scroller in place by reflection; if the field lookup or assignment
 * fails, the error is logged and the pager keeps its default scroller.
 */
package com.belleren.android.driver.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class NonShippableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    init {
        initScroller()
    }

    // Swaps ViewPager's private scroller field for one with a fixed scroll duration
    private fun initScroller() {
        try {
            val scroller = ViewPager::class.java.getDeclaredField("j")
            scroller.isAccessible = true
            scroller.set(this, FixedDurationScroller(context))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    class FixedDurationScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Ignores the duration passed in, so every scroll this scroller starts lasts 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }

    /**
     * Returning false here and in onTouchEvent means swipes never move pages, and touches pass on
     * to child views.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
