/*
 * Declares the binding for a driver comment tag row, which exposes only its title view and has no
 * bindable variables. Both inflate overloads reach inflateInternal with the same layout resource,
 * and the shorter form supplies the default binding component.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriverCommentTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    protected ItemDriverCommentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public static ItemDriverCommentTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDriverCommentTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDriverCommentTagBinding>inflateInternal(inflater, 2131492962, root, attachToRoot, component);
    }
}
