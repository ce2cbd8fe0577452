/*
 * Holds typed references to the home screen's thirteen views and the bindable
 * HomeFragmentViewModel, and builds the binding from its layout. The constructor takes each view
 * from a subclass and hands the binding component, root and observed-field count on to
 * ViewDataBinding. setViewModel is abstract, so storing the model and triggering a rebind are left
 * to the subclass. The static inflate methods go through inflateInternal with no parent and no
 * attaching, and cast the result to this type.
 */
package com.belleren.android.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base class for the home fragment binding. It holds the views and the bindable view model;
 * FrgHomeBindingImpl fills these in.
 */
public abstract class FrgHomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.marozzi.segmentedtab.SegmentedGroup segmentedGroup;
    @NonNull
    public final android.widget.RelativeLayout layoutFirst;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchView;
    @NonNull
    public final com.marozzi.segmentedtab.SegmentedTab tabFirst;
    @NonNull
    public final com.marozzi.segmentedtab.SegmentedTab tabSecond;
    @NonNull
    public final com.marozzi.segmentedtab.SegmentedTab tabThird;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView hintView;
    /**
     * Holds the view model set through setViewModel. The subclass reads it in executeBindings() to decide what
     * is shown.
     */
    @Bindable
    protected com.belleren.android.driver.ui.fragment.home.HomeFragmentViewModel mViewModel;

    protected FrgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.marozzi.segmentedtab.SegmentedGroup segmentedGroup
        , android.widget.RelativeLayout layoutFirst
        , android.widget.RelativeLayout emptyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.SwitchCompat switchView
        , com.marozzi.segmentedtab.SegmentedTab tabFirst
        , com.marozzi.segmentedtab.SegmentedTab tabSecond
        , com.marozzi.segmentedtab.SegmentedTab tabThird
        , android.widget.TextView labelView
        , android.widget.TextView valueView
        , android.widget.TextView hintView
    ) {
        // The count goes to ViewDataBinding unchanged and must cover every observed-field slot the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.segmentedGroup = segmentedGroup;
        this.layoutFirst = layoutFirst;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.switchView = switchView;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }
    /**
     * FrgHomeBindingImpl implements this by storing the view model and marking the binding
     * dirty.
     */
    @Nullable
    public com.belleren.android.driver.ui.fragment.home.HomeFragmentViewModel getViewModel() {
        // Returns whatever a subclass last stored, which may be null.
        return mViewModel;
    }

    /**
     * This class never writes mViewModel itself, so getViewModel returns null until a subclass
     * implementation stores a model here.
     */
    public abstract void setViewModel(@Nullable com.belleren.android.driver.ui.fragment.home.HomeFragmentViewModel viewModel);
    @NonNull
    public static FrgHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This delegates to the two-argument form with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching mean the returned root sits in no view group until
        // the caller adds it.
        return (FrgHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492949, null, false, component);
    }


}
