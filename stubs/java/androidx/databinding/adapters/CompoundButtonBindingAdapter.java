/*
 * Stand-in for androidx.databinding:databinding-adapters' CompoundButtonBindingAdapter (not
 * served): sets the checked state only when it changes.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
