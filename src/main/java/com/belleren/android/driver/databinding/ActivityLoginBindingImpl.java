/*
 * Binds the login view model's login-state and loading LiveData to the login screen. Setting the
 * view model, invalidating, or a change on either observed LiveData sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the affected views. The login state decides loginLayout visibility and the submit
 * button text. The loading flag toggles the progress bar against the submit button.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belleren.android.driver.enums.LoginState;
import com.belleren.android.driver.ui.activity.login.LoginActivityViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots 4 to 9 of the bindings array. Slots 0 to 3 are filled from tagged
    // views instead.
    sViewsWithIds.put(2131296586, 4);
    sViewsWithIds.put(2131297066, 5);
    sViewsWithIds.put(2131296539, 6);
    sViewsWithIds.put(2131296538, 7);
    sViewsWithIds.put(2131296406, 8);
    sViewsWithIds.put(2131296685, 9);
  }

  @NonNull
  private final ScrollView rootScroll;

  /**
   * Bit 0x1 is the login-state LiveData, 0x2 the loading LiveData, 0x4 the view model and 0x8 a
   * full invalidation. The -1 initializer is replaced by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects ten slots: indexes 0 to 3 come from binding tags and 4 to 9 from the id map above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // A local field count of 2 reserves the LiveData registration slots 0 and 1 used in
    // executeBindings.
    super(bindingComponent, root, 2
        , (CheckBox) bindings[8]
        , (EditText) bindings[7]
        , (EditText) bindings[6]
        , (RelativeLayout) bindings[4]
        , (FrameLayout) bindings[9]
        , (ProgressBar) bindings[3]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        );
    this.rootScroll = (ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.loadingBar.setTag(null);
    this.loginLayout.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Sets bit 0x8, which falls in both masks, so the first executeBindings refreshes every bound
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.belleren.android.driver.ui.activity.login.LoginActivityViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model refreshes both the
        // state-driven and the loading-driven views.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the login-state LiveData and 1 the loading LiveData, matching the slots
    // passed to updateLiveDataRegistration. Any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoginState((androidx.lifecycle.MutableLiveData<LoginState>) object, fieldId);
        case 1 :
            return onChangeViewModelPhoneEnabled((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoginState(androidx.lifecycle.MutableLiveData<LoginState> ViewModelLoginState, int fieldId) {
    // Only fieldId 0 marks the state dirty. Other field ids return false, so no rebind follows.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneEnabled(LiveData<Boolean> ViewModelPhoneEnabled, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, telling the caller the value was
        // not applied.
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((com.belleren.android.driver.ui.activity.login.LoginActivityViewModel) variable);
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
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LoginActivityViewModel viewModel = this.viewModel;
    boolean viewModelLoading = false;
    java.lang.String submitText = null;
    boolean viewModelLoginStatePHONE;
    boolean viewModelLoadingNOT;

    if ((dirtyFlags & 0xfL) != 0) {
        // Mask 0xd combines bits 0x1, 0x4 and 0x8. For example, a lone loading change (0x2) gives
        // 0 and skips this block.
        long loginStateFlags = dirtyFlags & 0xdL;
        if (loginStateFlags != 0) {
            LiveData<LoginState> viewModelLoginState = null;
            if (viewModel != null) {
                // read viewModel.loginState
                viewModelLoginState = viewModel.getLoginState();
            }
            // Points slot 0 at the current login-state LiveData so its later changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelLoginState);

            // A null view model, a null LiveData or a null value all compare unequal to PHONE and
            // give false. In that case loginLayout is gone and the button shows the second text
            // resource.
            viewModelLoginStatePHONE = (viewModelLoginState != null ? viewModelLoginState.getValue() : null) == LoginState.PHONE;
            if (loginStateFlags != 0) {
                // Tags only the local copy with the branch taken: 0x20 for PHONE, 0x10 otherwise.
                // The field itself is untouched.
                dirtyFlags |= viewModelLoginStatePHONE ? 0x20L : 0x10L;
            }
            submitText = this.submitButton.getResources().getString(viewModelLoginStatePHONE ? 2131886285 : 2131886244);
        } else {
            submitText = null;
            viewModelLoginStatePHONE = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelLoadingData = null;
            if (viewModel != null) {
                viewModelLoadingData = viewModel.getLoading();
            }
            updateLiveDataRegistration(1, viewModelLoadingData);

            // safeUnbox turns a missing value into false, so with no loading value the progress
            // bar is hidden and the submit button shown.
            viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? viewModelLoadingData.getValue() : null);
            viewModelLoadingNOT = ViewDataBinding.safeUnbox(!viewModelLoading);
        } else {
            viewModelLoadingNOT = false;
        }
    } else {
        viewModelLoadingNOT = false;
        viewModelLoginStatePHONE = false;
    }
        // Both checks read the local copy. For example, 0x1 updates only loginLayout and the
        // button text, while 0x4 or 0x8 updates all four view properties.
        if ((dirtyFlags & 0xeL) != 0) {
                com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.loadingBar, viewModelLoading);
                com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.submitButton, viewModelLoadingNOT);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.loginLayout, viewModelLoginStatePHONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitText);
        }
  }

}
