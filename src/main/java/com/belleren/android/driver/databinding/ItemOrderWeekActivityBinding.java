/*
 * Gives typed access to three views of a data-binding layout (a card, a list and a text view) and
 * creates instances by inflation. The three-argument inflate fills in the default binding
 * component and delegates to the four-argument one. That one hands the layout id to
 * ViewDataBinding.inflateInternal, which picks the concrete binding class for the layout.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOrderWeekActivityBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    /**
     * The subclass constructor supplies each view from its mapped view array, and the final fields
     * keep those views for the binding's whole life.
     */
    protected ItemOrderWeekActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
            RecyclerView recyclerView, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static ItemOrderWeekActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component overload; callers without a component should use the three-argument
     * form, which passes DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ItemOrderWeekActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131492975, root, attachToRoot, component);
    }
}
