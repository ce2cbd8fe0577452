/*
 * Connects the main screen's views to its binding without observing anything. No local fields are
 * registered, and executeBindings only clears the dirty flags. The view model is stored but no
 * view reads it, so the flags serve only to answer hasPendingBindings.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 come from view ids. Slots 0 and 1 come from tagged views.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.bottomNav, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  @NonNull
  private final FrameLayout frameLayout;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
        , bindings[3] != null ? BottomNavBinding.bind((View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[0]
        , (com.belleren.android.driver.ui.fragment.NonShippableViewPager) bindings[4]
        );
    this.container.setTag(null);
    this.frameLayout = (android.widget.FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones field initializer, which runs after the super call and before the
        // constructor body reaches invalidateAll.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.belleren.android.driver.ui.activity.home.HomeViewModel ViewModel) {
    // Only stores the view model for getViewModel. No dirty bit is set and no rebind is requested.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there are no observed objects whose changes could be reported.
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((com.belleren.android.driver.ui.activity.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass just clears the pending bits. hasPendingBindings then stays
      // false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
