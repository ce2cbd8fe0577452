/*
 * Binds the swipe-to-refresh indicator to the view model's loading LiveData, which is this
 * binding's only expression. Setting the view model, or a change in that LiveData, sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and clears
 * the bits, re-registers the LiveData in slot 0 and passes its unboxed value to
 * BindingAdapters.setRefreshing. Flag 0 stands for the LiveData, flag 1 for the view model and
 * flag 2 for a full invalidation.
 */
package com.belleren.android.driver.databinding;

import com.belleren.android.driver.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.ui.fragment.financialReport.FinancialReportViewModel;

public class FragmentFinancialReportBindingImpl extends FragmentFinancialReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Ids of views that have no expressions, mapped to their slots in the bindings array that
// mapBindings fills.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.scrollView, 2);
sViewsWithIds.put(R.id.dateText, 3);
sViewsWithIds.put(R.id.totalAmountText, 4);
sViewsWithIds.put(R.id.paidAmountText, 5);
sViewsWithIds.put(R.id.remainingAmountText, 6);
sViewsWithIds.put(R.id.contentLayout, 7);
sViewsWithIds.put(R.id.chartLayout, 8);
sViewsWithIds.put(R.id.progressBar, 9);
sViewsWithIds.put(R.id.reportList, 10);
sViewsWithIds.put(R.id.emptyLayout, 11);
sViewsWithIds.put(R.id.exportButton, 12);
sViewsWithIds.put(R.id.filterButton, 13);
}

    /**
     * All bits set counts as pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentFinancialReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 14 views: tagged views by tag index, and id-only views through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFinancialReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[7]
            , (Button) bindings[9]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Only rootLayout and refreshLayout carry binding tags, and these are cleared after
        // mapping. setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still intersects the 0x7 mask, so a full invalidation re-reads the
                // LiveData.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((FinancialReportViewModel) variable);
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
    public void setViewModel(@Nullable FinancialReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) also lies within 0x7, so a new view model moves the registration to its
            // getLoading result and rebinds the indicator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is ever registered. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        // LiveData changes arrive with fieldId 0. Only then is flag 0 set and true returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a LiveData change during this pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancialReportViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingGetValue = false;

        // Every flag lies within 0x7, so any pending work re-reads the value. For example,
        // dirtyFlags 0x1 & 0x7 is 0x1, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoading();
                }
            // With a null view model this unregisters slot 0, and the null value unboxes to false,
            // which is then passed to setRefreshing.
            updateLiveDataRegistration(0, viewModelIsLoading);

                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, viewModelIsLoadingGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
