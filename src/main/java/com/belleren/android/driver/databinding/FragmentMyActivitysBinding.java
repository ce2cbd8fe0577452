/*
 * Declares the abstract data-binding class for one fragment layout. It exposes eleven views as
 * final fields, which the subclass constructor fills from the mapped binding slots, and holds the
 * bindable view model that the subclass reads when it updates those views. Its static inflate
 * methods create a concrete binding through ViewDataBinding.inflateInternal.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.belleren.android.driver.ui.fragment.myActivities.MyActivitiesFragmentViewModel;

import params.com.stepprogressview.StepProgressView;

public abstract class FragmentMyActivitysBinding extends ViewDataBinding {

    /**
     * Stores each view argument into its matching final field, unchanged. The local field count
     * goes to ViewDataBinding, which sizes its observable-field slots from it; the subclass passes
     * 2, for its two LiveData slots.
     */
    protected FragmentMyActivitysBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,ConstraintLayout layoutSummary, ConstraintLayout layoutProgress, ConstraintLayout layoutActivities, ConstraintLayout layoutEmpty, RecyclerView recyclerActive, RecyclerView recyclerHistory, BarChart chart, StepProgressView stepProgress, TextView titleText, TextView countText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSummary = layoutSummary;
        this.layoutProgress = layoutProgress;
        this.layoutActivities = layoutActivities;
        this.layoutEmpty = layoutEmpty;
        this.recyclerActive = recyclerActive;
        this.recyclerHistory = recyclerHistory;
        this.chart = chart;
        this.stepProgress = stepProgress;
        this.titleText = titleText;
        this.countText = countText;
        this.emptyText = emptyText;
    }
    @NonNull
    public final ConstraintLayout layoutSummary;
    @NonNull
    public final ConstraintLayout layoutProgress;
    @NonNull
    public final ConstraintLayout layoutActivities;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final RecyclerView recyclerActive;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final BarChart chart;
    @NonNull
    public final StepProgressView stepProgress;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;

    /**
     * Returns the last value given to setViewModel, or null if none was set yet.
     */
    @Nullable
    public MyActivitiesFragmentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind; a null model makes the
     * next binding pass treat every model-derived value as null or zero.
     */
    public abstract void setViewModel(@Nullable MyActivitiesFragmentViewModel viewModel);

    /**
     * Written by setViewModel and read once at the start of each executeBindings pass.
     */
    @Bindable
    protected MyActivitiesFragmentViewModel viewModel;

    @NonNull
    public static FragmentMyActivitysBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyActivitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Inflates with a null parent and attachToParent false, so the caller must add the
            // returned root view to a hierarchy itself.
            return ViewDataBinding.<FragmentMyActivitysBinding>inflateInternal(inflater, 2131492946, null, false, bindingComponent);
    }
}
