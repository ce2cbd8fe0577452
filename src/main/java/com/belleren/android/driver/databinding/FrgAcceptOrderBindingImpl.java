/*
 * Keeps the accept-order views in step with the view model. setViewModel and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under a lock and recomputes only the groups they touch. Each of three LiveData
 * (position, loading, order list) is watched in its own slot, 0, 1 or 2, so onFieldChange can map
 * a change back to one bit. Position decides whether emptyView shows, the order list toggles
 * emptyText against the RecyclerView, and loading drives the refresh layout.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.models.StructData;
import com.belleren.android.driver.ui.fragment.acceptOrder.AcceptOrderFragmentViewModel;

import java.util.List;

public class FrgAcceptOrderBindingImpl extends FrgAcceptOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id map, mapBindings locates all five views through their
        // binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView emptyText;

    public FrgAcceptOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the array mapBindings returns; the private constructor reads indices
        // 0 to 4 from it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgAcceptOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching ids 0 to 2 used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once the views are found, and setRootTag then ties this binding to the
        // root so DataBindingUtil.getBinding can return it.
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[4];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every view even before
        // any view model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending bits are dropped; 0x10 lies inside all
            // three masks (0x19, 0x1c, 0x1a), so the next pass recomputes everything anyway. It
            // also replaces the all-ones start value by the end of the constructor.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was not applied.
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((AcceptOrderFragmentViewModel) variable);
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
        flag 0 (0x1L): viewModel.position
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots passed to updateLiveDataRegistration: 0 position, 1
        // loading, 2 orders. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPosition((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelRefreshing((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelItems((androidx.lifecycle.MutableLiveData<List<StructData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPosition(androidx.lifecycle.MutableLiveData<Integer> ModelPosition, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshing(androidx.lifecycle.LiveData<Boolean> ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.lifecycle.MutableLiveData<List<StructData>> ModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AcceptOrderFragmentViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model, or null, recomputes every view
            // and re-registers all three slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Integer> viewModelPosition = null;
        java.util.List<StructData> viewModelItemsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemsGetValue0 = false;
        boolean viewModelItemsGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<Boolean> viewModelRefreshing = null;
        int viewModelPositionGetValueInt00 = 0;
        java.lang.Integer viewModelPositionGetValue = null;
        AcceptOrderFragmentViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1 = false;
        androidx.lifecycle.LiveData<List<StructData>> viewModelItems = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValueInt0 = false;

        // 0x1f covers all five bits, so this block runs whenever any input changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is position (0x1), view model (0x8) or full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPositionLiveData();
                    }
                    // Registration runs even with a null LiveData, so slot 0 stops following the
                    // position of a view model that was replaced.
                    updateLiveDataRegistration(0, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.getValue()
                        viewModelPositionGetValue = viewModelPosition.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.position.getValue())
                    viewModelPositionGetValueInt00 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositionGetValue);

                    // A null position unboxes to 0, giving true; only -1 gives false. Example:
                    // position 3 yields true, position -1 yields false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValueInt0 = (viewModelPositionGetValueInt00) != (-1);
            }
            // 0x1c is the order list (0x4), view model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getOrdersLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }


                    // With a null LiveData or null list, isEmpty stays false, so the result
                    // matches a non-empty list: emptyText gets false and the RecyclerView true;
                    // only an empty list flips both.
                    if (viewModelItemsGetValue != null) {
                        // read viewModel.items.getValue().isEmpty()
                        viewModelItemsGetValueIsEmpty = viewModelItemsGetValue.isEmpty();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemsGetValue0 = !viewModelItemsGetValueIsEmpty;
            }
            // 0x1a is loading (0x2), view model or full refresh; a null loading value unboxes to
            // false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // View writes reuse the same masks as the reads above, so each view is updated only
            // when its own inputs changed.
            BindingAdapters.setVisibleOrGone(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValueInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setVisibleOrGone(this.emptyText, viewModelItemsGetValueIsEmpty);
            // emptyText and the RecyclerView receive opposite booleans derived from the same list
            // read.
            BindingAdapters.setVisibleOrGone(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelItemsGetValue0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setRefreshing(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1);
        }
    }
}
