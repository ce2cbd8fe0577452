/*
 * Holds the main screen's container and view pager, the bindings of its included toolbar and
 * bottom navigation, a bindable home view model, and static inflate helpers. Included layouts are
 * exposed as their own binding objects, so their views are reached through toolbar and bottomNav.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.ui.activity.home.HomeViewModel;
import com.belleren.android.driver.ui.fragment.NonShippableViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final BottomNavBinding bottomNav;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NonShippableViewPager viewPager;

  @Bindable
  protected HomeViewModel viewModel;

  /**
   * Fields are assigned once from arguments the subclass has already resolved. The subclass passes
   * null for an include whose view was not found.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, BottomNavBinding bottomNav, LinearLayout container,
      NonShippableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bottomNav = bottomNav;
    this.container = container;
    this.viewPager = viewPager;
  }

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, casting the runtime's untyped result.
    return ((ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, 2131492902, null, false, component));
  }
}
