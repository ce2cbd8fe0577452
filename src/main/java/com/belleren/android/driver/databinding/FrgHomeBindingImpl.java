/*
 * Binds the home screen's views to a HomeFragmentViewModel by observing three of its LiveData
 * values: the selected item, a pair of filtered list and message text, and a total loading flag.
 * From these it derives visibility, the message text and the refresh indicator. A change to any of
 * them, a new view model or invalidateAll() sets a bit in dirtyFlags and requests a rebind.
 * executeBindings() later takes and clears those bits and recomputes only the outputs whose masks
 * they hit. The slot numbers given to updateLiveDataRegistration() must match the case numbers in
 * onFieldChange(), which turns each slot back into its dirty bit.
 */
package com.belleren.android.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgHomeBindingImpl extends FrgHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(2131296992, 7);
        viewIds.put(2131297029, 8);
        viewIds.put(2131296653, 9);
        viewIds.put(2131296580, 10);
        viewIds.put(2131296995, 11);
        viewIds.put(2131296996, 12);
        viewIds.put(2131296994, 13);
    }

    /**
     * Input bits: 0x1 data, 0x2 list, 0x4 loading, 0x8 view model, 0x10 set by invalidateAll(). Bits from 0x20
     * upward are only set on the local copy inside executeBindings(). They record which branch of a conditional
     * was taken.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0 of the bindings array; the base class does not expose it, so it is kept here only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    
    public FrgHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings() walks the view tree once and fills a 14-slot array (0 to 13) from tagged
        // views and the ids in viewIds; the private constructor's indexes depend on this
        // numbering.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));

    }

    private FrgHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // 3 matches the three local fields handled in onFieldChange().
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[5]
                , (com.marozzi.segmentedtab.SegmentedGroup) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (com.marozzi.segmentedtab.SegmentedTab) bindings[11]
                , (com.marozzi.segmentedtab.SegmentedTab) bindings[12]
                , (com.marozzi.segmentedtab.SegmentedTab) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        // Slots 0 to 6 are the views the layout marks with binding tags; clearing them after
        // mapping leaves each view's tag free for other use.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs last so the first executeBindings() pass binds every view even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, which lies inside every mask executeBindings() tests (0x1f, 0x19,
                // 0x1a, 0x1e, 0x1c), so the next pass recomputes everything; plain assignment is
                // enough because the bits it drops are covered anyway.
                dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((com.belleren.android.driver.ui.fragment.home.HomeFragmentViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, so a caller can tell the variable is
            // not declared by this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings() to consume it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the ones registered in executeBindings(); any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<com.belleren.android.driver.models.StructData>) object, fieldId);
            case 1 :
                return onChangeListData((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.util.List<com.belleren.android.driver.models.StructData>, java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeLoadingFlag((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.belleren.android.driver.models.StructData> Data, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListData(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.util.List<com.belleren.android.driver.models.StructData>, java.lang.String>> ListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reruns everything that depends on the list: recycler visibility, message
                    // text, message and hint visibility.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belleren.android.driver.ui.fragment.home.HomeFragmentViewModel ViewModel) {
        // Stored before the bit is set, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside every mask used in executeBindings(), so a new view model rebinds every view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: changes that arrive while bindings run set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.belleren.android.driver.models.StructData> Data = null;
        java.util.List<com.belleren.android.driver.models.StructData> listListData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> LoadingFlag = null;
        boolean viewModelLoadingFlagValue = false;
        boolean viewModelLoadingFlagValueInverse = false;
        boolean dataIsNotNull = false;
        java.lang.String listDataSecond = null;
        boolean listListDataIsNotNull = false;
        boolean listListDataIsNull = false;
        androidx.lifecycle.LiveData<kotlin.Pair<java.util.List<com.belleren.android.driver.models.StructData>, java.lang.String>> ListData = null;
        kotlin.Pair<java.util.List<com.belleren.android.driver.models.StructData>, java.lang.String> androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue = null;
        boolean viewModelLoadingFlagValueViewModelListDataIsNotNull = false;
        boolean viewModelLoadingFlagValueListListDataIsNull = false;
        boolean listDataSecondIsNotNull = false;
        boolean listListDataIsEmpty = false;
        boolean listListDataIsNotEmpty = false;
        boolean messageVisible = false;
        boolean emptyHintVisible = false;
        boolean recyclerViewVisible = false;
        // With a null view model every LiveData local stays null, so each visibility comes out
        // false, valueView text is null and the refresh indicator is off.
        com.belleren.android.driver.ui.fragment.home.HomeFragmentViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means data, view model or invalidateAll(). Only these bits affect emptyLayout.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        Data = viewModel.getSelectedItem();
                    }
                    // Registers the selected-item LiveData in slot 0; replacing the view model
                    // moves the observer to the new model's LiveData.
                    updateLiveDataRegistration(0, Data);


                    // read viewModel.selectedItem.getValue() != null
                    dataIsNotNull = (Data != null ? Data.getValue() : null) != (null);
            }
            // 0x1a means list, view model or invalidateAll().
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filteredItems
                        ListData = viewModel.getFilteredItems();
                    }
                    updateLiveDataRegistration(1, ListData);


                    if (ListData != null) {
                        // read viewModel.filteredItems.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue = ListData.getValue();
                    }
                    // A null pair leaves both the list and the message text null, which later
                    // counts as a null list.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue != null) {
                        // read viewModel.filteredItems.getValue().getSecond()
                        listDataSecond = androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue.getSecond();
                        // read viewModel.filteredItems.getValue().getFirst()
                        listListData = androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue.getFirst();
                    }


                    // read viewModel.filteredItems.getValue().getFirst() != null
                    listListDataIsNotNull = (listListData) != (null);
                // 0x100 marks a non-null list after a list change; it is what later lets
                // listListDataIsNotEmpty be computed.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(listListDataIsNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1e means list, loading, view model or invalidateAll(). Visibility of the message and the hint
            // depends on both loading and the list.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLoading
                        LoadingFlag = viewModel.getTotalLoading();
                    }
                    updateLiveDataRegistration(2, LoadingFlag);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalLoading.getValue())
                    viewModelLoadingFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(LoadingFlag != null ? LoadingFlag.getValue() : null);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalLoading.getValue())
                    viewModelLoadingFlagValueInverse = !viewModelLoadingFlagValue;
                // When not loading, 0x1000 and 0x400 request the null and non-null checks of the
                // list below; while loading those checks are skipped, so both stay false and the
                // message and the hint stay hidden.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelLoadingFlagValueInverse) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }
            }
        }
        // the list is read again here when only the loading flag changed
        if ((dirtyFlags & 0x1400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filteredItems
                    ListData = viewModel.getFilteredItems();
                }
                updateLiveDataRegistration(1, ListData);


                if (ListData != null) {
                    // read viewModel.filteredItems.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue = ListData.getValue();
                }
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue != null) {
                    // read viewModel.filteredItems.getValue().getFirst()
                    listListData = androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue.getFirst();
                }

            // Set only on the not-loading branch, so listListDataIsNull is false whenever loading
            // is true.
            if ((dirtyFlags & 0x1000L) != 0) {
                    // read viewModel.filteredItems.getValue().getFirst() == null
                    listListDataIsNull = (listListData) == (null);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    // read viewModel.filteredItems.getValue().getFirst() != null
                    listListDataIsNotNull = (listListData) != (null);
                // On a loading-only pass 0x1a is clear, so 0x100 is not set and
                // listListDataIsNotEmpty stays false; recyclerViewVisible, which reads it, is
                // applied only under 0x1a as well.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(listListDataIsNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x1eL) != 0) {

                // Both combined flags require not loading; the first also needs a non-null list
                // and the second a null list.
                viewModelLoadingFlagValueViewModelListDataIsNotNull = viewModelLoadingFlagValueInverse ? listListDataIsNotNull : false;
                viewModelLoadingFlagValueListListDataIsNull = viewModelLoadingFlagValueInverse ? listListDataIsNull : false;
            if((dirtyFlags & 0x1eL) != 0) {
                // 0x4000 asks for the list's emptiness below, which the hint needs.
                if(viewModelLoadingFlagValueViewModelListDataIsNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                // 0x40 asks for the message text below, which only a null list with no loading
                // needs.
                if(viewModelLoadingFlagValueListListDataIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // The pair is fetched again only if a branch needing its contents was taken: 0x4000 (not
        // loading, list present), 0x100 (list present after a list change) or 0x40 (not loading,
        // no list).
        if ((dirtyFlags & 0x4140L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filteredItems
                    ListData = viewModel.getFilteredItems();
                }
                updateLiveDataRegistration(1, ListData);


                if (ListData != null) {
                    // read viewModel.filteredItems.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue = ListData.getValue();
                }

            if ((dirtyFlags & 0x40L) != 0) {

                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue != null) {
                        // read viewModel.filteredItems.getValue().getSecond()
                        listDataSecond = androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue.getSecond();
                    }


                    // read viewModel.filteredItems.getValue().getSecond() != null
                    listDataSecondIsNotNull = (listDataSecond) != (null);
            }
            if ((dirtyFlags & 0x4100L) != 0) {

                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue != null) {
                        // read viewModel.filteredItems.getValue().getFirst()
                        listListData = androidxDatabindingViewDataBindingSafeUnboxViewModelListLiveDataValue.getFirst();
                    }
                    // A null list leaves listListDataIsEmpty false, so the hint stays hidden when
                    // there is no list.
                    if (listListData != null) {
                        // read viewModel.filteredItems.getValue().getFirst().isEmpty()
                        listListDataIsEmpty = listListData.isEmpty();
                    }

                if ((dirtyFlags & 0x100L) != 0) {
                        // read !viewModel.filteredItems.getValue().getFirst().isEmpty()
                        listListDataIsNotEmpty = !listListDataIsEmpty;
                }
            }
        }

        // Example: not loading and a pair of (empty list, "x"): the list is non-null, so 0x4000 is
        // set, isEmpty is true and emptyHintVisible is true, while messageVisible is false because
        // the list is not null.
        if ((dirtyFlags & 0x1eL) != 0) {

                // not loading, no list and a message present
                messageVisible = viewModelLoadingFlagValueListListDataIsNull ? listDataSecondIsNotNull : false;
                // not loading and an empty list
                emptyHintVisible = viewModelLoadingFlagValueViewModelListDataIsNotNull ? listListDataIsEmpty : false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The recycler is visible only for a non-null, non-empty list; the loading flag
                // has no part in it.
                recyclerViewVisible = listListDataIsNotNull ? listListDataIsNotEmpty : false;
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The image and the message text share one visibility.
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.imageView, messageVisible);
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.valueView, messageVisible);
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.hintView, emptyHintVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.emptyLayout, dataIsNotNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.recyclerView, recyclerViewVisible);
            // The message text is updated on list changes even while it is hidden; its visibility
            // follows the wider 0x1e mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, listDataSecond);
        }
        // 0x1c means loading, view model or invalidateAll(). A list change alone does not touch the refresh
        // indicator.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.belleren.android.driver.BindingAdapters.setRefreshing(this.swipeRefresh, viewModelLoadingFlagValue);
        }
    }

}
