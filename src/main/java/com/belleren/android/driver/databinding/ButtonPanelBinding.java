/*
 * Binds a RelativeLayout root to its three child Buttons, looking each up by resource id once so
 * callers can use fields instead of repeated lookups. The bind method checks the children in a
 * fixed order and throws on the first one it cannot find, and getRoot returns the root passed to
 * bind.
 */
package com.belleren.android.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    private ButtonPanelBinding(@NonNull RelativeLayout rootView,
            @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the constructor and reach one shared error
        // path.
        missingId: {
            // The id is set before each lookup so it names the view being searched when the block
            // is left.
            id = 2131296486;
            Button firstButton = ViewBindings.findChildViewById(rootView, 2131296486);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131296487;
            Button secondButton = ViewBindings.findChildViewById(rootView, 2131296487);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131296488;
            Button thirdButton = ViewBindings.findChildViewById(rootView, 2131296488);
            if (thirdButton == null) {
                break missingId;
            }

            // The cast assumes the passed view is a RelativeLayout, and any other type throws
            // ClassCastException here.
            return new ButtonPanelBinding((RelativeLayout) rootView, firstButton, secondButton,
                    thirdButton);
        }
        // Turns the numeric id into its resource name for the message; for example, if only the
        // second lookup returns null, id still holds 2131296487 and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
