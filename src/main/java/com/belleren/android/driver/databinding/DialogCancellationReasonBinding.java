/*
 * Gives typed access to the cancellation-reason dialog's seven views through final fields, with
 * two inflate entry points. It holds no binding variables; DialogCancellationReasonBindingImpl
 * passes in the views it finds in the layout. Both inflate calls end in
 * ViewDataBinding.inflateInternal with the layout's resource number, no parent and no attaching.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCancellationReasonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout inputLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView emptyText;

    /**
     * Each argument is stored as given; the view lookups happen in the subclass before this runs.
     */
    protected DialogCancellationReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button,
            ImageView imageView, RelativeLayout inputLayout, RelativeLayout contentLayout, EditText messageInput,
            RecyclerView messageList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.inputLayout = inputLayout;
        this.contentLayout = contentLayout;
        this.messageInput = messageInput;
        this.messageList = messageList;
        this.emptyText = emptyText;
    }

    @NonNull
    public static DialogCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancellationReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131492934, null, false, component);
    }
}
