/*
 * Binds the payment dialog with plain view binding: no variables and no deferred passes, only one
 * lookup per required child. bind walks eight ids in a fixed order and runs each lookup only when
 * the previous one found its view. The two item views are wrapped in GatewayLayoutBinding. When
 * every lookup succeeds, the result keeps final references to the root and all children. The first
 * failed lookup ends the walk and throws NullPointerException with that view's resource name.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPaymentBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    /**
     * Bindings of the two item layouts, built by GatewayLayoutBinding.bind on the child views that
     * were found.
     */
    @NonNull
    public final GatewayLayoutBinding firstItem;
    @NonNull
    public final GatewayLayoutBinding secondItem;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    private DialogPaymentBinding(@NonNull RelativeLayout rootView, @NonNull FlexboxLayout flexboxLayout,
        @NonNull GatewayLayoutBinding firstItem, @NonNull GatewayLayoutBinding secondItem,
        @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TextView firstText,
        @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    @NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a view
        // hierarchy.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        DialogPaymentBinding result = null;
        // Passing parent with false lets it supply layout parameters without attaching; attaching
        // is done separately below.
        android.view.View root = inflater.inflate(2131492937, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after any attach, so a missing child throws only after the root has already
        // been added to parent.
        result = bind(root);
        return result;
    }
    @NonNull
    public static DialogPaymentBinding bind(@NonNull android.view.View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131296562;
        FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(view, 2131296562);
        if (flexboxLayout != null) {
            id = 2131296583;
            View firstItemView = ViewBindings.findChildViewById(view, 2131296583);
            if (firstItemView != null) {
                // The item binding is built before the later lookups, so a failure inside
                // GatewayLayoutBinding.bind surfaces before any later view is checked.
                GatewayLayoutBinding firstItem = GatewayLayoutBinding.bind(firstItemView);
                id = 2131296584;
                View secondItemView = ViewBindings.findChildViewById(view, 2131296584);
                if (secondItemView != null) {
                    GatewayLayoutBinding secondItem = GatewayLayoutBinding.bind(secondItemView);
                    id = 2131296682;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, 2131296682);
                    if (progressBar != null) {
                        id = 2131297087;
                        TextView titleText = ViewBindings.findChildViewById(view, 2131297087);
                        if (titleText != null) {
                            id = 2131297134;
                            TextView firstText = ViewBindings.findChildViewById(view, 2131297134);
                            if (firstText != null) {
                                id = 2131297135;
                                TextView secondText = ViewBindings.findChildViewById(view, 2131297135);
                                if (secondText != null) {
                                    id = 2131297136;
                                    TextView thirdText = ViewBindings.findChildViewById(view, 2131297136);
                                    if (thirdText != null) {
                                        // The cast requires the bound view itself to be a
                                        // RelativeLayout; any other type throws
                                        // ClassCastException.
                                        return new DialogPaymentBinding((RelativeLayout) view, flexboxLayout, firstItem,
                                                secondItem, progressBar, titleText, firstText, secondText, thirdText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with id holding that lookup's number; for example,
        // if the flexbox and first item are found but the second item is not, id is 2131296584
        // here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
