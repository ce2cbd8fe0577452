/*
 * Holds the map screen's back button, center button and map view, along with a bindable map view
 * model. Static helpers inflate the layout through the data binding runtime.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.ui.activity.map.MapActivityViewModel;

import org.neshan.mapsdk.MapView;

public abstract class ActivityMapBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView centerButton;

  @NonNull
  public final MapView mapView;

  @Bindable
  protected MapActivityViewModel viewModel;

  /**
   * Stores the already-resolved views. The local field count is passed to the base class
   * unchanged.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView centerButton, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.centerButton = centerButton;
    this.mapView = mapView;
  }

    @Nullable
    public MapActivityViewModel getViewModel() {
        return viewModel;
    }

  public abstract void setViewModel(@Nullable MapActivityViewModel viewModel);

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ((ActivityMapBinding)ViewDataBinding.inflateInternal(inflater, 2131492903, null, false, component));
  }
}
