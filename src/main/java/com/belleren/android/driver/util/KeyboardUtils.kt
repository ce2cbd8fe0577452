/*
 * Hides the soft keyboard by passing the window token of the activity's focused view; when no view
 * has focus, nothing is done.
 */
package com.belleren.android.driver.util

import android.app.Activity
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {
    companion object {
        fun hideKeyboard(act: Activity) {
            val imm: InputMethodManager =
                act.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (act.currentFocus != null) {
                imm.hideSoftInputFromWindow(
                    act.currentFocus!!.windowToken,
                    0
                )
            }
        }
    }
}
