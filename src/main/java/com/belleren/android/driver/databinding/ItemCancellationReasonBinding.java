/*
 * Declares the row binding for a cancellation reason: a radio button, a title view, and a bindable
 * ReasonCancel whose setter a subclass supplies. Both inflate overloads end in inflateInternal
 * with the same layout resource. The three-argument form passes the default binding component.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.ReasonCancel;

public abstract class ItemCancellationReasonBinding extends ViewDataBinding {
    /**
     * Stays null until setReasonCancel stores a value; getReasonCancel returns whatever was stored
     * last.
     */
    @Bindable
    protected ReasonCancel mReasonCancel;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView titleView;

    protected ItemCancellationReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radioButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.titleView = titleView;
    }

    @Nullable
    public ReasonCancel getReasonCancel() {
        return mReasonCancel;
    }

    public abstract void setReasonCancel(@Nullable ReasonCancel reasonCancel);

    @NonNull
    public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCancellationReasonBinding>inflateInternal(inflater, 2131492961, root, attachToRoot, component);
    }
}
