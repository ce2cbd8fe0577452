/*
 * Concrete binding for the request layout. The constructor maps thirteen view slots, builds the
 * nested toolbar binding from slot 3 and schedules a full rebind. The view model's statusLoading
 * LiveData (local slot 0) and editLoading LiveData (slot 1) each own a dirty bit, as does the
 * model itself. executeBindings snapshots the bits and refreshes only the progress bar whose mask
 * matches, so a change to one LiveData leaves the other bar untouched.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.ui.activity.request.RequestActivityViewModel;

public class ActivityRequestBindingImpl extends ActivityRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 12 are found by id. Slots 1 and 2, the two progress bars the pass writes to,
        // come from their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296348, 3);
        sViewsWithIds.put(2131296876, 4);
        sViewsWithIds.put(2131296558, 5);
        sViewsWithIds.put(2131297090, 6);
        sViewsWithIds.put(2131296556, 7);
        sViewsWithIds.put(2131297087, 8);
        sViewsWithIds.put(2131296843, 9);
        sViewsWithIds.put(2131297086, 10);
        sViewsWithIds.put(2131296557, 11);
        sViewsWithIds.put(2131297089, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, two tagged progress bars and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each observed LiveData. If slot 3 is empty, appBar is set
        // to null rather than calling ToolbarBinding.bind.
        super(bindingComponent, root, 2
            , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[5]
            , (ProgressBar) bindings[9]
            , (ProgressBar) bindings[2]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags that mapBindings used to find the two progress bars are cleared now that
        // mapping is done.
        this.pageProgress.setTag(null);
        this.refreshProgress.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass computes both progress bars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xe and the 0xd masks, so one bit refreshes both bars.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((RequestActivityViewModel) variable);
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
    public void setViewModel(@Nullable RequestActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so swapping the model re-reads and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // statusLoading and 1 is editLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeShowLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeShowEmpty((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLoading(MutableLiveData<Boolean> ShowLoading, int fieldId) {
        // Only fieldId 0 sets the statusLoading bit; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowEmpty(MutableLiveData<Boolean> ShowEmpty, int fieldId) {
        // Same rule for the editLoading bit.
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
            // Copies and clears the flags under the lock, so changes made during the pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belleren.android.driver.ui.activity.request.RequestActivityViewModel viewModel = this.viewModel;
        LiveData<Boolean> ShowEmptyViewModel = null;
        boolean ShowEmptyViewModelGetValue = false;
        LiveData<Boolean> viewModelShowLoading = null;
        boolean viewModelShowLoadingGetValue = false;


        // 0xe covers editLoading, the model and a full rebind. Example: a statusLoading change
        // alone gives flags 0x1, and 0x1 & 0xe is 0, so this block is skipped and pageProgress
        // keeps its state.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.editLoading
                    ShowEmptyViewModel = viewModel.getEditLoading();
                }
            // Re-registers slot 1 with the current model's editLoading LiveData, or with null when
            // no model is bound.
            updateLiveDataRegistration(1, ShowEmptyViewModel);


            // read viewModel.editLoading.getValue()
            ShowEmptyViewModelGetValue = safeUnbox(ShowEmptyViewModel != null ? ShowEmptyViewModel.getValue() : null);
        }
        // 0xd covers statusLoading, the model and a full rebind. With flags 0x1 this block runs,
        // because 0x1 & 0xd is 0x1.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusLoading
                    viewModelShowLoading = viewModel.getStatusLoading();
                }
            // Re-registers slot 0 with the current statusLoading LiveData.
            updateLiveDataRegistration(0, viewModelShowLoading);


            // read viewModel.statusLoading.getValue()
            viewModelShowLoadingGetValue = safeUnbox(viewModelShowLoading != null ? viewModelShowLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null LiveData or a null value unboxes to false before reaching
            // BindingAdapters.setVisibleOrGone.
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.pageProgress, ShowEmptyViewModelGetValue);
        }
        // Uses the same mask as its read block, so refreshProgress is touched only when the
        // statusLoading value was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.refreshProgress, viewModelShowLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusLoading
        flag 1 (0x2L): viewModel.editLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
