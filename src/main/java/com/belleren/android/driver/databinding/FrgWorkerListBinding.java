/*
 * Abstract binding for the worker list layout: it holds the layout's views as public final fields
 * together with the WorkerListViewModel variable, and inflates the layout through ViewDataBinding.
 * The cast in inflate() shows that the object returned is a subclass of this type, whose
 * constructor fills these fields.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belleren.android.driver.ui.fragment.worker.WorkerListViewModel;

public abstract class FrgWorkerListBinding extends ViewDataBinding {

  /**
   * Binding of an included layout, not a plain view; it gives access to the toolbar's own views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyView;

  /**
   * Written through the subclass's setViewModel(); it stays null until a model is set.
   */
  @Bindable
  protected WorkerListViewModel viewModel;

  protected FrgWorkerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyView = emptyView;
  }

    @Nullable
    public WorkerListViewModel getViewModel() {
        return viewModel;
    }

  /**
   * Implementations store the model and schedule a rebind so views reflect it.
   */
  public abstract void setViewModel(@Nullable WorkerListViewModel viewModel);

  @NonNull
  public static FrgWorkerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ((FrgWorkerListBinding)ViewDataBinding.inflateInternal(inflater, 2131492952, null, false, component));
  }
}
