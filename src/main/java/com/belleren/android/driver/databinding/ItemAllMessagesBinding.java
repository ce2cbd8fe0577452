/*
 * Holds direct references to the title and value text views of a card layout. The binding is built
 * either by inflating the layout or by wrapping a view that already exists. inflate always
 * inflates without attaching and then adds the root itself. bind looks up each child by id and
 * throws an exception that names the first id it does not find.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAllMessagesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    private ItemAllMessagesBinding(@NonNull CardView rootView, @NonNull TextView titleView,
            @NonNull TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent still supplies layout params even though attach is false. When attachToParent
        // is true, the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(2131492960, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllMessagesBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the message after the block names the view that was
        // missing. For example, if the title is found and the value is not, the message names the
        // second id.
        missingId: {
            id = 2131297085;
            TextView titleView = ViewBindings.findChildViewById(rootView, 2131297085);
            if (titleView == null) {
                break missingId;
            }
            id = 2131297136;
            TextView valueView = ViewBindings.findChildViewById(rootView, 2131297136);
            if (valueView == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a CardView.
            return new ItemAllMessagesBinding((CardView) rootView, titleView, valueView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
