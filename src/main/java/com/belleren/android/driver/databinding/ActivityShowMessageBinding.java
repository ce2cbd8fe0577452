/*
 * Declares the message screen's view handles and its bindable ShowMessage.DataDTO, and leaves
 * setData to the concrete binding class. Callers get an instance through inflate, which passes the
 * layout to ViewDataBinding.inflateInternal with no parent and without attaching it, so the caller
 * places the returned root itself. Calling setData afterwards leads the subclass to rebind the
 * title, body and image views.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.ShowMessage;

public abstract class ActivityShowMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ToolbarBinding imgView;
    @NonNull
    public final TextView titleText;
    /**
     * getData returns this field, and only the subclass's setData writes it; null is allowed.
     */
    @Bindable
    protected ShowMessage.DataDTO data;

    protected ActivityShowMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bodyText
        , ImageView imageView
        , ToolbarBinding imgView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.imageView = imageView;
        this.imgView = imgView;
        this.titleText = titleText;
    }
    @Nullable
    public ShowMessage.DataDTO getData() {
        return data;
    }

    public abstract void setData(@Nullable com.belleren.android.driver.models.ShowMessage.DataDTO data);
    @NonNull
    public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // An unchecked cast of whatever inflateInternal builds; the null parent and false for
        // attach leave placement to the caller.
        return (ActivityShowMessageBinding) ViewDataBinding.inflateInternal(inflater, 2131492909, null, false, bindingComponent);
    }
}
