/*
 * Declares a binding with one nullable Integer variable, count, and inflation helpers; the
 * concrete subclass turns count into an image on an icon view. setCount is abstract so the
 * subclass can mark the binding dirty and schedule a rebind. getCount returns the last value set,
 * possibly null.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRateEmojiBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected Integer mCount;

    /**
     * Exposes no view fields; the subclass keeps its own private references to the root and the
     * icon.
     */
    protected ItemRateEmojiBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Nullable
    public Integer getCount() {
        return mCount;
    }

    public abstract void setCount(@Nullable Integer Count);
    @NonNull
    public static ItemRateEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRateEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRateEmojiBinding>inflateInternal(inflater, 2131492978, root, attachToRoot, component);
    }

}
