/*
 * Declares the abstract binding for a financial report fragment. It holds fourteen non-null view
 * references supplied by the generated subclass and a bindable view model field. The subclass
 * implements setViewModel and drives the views. The static inflate methods build a binding by
 * inflating a fixed layout resource, and the one-argument form uses the default binding component.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belleren.android.driver.ui.fragment.financialReport.FinancialReportViewModel;

public abstract class FragmentFinancialReportBinding extends ViewDataBinding {

    /**
     * Invoked from the generated subclass, which passes 1 as _localFieldCount because it observes
     * a single LiveData. Each view argument is stored unchanged in its matching final field.
     */
    protected FragmentFinancialReportBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,Button filterButton, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, TextView paidAmountText, TextView remainingAmountText, TextView totalAmountText, NestedScrollView scrollView, TextView dateText, Button exportButton, ProgressBar progressBar, RecyclerView reportList, RelativeLayout chartLayout, ConstraintLayout rootLayout, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.paidAmountText = paidAmountText;
        this.remainingAmountText = remainingAmountText;
        this.totalAmountText = totalAmountText;
        this.scrollView = scrollView;
        this.dateText = dateText;
        this.exportButton = exportButton;
        this.progressBar = progressBar;
        this.reportList = reportList;
        this.chartLayout = chartLayout;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public final Button filterButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final TextView paidAmountText;
    @NonNull
    public final TextView remainingAmountText;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final Button exportButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView reportList;
    @NonNull
    public final RelativeLayout chartLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Returns whatever setViewModel last stored: null before the first call or after null was set.
     */
    @Nullable
    public FinancialReportViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations also mark the binding dirty and request a rebind, so the refresh indicator
     * follows the new view model's loading state.
     */
    public abstract void setViewModel(@Nullable FinancialReportViewModel viewModel);

    @Bindable
    protected FinancialReportViewModel viewModel;

    /**
     * Convenience form that uses DataBindingUtil's default component in place of the deprecated
     * overload.
     */
    @NonNull
    public static FragmentFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFinancialReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Inflates with no parent and attachToRoot false, so the caller must place the root
            // view in its container, for example by returning it from a fragment's onCreateView.
            return ViewDataBinding.<FragmentFinancialReportBinding>inflateInternal(inflater, 2131492944, null, false, bindingComponent);
    }
}
