/*
 * Shows the title of the current ReasonCancel in the row's title view. setReasonCancel stores the
 * reason, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and writes the title, or null when no reason is set. No observable fields
 * are registered, so a title changed inside the same ReasonCancel object appears only after
 * setReasonCancel or invalidateAll is called again. The radio button is looked up but never
 * written here.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCancellationReasonBindingImpl extends ItemCancellationReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio button is found by its view id and stored at index 2, not by a binding tag, so
        // the constructor clears no tag on it.
        sViewsWithIds.put(2131296865, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCancellationReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the title at 1 and the radio button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCancellationReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells a caller that the variable was not taken.
        if (com.belleren.android.driver.BR.reasonCancel == variableId) {
            setReasonCancel((com.belleren.android.driver.models.ReasonCancel) variable);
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
    public void setReasonCancel(@Nullable com.belleren.android.driver.models.ReasonCancel ReasonCancel) {
        this.mReasonCancel = ReasonCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belleren.android.driver.BR.reasonCancel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slots are registered, so every call returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reasonCancelTitle = null;
        com.belleren.android.driver.models.ReasonCancel reasonCancel = mReasonCancel;

        // Either a new reason (0x1) or a full rebind (0x2) passes the 0x3 mask. A null reason
        // leaves the title null, and setText then gets null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (reasonCancel != null) {
                    // read reasonCancel.title
                    reasonCancelTitle = reasonCancel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, reasonCancelTitle);
        }
    }
    // dirty flag; 0x1L: reasonCancel, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
