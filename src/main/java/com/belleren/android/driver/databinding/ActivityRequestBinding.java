/*
 * Abstract data-binding class for the request screen. It exposes the app bar as a nested
 * ToolbarBinding, three FrameLayout containers, three progress bars, a RecyclerView and four text
 * views, plus the bound RequestActivityViewModel. The concrete subclass fills these from mapped
 * view slots and drives the page and refresh progress bars from the view model's LiveData. The
 * static inflate methods create it through ViewDataBinding.inflateInternal.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.ui.activity.request.RequestActivityViewModel;

public abstract class ActivityRequestBinding extends ViewDataBinding {
    /**
     * This field is named viewModel rather than mViewModel, and ActivityRequestBindingImpl reads
     * and writes it under that name.
     */
    @Bindable
    protected RequestActivityViewModel viewModel;

    /**
     * Built by ToolbarBinding.bind on the mapped view in the subclass, so the toolbar's own views
     * are reached through this object.
     */
    @NonNull
    public final ToolbarBinding appBar;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout errorContainer;

    @NonNull
    public final ProgressBar loadingProgress;

    /**
     * The subclass toggles this bar from the view model's editLoading LiveData.
     */
    @NonNull
    public final ProgressBar pageProgress;

    /**
     * The subclass toggles this bar from the view model's statusLoading LiveData.
     */
    @NonNull
    public final ProgressBar refreshProgress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView messageView;

    protected ActivityRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding appBar, FrameLayout loadingContainer, FrameLayout contentContainer,
            FrameLayout errorContainer, ProgressBar loadingProgress, ProgressBar pageProgress,
            ProgressBar refreshProgress, RecyclerView recyclerView, TextView titleView,
            TextView subtitleView, TextView statusView, TextView messageView) {
        // The subclass passes 2 for _localFieldCount, one slot for each observed LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.loadingContainer = loadingContainer;
        this.contentContainer = contentContainer;
        this.errorContainer = errorContainer;
        this.loadingProgress = loadingProgress;
        this.pageProgress = pageProgress;
        this.refreshProgress = refreshProgress;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.messageView = messageView;
    }

    @Nullable
    public RequestActivityViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable RequestActivityViewModel viewModel);

    @NonNull
    public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching it.
        return ViewDataBinding.<ActivityRequestBinding>inflateInternal(inflater, 2131492908, null, false, component);
    }
}
