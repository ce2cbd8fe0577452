/*
 * Holds typed references to the five child views of a RelativeLayout list row, so callers can fill
 * them without repeated lookups. A caller either inflates the row layout through an inflate
 * overload, which always ends in bind, or passes an already inflated root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. The fields are final and set once by the private constructor.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View divider;

    private ItemRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
            @NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView priceText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; attaching is done by hand below, so the row root is what
        // gets bound. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(2131492935, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        // id always holds the id being checked. For example, if title is found but date is
        // missing, id has moved on to the date id, and the message names that view.
        int id = 2131297087;
        TextView title = ViewBindings.findChildViewById(rootView, 2131297087);
        if (title != null) {
            id = 2131297134;
            TextView date = ViewBindings.findChildViewById(rootView, 2131297134);
            if (date != null) {
                id = 2131297135;
                TextView status = ViewBindings.findChildViewById(rootView, 2131297135);
                if (status != null) {
                    id = 2131297136;
                    TextView price = ViewBindings.findChildViewById(rootView, 2131297136);
                    if (price != null) {
                        id = 2131297159;
                        View divider = ViewBindings.findChildViewById(rootView, 2131297159);
                        if (divider != null) {
                            // The cast requires the root passed to bind to be a RelativeLayout;
                            // any other type throws ClassCastException.
                            return new ItemRowBinding((RelativeLayout) rootView, title, date, status, price, divider);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
