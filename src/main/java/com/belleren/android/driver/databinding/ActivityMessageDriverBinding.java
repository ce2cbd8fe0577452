/*
 * Exposes the driver message screen's container, progress bar, list view and the binding of its
 * included toolbar. It also holds a bindable driver message view model and static inflate helpers.
 * Toolbar views are reached through the nested toolbar binding.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.ui.activity.driverMessage.DriverMessageViewModel;

public abstract class ActivityMessageDriverBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DriverMessageViewModel viewModel;

  /**
   * Stores views already resolved by the subclass. The toolbar argument may be null when the
   * include's view was not found.
   */
  protected ActivityMessageDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ToolbarBinding toolbar, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

    @Nullable
    public DriverMessageViewModel getViewModel() {
        return viewModel;
    }

  public abstract void setViewModel(@Nullable DriverMessageViewModel viewModel);

  @NonNull
  public static ActivityMessageDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, casting the runtime's untyped result.
    return ((ActivityMessageDriverBinding)ViewDataBinding.inflateInternal(inflater, 2131492904, null, false, component));
  }
}
