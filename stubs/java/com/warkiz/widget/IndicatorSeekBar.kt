// Stand-in for IndicatorSeekBar (com.warkiz.widget.IndicatorSeekBar), which is not served: a platform
// SeekBar over the range min..max in tickCount steps; progress is the value at the thumb.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import kotlin.math.roundToInt

class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val bar = SeekBar(context)
    private var min = 0f
    private var max = 100f
    private var listener: OnSeekChangeListener? = null

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bar.max = 100
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, p: Int, fromUser: Boolean) {
                listener?.onSeeking(SeekParams(this@IndicatorSeekBar, progress, fromUser))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                listener?.onStartTrackingTouch(this@IndicatorSeekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
    }

    /** The value at the thumb, rounded to a whole number. */
    val progress: Int
        get() = (min + (max - min) * bar.progress / bar.max.coerceAtLeast(1)).roundToInt()

    fun setMin(value: Float) {
        min = value
    }

    fun setMax(value: Float) {
        max = value
    }

    /** Splits min..max into count ticks, so the thumb stops on count values. */
    fun setTickCount(count: Int) {
        // A count of 0 or 1 leaves only min and max as stops here, while in the library 0 ticks
        // means a continuous bar.
        bar.max = (count - 1).coerceAtLeast(1)
    }

    fun setProgress(value: Float) {
        val span = max - min
        bar.progress = if (span == 0f) 0 else ((value.coerceIn(min, max) - min) / span * bar.max).roundToInt()
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        this.listener = listener
    }
}

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)
    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)
    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}

/** What onSeeking reports: the bar, its value and whether the user moved it. */
class SeekParams(@JvmField val seekBar: IndicatorSeekBar, @JvmField val progress: Int, @JvmField val fromUser: Boolean)
