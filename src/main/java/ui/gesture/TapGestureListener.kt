/*
 * Routes GestureDetector single and double taps to optional handlers; a missing handler or a null
 * result reports the tap as unhandled.
 */
package ui.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener(
    private val singleTapHandler: ((MotionEvent) -> Boolean?)?,
    private val doubleTapHandler: ((MotionEvent) -> Boolean?)?
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(event: MotionEvent): Boolean = doubleTapHandler?.invoke(event) ?: false

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean = singleTapHandler?.invoke(event) ?: false

}
