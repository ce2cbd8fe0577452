/*
 * Fills the history detail screen from one StructHistory held in the view model's LiveData.
 * executeBindings reads that entry, uses AppUtils to format its time as a Persian date and its
 * price with thousands separators, loads the signature image, and sets six text views. The
 * LiveData is registered as local field 0, so a value change returns through onFieldChange to
 * onChangeHistory, which sets bit 0x1 and has the base class schedule another pass. Every dirty
 * bit leads to the same full rebind. The included toolbar is bound once in the constructor and is
 * never touched again.
 */
package com.belleren.android.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHistoryDetailBindingImpl extends ActivityHistoryDetailBinding  {

    /**
     * No included layouts are resolved through this table; the toolbar is found by its id in
     * viewIds instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 8 to 12 come from this table; slots 1 to 7 are found by their binding tags.
        viewIds.put(2131296669, 9);
        viewIds.put(2131297124, 10);
        viewIds.put(2131297097, 11);
        viewIds.put(2131296903, 12);
        // The included toolbar is found by its id.
        viewIds.put(com.belleren.android.driver.R.id.toolbar, 8);
    }

    /**
     * Dirty bits: 0x1 means history changed, 0x2 means the view model was set, 0x4 is set by invalidateAll().
     * The starting value of -1 sets every bit.
     */
    private long dirtyFlags = -1;
    /**
     * Kept in a private field rather than among the parent's public view fields.
     */
    @Nullable
    private final ToolbarBinding includedBinding;
    @NonNull
    private final LinearLayout rootLayout;
    
    public ActivityHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // 13 is the size of the slot array, covering slots 0 to 12.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));

    }

    private ActivityHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order; for example, slot 1
        // becomes priceView and slot 2 becomes dateView.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the binding tags that mapBindings used to find these views.
        this.iconView.setTag(null);
        // Binds the included toolbar's root view once; if that slot is null, includedBinding is
        // null.
        this.includedBinding = bindings[8] != null ? ToolbarBinding.bind((View) bindings[8]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.addressView.setTag(null);
        this.statusView.setTag(null);
        this.driverView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; if no view model is set by then, every text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is inside the 0x7 mask, so the next executeBindings() rebinds everything.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((com.belleren.android.driver.ui.activity.history.HistoryDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the history live data registered by updateLiveDataRegistration(0, ...) in executeBindings().
                return onChangeHistory((androidx.lifecycle.MutableLiveData<com.belleren.android.driver.models.StructHistory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistory(androidx.lifecycle.MutableLiveData<com.belleren.android.driver.models.StructHistory> History, int fieldId) {
        // Only fieldId 0 marks the entry as dirty; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belleren.android.driver.ui.activity.history.HistoryDetailActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass reads and registers the new model's
            // LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while binding runs are kept
            // for the next pass; the local variable shadows the field of the same name.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String historyDestAddress = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTxtPriceAndroidCollectionsEmptyListAndroidCollectionsEmptyList = null;
        java.lang.String historyTime = null;
        java.lang.String historyOriginAddress1 = null;
        androidx.lifecycle.LiveData<com.belleren.android.driver.models.StructHistory> History = null;
        java.lang.String historyReceiverName = null;
        java.lang.String historySignature1 = null;
        java.lang.String historyPrice = null;
        com.belleren.android.driver.ui.activity.history.HistoryDetailActivityViewModel viewModel = this.viewModel;
        com.belleren.android.driver.models.StructHistory historyValue = null;
        java.lang.String historyStatus = null;
        java.lang.String txtPrice = null;

        // All string locals stay null when the view model, the live data or its value is null.
        // The formatters run only on a loaded value; the setters then get the nulls.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read history
                    History = null;
                if (viewModel != null) {
                    // read viewModel.historyLiveData
                    History = viewModel.getHistoryLiveData();
                }
                // Passing null here when no model is set drops the earlier registration, so the
                // old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, History);

                if (History != null) {
                    // read history.getValue()
                    historyValue = History.getValue();
                }


                // Example: the time string goes through formatPersianDateTime into txtPrice, which
                // is shown in dateView, while the price goes through addThousandsSeparator into
                // the long-named local that is shown in priceView.
                if (historyValue != null) {
                    // read history.getValue().getTime()
                    historyTime = historyValue.getTime();
                    // read history.getValue().getPrice()
                    historyPrice = historyValue.getPrice();
                    // read history.getValue().getReceiverName()
                    historyReceiverName = historyValue.getReceiverName();
                    // read history.getValue().getSignature()
                    historySignature1 = historyValue.getSignature();
                    // read history.getValue().getOriginAddress()
                    historyOriginAddress1 = historyValue.getOriginAddress();
                    // read history.getValue().getStatus()
                    historyStatus = historyValue.getStatus();
                    // read history.getValue().getDestAddress()
                    historyDestAddress = historyValue.getDestAddress();
                    // read com.belleren.android.driver.util.AppUtils.formatPersianDateTime(history.getValue().getTime())
                    txtPrice = com.belleren.android.driver.util.AppUtils.formatPersianDateTime(historyTime);
                    // read com.belleren.android.driver.util.AppUtils.addThousandsSeparator(history.getValue().getPrice())
                    androidxDatabindingViewDataBindingSafeUnboxTxtPriceAndroidCollectionsEmptyListAndroidCollectionsEmptyList = com.belleren.android.driver.util.AppUtils.addThousandsSeparator(historyPrice);
                }
        }
        // Both checks use the same 0x7 mask, so any dirty bit rewrites the image and all six
        // texts.
        if ((dirtyFlags & 0x7L) != 0) {

            // The entry's signature string is passed to BindingAdapters.loadImage for iconView,
            // and it is null when no entry has loaded.
            com.belleren.android.driver.BindingAdapters.loadImage(this.iconView, historySignature1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, txtPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, androidxDatabindingViewDataBindingSafeUnboxTxtPriceAndroidCollectionsEmptyListAndroidCollectionsEmptyList);
            // The destination address goes to addressView, the origin address to noteView and the
            // receiver name to driverView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, historyDestAddress);
            // statusView shows the raw status string with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, historyStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, historyOriginAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverView, historyReceiverName);
        }
    }

}
