/*
 * Keeps three views' visibility in step with the edit-worker view model's LiveData. Setting the
 * view model, or a change in either observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears the bits, then re-reads and re-registers only
 * the affected LiveData and applies visibility through BindingAdapters.setVisibleOrGone. Flags 0
 * and 1 stand for the two LiveData, flag 2 for the view model and flag 3 for a full invalidation,
 * and all access to mDirtyFlags is synchronized on the instance.
 */
package com.belleren.android.driver.databinding;

import com.belleren.android.driver.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.ui.activity.worker.EditWorkerActivityViewModel;

public class ActivityEditWorkerBindingImpl extends ActivityEditWorkerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Views that have ids but no expressions, mapped to their slots in the bindings array:
// formContainer to 4 and saveButton to 5.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.formContainer, 4);
sViewsWithIds.put(R.id.saveButton, 5);
}
@NonNull
private final ConstraintLayout rootLayout;

    /**
     * Set of pending-work bits. -1 makes hasPendingBindings true until invalidateAll in the
     * constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditWorkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 6 slots: tagged views by
        // their tag index, and the views in sViewsWithIds by the slot given there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditWorkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[5]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags used to locate these views are cleared once mapped. setRootTag then ties this
        // binding to the root view.
        this.loadingOverlay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone still passes every mask that executeBindings
                // checks (0xf, 0xd, 0xe), so a full invalidation rebinds both LiveData paths.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((EditWorkerActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void setViewModel(@Nullable EditWorkerActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls inside both 0xd and 0xe, so a new view model re-reads both
            // LiveData and moves both registrations to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the save-enabled
        // LiveData and 1 for the loading LiveData. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSaveEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSaveEnabled(MutableLiveData<java.lang.Boolean> IsSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditWorkerActivityViewModel viewModel = this.viewModel;
        boolean viewModelIsSaveEnabledGetValue = false;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelIsLoadingGetValueNot = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers flag 0, the view model and a full invalidation. For example, a change in
            // only the loading LiveData gives dirtyFlags 0x2, and 0x2 & 0xd is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsSaveEnabled = null;
                    if (viewModel != null) {
                        viewModelIsSaveEnabled = viewModel.getFabVisible();
                    }
                // Registering null drops the observer on any previous LiveData. A null or unset
                // value unboxes to false.
                updateLiveDataRegistration(0, viewModelIsSaveEnabled);

                    viewModelIsSaveEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled != null ? viewModelIsSaveEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.getLoading();
                    }
                updateLiveDataRegistration(1, viewModelIsLoading);

                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);

                    viewModelIsLoadingGetValueNot = ViewDataBinding.safeUnbox(!viewModelIsLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisibleOrGone(this.loadingOverlay, viewModelIsSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The progress bar and the status text get opposite visibility. While loading is true
            // the bar shows and the text is gone; when loading is false or null, the reverse.
            BindingAdapters.setVisibleOrGone(this.progressBar, viewModelIsLoadingGetValue);
            BindingAdapters.setVisibleOrGone(this.statusText, viewModelIsLoadingGetValueNot);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.fabVisible
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
