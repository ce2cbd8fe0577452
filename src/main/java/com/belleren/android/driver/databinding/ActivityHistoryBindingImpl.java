/*
 * Decides from a HistoryViewModel which parts of the history screen are visible. The progress bar
 * follows the loading LiveData, the empty-state text shows only when the history LiveData holds an
 * empty list, and the list shows in every other case, including when no list has loaded.
 * executeBindings registers the two LiveData objects as local fields 0 and 1, so their changes
 * return through onFieldChange, and it applies the results with BindingAdapters.setVisibleOrGone.
 * The dirty bits choose what reruns: 0x1 history, 0x2 loading, 0x4 view model, 0x8 full refresh.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.models.StructHistory;
import com.belleren.android.driver.ui.activity.history.HistoryViewModel;

import java.util.List;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the included toolbar, slot 4, is found by id; slots 0 to 3 are found by their
        // binding tags.
        sViewsWithIds.put(2131296348, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 2
            , (bindings[4] != null) ? ToolbarBinding.bind((View) bindings[4]) : null
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls in both the 0xd and 0xe masks, so the next pass recomputes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((HistoryViewModel) variable);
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.history
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHistory((androidx.lifecycle.MutableLiveData<List<StructHistory>>) object, fieldId);
            case 1 :
                return onChangeModelLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHistory(androidx.lifecycle.MutableLiveData<List<StructHistory>> ModelHistory, int fieldId) {
        // Only fieldId 0 marks history as dirty; returning true asks the base class to schedule a
        // rebind, and false ignores the notice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.LiveData<Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HistoryViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x4 falls in both masks, so a new model makes the next pass reread and re-register
            // both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<List<StructHistory>> viewModelHistory = null;
        java.util.List<StructHistory> viewModelHistoryGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValue0 = false;
        boolean viewModelHistoryGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = false;
        HistoryViewModel viewModel = this.viewModel;

        // 0xf covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers history, view model and full refresh, which are the reasons to reread the
            // history.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.history
                        viewModelHistory = viewModel.getHistoryLiveData();
                    }
                    // Also called when viewModelHistory is null, which drops any earlier
                    // registration in slot 0 so a replaced model's LiveData no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelHistory);


                    if (viewModelHistory != null) {
                        // read viewModel.history.getValue()
                        viewModelHistoryGetValue = viewModelHistory.getValue();
                    }


                    // A null list leaves isEmpty false. For example, when no value has loaded yet,
                    // the list is set visible and the empty text is set gone.
                    if (viewModelHistoryGetValue != null) {
                        // read viewModel.history.getValue().isEmpty()
                        viewModelHistoryGetValueIsEmpty = viewModelHistoryGetValue.isEmpty();
                    }


                    // Holds the list's visibility: true unless a loaded list is empty.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValue0 = !viewModelHistoryGetValueIsEmpty;
            }
            // 0xe covers loading, view model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registers slot 1 the same way as slot 0, including with null.
                    updateLiveDataRegistration(1, viewModelLoading);


                    // If the LiveData or its value is null, safeUnbox yields false and the
                    // progress bar is hidden.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Each visibility is set only when its own inputs were marked dirty.
            BindingAdapters.setVisibleOrGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: for an empty list the recycler is gone and the empty text is visible; for
            // three items the recycler is visible and the empty text is gone.
            BindingAdapters.setVisibleOrGone(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValue0);
            BindingAdapters.setVisibleOrGone(this.emptyView, viewModelHistoryGetValueIsEmpty);
        }
    }
}
