/*
 * Holds direct references to the five text views of a history row so callers avoid repeated view
 * lookups. inflate builds the tree from R.layout.item_history and passes it to bind. bind looks up
 * each required child by id in a fixed order. It either returns a binding over the CardView root
 * or throws, naming the first id it could not find.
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

import com.belleren.android.driver.R;

/**
 * View binding of one history row: a CardView root with five required texts.
 */
public final class ItemHistoryBinding implements ViewBinding {
    /**
     * Set from the view handed to bind, cast to CardView; getRoot returns this same object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView footerText;

    /**
     * Private, so an instance exists only after bind has found all five views.
     */
    private ItemHistoryBinding(@NonNull CardView rootView, @NonNull TextView titleText,
            @NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView valueText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. Passing the real parent still lets it build
        // layout params from that parent, while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its search, so after a break it names exactly the view
        // that was not found.
        int id;
        // Success returns from inside the labelled block, so the code after it runs only when some
        // lookup breaks out with a null result.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // The cast requires the layout root to be a CardView; any other root type throws
            // ClassCastException.
            return new ItemHistoryBinding((CardView) rootView, titleText, dateText, statusText,
                    valueText, footerText);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, a
        // missing title text gives a message ending in id/title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
