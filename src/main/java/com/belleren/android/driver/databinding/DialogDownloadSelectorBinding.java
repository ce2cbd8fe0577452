/*
 * Gives typed access to the download-selector dialog's seven views through final fields, with two
 * inflate entry points. It carries no binding variables, so it only provides the views;
 * DialogDownloadSelectorBindingImpl supplies them from the mapped layout. Inflation always happens
 * without a parent, so the caller places the root.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDownloadSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Only stores the references; coordinatorLayout is this layout's root, since the subclass
     * takes it from slot 0.
     */
    protected DialogDownloadSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout topLayout,
            RelativeLayout bottomLayout, ConstraintLayout contentLayout, ImageView imageView,
            CoordinatorLayout coordinatorLayout, CardView cardView, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.cardView = cardView;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static DialogDownloadSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDownloadSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Takes an explicit component; inflateInternal inflates the layout with no parent and
        // without attaching.
        return ViewDataBinding.inflateInternal(inflater, 2131492936, null, false, component);
    }
}
