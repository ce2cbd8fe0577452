/*
 * Concrete change-password binding: it maps the view tree into an 8-slot array, observes the view
 * model's loading LiveData in one slot, and passes the show/hide icon and the progress bar
 * opposite visibility values. Setting the view model, a change in loading, or invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock and, if any of the three is set, re-reads loading and updates both views.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.R;
import com.belleren.android.driver.ui.BaseViewModel;
import com.belleren.android.driver.ui.activity.password.ChangePasswordActivityViewModel;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared here, so the constructor builds the toolbar binding
        // itself with ToolbarBinding.bind.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The constructor reads the toolbar at 3,
        // the three inputs at 4, 6 and 7, and the error text at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.inputNewPassword2, 4);
        sViewsWithIds.put(R.id.showPasswordIcon, 5);
        sViewsWithIds.put(R.id.inputNewPassword1, 6);
        sViewsWithIds.put(R.id.inputOldPassword, 7);
    }
    // views
    @NonNull
    private final LinearLayout root;
    /**
     * Bits: 1 for a loading change, 2 for a new view model, 4 for full invalidation; -1 stands
     * until the constructor's invalidateAll assigns 4.
     */
    private long mDirtyFlags = -1L;
    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local observable field count, for the loading LiveData in slot 0. The toolbar
        // binding is created only when its view was found in slot 3; otherwise that field is null.
        super(bindingComponent, root, 1
            , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextInputEditText) bindings[6]
            , (ProgressBar) bindings[2]
            );
        this.changePasswordHideShowIcon.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.fragmentSetNewPasswordProgressBar.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 drops any other bits; 4 lies inside the 0x7 mask, so the next pass
                // redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((ChangePasswordActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole LiveData value changed, sets bit 1; other field ids report
     * no change.
     */
    private boolean onChangeViewModelFlag(LiveData<Boolean> ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies observers of the bindable viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read through its BaseViewModel type, so getLoading comes from the shared
        // base class.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelFlagEInverse = false;
        // 0x7 covers all three bits. Example: after only setViewModel, dirtyFlags is 2, 2 & 7 is
        // 2, so loading is re-read and re-registered.
        long viewModelFlagDirty = dirtyFlags & 0x7L;
        boolean viewModelFlagE;

        if (viewModelFlagDirty != 0) {
            LiveData<Boolean> viewModelFlag;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelFlag = viewModel.getLoading();
            } else {
                viewModelFlag = null;
            }
            // Slot 0 matches onFieldChange case 0; registering a new LiveData replaces the
            // previous one, and null stops observing.
            updateLiveDataRegistration(0, viewModelFlag);
            // read viewModel.flag.get()
            viewModelFlagE = ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.getValue() : null);
            // the icon is shown while the progress bar is hidden
            viewModelFlagEInverse = ViewDataBinding.safeUnbox(!viewModelFlagE);
        } else {
            // viewModelFlagEInverse keeps its false default here, but both values are used only
            // when the mask is nonzero.
            viewModelFlagE = false;
        }

        if (viewModelFlagDirty != 0) {
            // Example: loading true gives the icon false and the progress bar true; a null model
            // or a null value gives the icon true and the progress bar false.
            BindingAdapters.setVisibleOrGone(this.changePasswordHideShowIcon, viewModelFlagEInverse);
            BindingAdapters.setVisibleOrGone(this.fragmentSetNewPasswordProgressBar, viewModelFlagE);
        }
    }
}
