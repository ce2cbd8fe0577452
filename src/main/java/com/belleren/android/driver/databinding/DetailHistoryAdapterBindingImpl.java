/*
 * Copies the current factor's title and value into the row's two text views, deferring the work
 * until executeBindings runs. The setter and invalidateAll set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits in one locked
 * step, reads the factor and writes both texts. Construction maps the row's three views, clears
 * their tags and forces one full first pass.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.StructDetailFactor;

/**
 * Binds one history detail row: the factor's title and value go to the two texts.
 */
public class DetailHistoryAdapterBindingImpl extends DetailHistoryAdapterBinding  {

    /**
     * With both tables null, mapBindings fills the three slots from the views' binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Slot 0 of the mapped array is the root layout; slots 1 and 2 are the title and value texts.
     */
    public DetailHistoryAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailHistoryAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers read during mapping, and setRootTag records this
        // binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts even if no factor is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which changes nothing
                // because executeBindings treats both bits alike through the mask 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the factor variable is accepted; any other id returns false, and an object of the
        // wrong type for this id fails at the cast with ClassCastException.
        if (com.belleren.android.driver.BR.structDetailFactor == variableId) {
            setStructDetailFactor((StructDetailFactor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStructDetailFactor(@Nullable StructDetailFactor StructDetailFactor) {
        this.structDetailFactor = StructDetailFactor;
        synchronized(this) {
            // Bit 0x1 marks the factor as changed; the texts change only when the scheduled pass
            // runs, not during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belleren.android.driver.BR.structDetailFactor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter racing with this pass
        // keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String structDetailFactorTitle = null;
        String structDetailFactorValue = null;
        StructDetailFactor structDetailFactor = this.structDetailFactor;

        // For example, flags 0x1 after a setter give 0x1 & 0x3 = 1, so the texts are refreshed;
        // flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null factor leaves both strings null, so both texts are set to null and the
                // row shows nothing.
                if (structDetailFactor != null) {
                    // read structDetailFactor.title
                    structDetailFactorTitle = structDetailFactor.getTitle();
                    // read structDetailFactor.value
                    structDetailFactorValue = structDetailFactor.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, structDetailFactorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, structDetailFactorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): structDetailFactor
        flag 1 (0x2L): null
    flag mapping end*/
}
