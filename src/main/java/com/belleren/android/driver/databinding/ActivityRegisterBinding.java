/*
 * View binding for the register screen. It wraps an inflated FrameLayout root and its single
 * FragmentContainerView child, with no variables and no rebinding. inflate builds the view tree,
 * and bind looks up the child by id and throws at once if the layout lacks it.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView contentFrame;

    private ActivityRegisterBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout params are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted, because inflating with
        // true would return the parent instead of the layout root that bind needs; the root is
        // added afterwards instead.
        View root = inflater.inflate(2131492907, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of the labeled block to the shared error path below, which
        // turns the id into its resource name for the exception message.
        missingId: {
            id = 2131296443;
            FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, 2131296443);
            if (contentFrame == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ActivityRegisterBinding((FrameLayout) rootView, contentFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
