/*
 * Gives typed access to a list row's title and value texts and the factor shown in them, plus
 * static ways to create that access. The inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which build the row
 * through ViewDataBinding.inflateInternal. bind does the same for a view that already exists.
 * DetailHistoryAdapterBindingImpl supplies the setter and turns the stored factor into text.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belleren.android.driver.R;
import com.belleren.android.driver.models.StructDetailFactor;

/**
 * Base of one row of the history detail list: the factor's title and value.
 */
public abstract class DetailHistoryAdapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Holds the last factor given to the setter, possibly null; the getter returns it as is.
     */
    @Bindable
    protected StructDetailFactor structDetailFactor;

    /**
     * Both text views arrive already found by the subclass, which passes zero as the field count
     * because it observes no fields.
     */
    protected DetailHistoryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Nullable
    public StructDetailFactor getStructDetailFactor() {
        return structDetailFactor;
    }

    /**
     * Implementations must store the value and request a rebind; in the shown subclass a null
     * factor empties both texts.
     */
    public abstract void setStructDetailFactor(@Nullable StructDetailFactor structDetailFactor);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the row
     * itself.
     */
    @NonNull
    public static DetailHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailHistoryAdapterBinding>inflateInternal(inflater, R.layout.detail_history_adapter, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root.
     */
    @NonNull
    public static DetailHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailHistoryAdapterBinding>inflateInternal(inflater, R.layout.detail_history_adapter, null, false, component);
    }

    @NonNull
    public static DetailHistoryAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailHistoryAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailHistoryAdapterBinding) bind(component, view, R.layout.detail_history_adapter);
    }
}
