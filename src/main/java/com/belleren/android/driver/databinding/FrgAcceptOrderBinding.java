/*
 * Declares typed handles for the accept-order screen's list, refresh layout and empty-state text,
 * plus the bindable AcceptOrderFragmentViewModel. The constructor only stores the views a subclass
 * found, and setViewModel is left to that subclass. The static inflate methods build the binding
 * from a layout resource through the data binding library, without a parent and without attaching.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belleren.android.driver.ui.fragment.acceptOrder.AcceptOrderFragmentViewModel;

public abstract class FrgAcceptOrderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Nothing in this class writes it; only a subclass's setViewModel does, so getViewModel
     * returns null until one is set.
     */
    @Bindable
    protected AcceptOrderFragmentViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyView;

    protected FrgAcceptOrderBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView emptyView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }
    @Nullable
    public AcceptOrderFragmentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AcceptOrderFragmentViewModel Model);

    @NonNull
    public static FrgAcceptOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrgAcceptOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching mean the root view comes back detached, and the
        // caller must add it to a container.
        return (FrgAcceptOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492947, null, false, component);
    }
}
