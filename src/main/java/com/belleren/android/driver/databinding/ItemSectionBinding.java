/*
 * Binds a LinearLayout section item whose children are a nested button panel and two text views,
 * and exposes them as final fields. Both inflate overloads inflate the section layout without
 * attaching it, attach it by hand when asked, and pass the root to bind. bind first resolves the
 * included panel view and hands it to ButtonPanelBinding.bind, then finds the title and subtitle.
 * Each missing view throws with its own resource name.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding for the included panel, built from the included view rather than from this item's
     * root.
     */
    @NonNull
    public final ButtonPanelBinding includedBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ItemSectionBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonPanelBinding includedBinding, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept separate from inflation so bind always receives the inflated root;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(2131492933, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionBinding bind(@NonNull View rootView) {
        View included = ViewBindings.findChildViewById(rootView, 2131296385);
        if (included != null) {
            // The panel is bound before title and subtitle are looked up, so any exception it
            // raises comes first.
            ButtonPanelBinding panel = ButtonPanelBinding.bind(included);
            TextView title = ViewBindings.findChildViewById(rootView, 2131296490);
            if (title != null) {
                TextView subtitle = ViewBindings.findChildViewById(rootView, 2131296491);
                if (subtitle != null) {
                    // Requires rootView to be a LinearLayout, or the cast throws
                    // ClassCastException.
                    return new ItemSectionBinding((LinearLayout) rootView, panel, title, subtitle);
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296491)));
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296490)));
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296385)));
    }
}
