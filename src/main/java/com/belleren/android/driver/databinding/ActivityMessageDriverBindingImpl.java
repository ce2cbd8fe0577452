/*
 * Shows or hides the driver message screen's progress bar from the view model's loading LiveData.
 * Setting the view model, invalidating, or a change on the observed LiveData sets a bit and
 * requests a rebind. executeBindings then takes the bits under the lock, re-registers the LiveData
 * and applies the visibility.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.BR;
import com.belleren.android.driver.R;

public class ActivityMessageDriverBindingImpl extends ActivityMessageDriverBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 come from view ids. Slot 0 (the container) and slot 1 (the progress bar) come
    // from tags.
    sViewsWithIds.put(R.id.messagesToolbar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public ActivityMessageDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMessageDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the loading LiveData registration.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.container.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the loading LiveData, 0x2 the view model and 0x4 a full invalidation. The 0x7
        // mask in executeBindings covers all three, so setting any of them forces the first pass
        // to bind the progress bar.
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
  public void setViewModel(@Nullable com.belleren.android.driver.ui.activity.driverMessage.DriverMessageViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the loading LiveData registered in executeBindings. Other ids return
        // false.
        return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
    // Only a BR._all notification marks the flag. Other field ids return false and trigger no
    // rebind.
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
            setViewModel((com.belleren.android.driver.ui.activity.driverMessage.DriverMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        // Read through BaseViewModel, so getLoading comes from that type. A null view model leaves
        // the LiveData null.
        com.belleren.android.driver.ui.BaseViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValueJavaLangBooleanSafeUnboxViewModelLoadingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current loading LiveData so its later changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);

                // A null LiveData or a null value unboxes to false, which hides the progress bar.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read viewModel.loading.getValue().booleanValue()
                viewModelLoadingGetValueJavaLangBooleanSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // Uses the same mask as the read above, so any of the three bits both re-reads and
        // applies. For example, 0x1 alone refreshes the visibility from the new value.
        if ((dirtyFlags & 0x7L) != 0) {
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.progressBar, viewModelLoadingGetValueJavaLangBooleanSafeUnboxViewModelLoadingGetValue);
        }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
