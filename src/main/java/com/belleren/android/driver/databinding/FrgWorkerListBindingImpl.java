/*
 * Concrete binding for the worker list: it observes the view model's loading LiveData and mirrors
 * it on the swipe-refresh indicator, which is the only view it writes. The dirty bits are 0x1 for
 * a loading change, 0x2 for a new view model and 0x4 for invalidateAll(), set by
 * onChangeLoading(), setViewModel() and invalidateAll(). executeBindings() takes and clears them
 * under the lock; its mask 0x7 covers all three, so any change re-reads the flag.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.BR;
import com.belleren.android.driver.R;

public class FrgWorkerListBindingImpl extends FrgWorkerListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the toolbar, empty view and recycler view ids to slots 2 to 4; slot 0 (root) and slot 1
    // (swipeRefresh) come from tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.emptyView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public FrgWorkerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots, numbered 0 to 4, which the private constructor indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FrgWorkerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, for the loading LiveData; a missing toolbar view leaves the toolbar
    // field null instead of calling ToolbarBinding.bind().
    super(bindingComponent, root, 1
        , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.swipeRefresh.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the field's initial all-ones value with 0x4, so the first pass still binds
    // because 0x4 is in the 0x7 mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
  public void setViewModel(@Nullable com.belleren.android.driver.ui.fragment.worker.WorkerListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x2 is in the 0x7 mask, so a new model immediately updates the refresh indicator.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only one registered, in executeBindings().
        return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
    // Only a whole-object change marks the loading bit; returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((com.belleren.android.driver.ui.fragment.worker.WorkerListViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, so a caller can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes during this pass set bits for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        // The WorkerListViewModel field is read through the BaseViewModel type, which supplies
        // getLoading().
        com.belleren.android.driver.ui.BaseViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValueJavaLangBooleanSafeUnboxViewModelLoadingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering here moves the observer to the new model's LiveData whenever the
                // view model changes.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read viewModel.loading.getValue().booleanValue()
                viewModelLoadingGetValueJavaLangBooleanSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.belleren.android.driver.BindingAdapters.setRefreshing(this.swipeRefresh, viewModelLoadingGetValueJavaLangBooleanSafeUnboxViewModelLoadingGetValue);
        }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
