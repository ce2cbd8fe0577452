/*
 * Declares the history list screen's views and the HistoryViewModel variable: a toolbar binding, a
 * progress bar, a list and an empty-state text. A generated subclass fills these fields and
 * implements setViewModel, and the inflate methods build the binding from a fixed layout resource.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.ui.activity.history.HistoryViewModel;

public abstract class ActivityHistoryBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected HistoryViewModel viewModel;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    /**
     * localFieldCount is the number of observed LiveData slots; the subclass passes 2, one for
     * history and one for loading.
     */
    protected ActivityHistoryBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding toolbar
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , TextView emptyView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
    @Nullable
    public HistoryViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable HistoryViewModel Model);

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root is created with no parent and is left unattached.
        return (ActivityHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492898, null, false, component);
    }
}
