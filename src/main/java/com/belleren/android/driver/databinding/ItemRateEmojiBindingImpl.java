/*
 * Implements the count binding. setCount stores the value, sets dirty bit 0x1, notifies listeners
 * and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * takes and clears the flags under the binding's lock, unboxes count and passes it to the app's
 * setImageResourceId adapter for the icon. Both bits lead to the same single write, so any pending
 * change redraws the icon.
 */
package com.belleren.android.driver.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemRateEmojiBindingImpl extends ItemRateEmojiBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout root;
    @androidx.annotation.NonNull
    private final android.widget.ImageView iconView;

    public ItemRateEmojiBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private ItemRateEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0
        );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit, leaving only 0x2 so the first binding
        // pass draws the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only count is accepted; any other id returns false and leaves the binding unchanged.
        if (com.belleren.android.driver.BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together, so a setCount during binding sets a new bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        int countRawValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null count into 0. For example, a new binding has flags 0x2,
                // 0x2 & 0x3 is non-zero, and setImageResourceId receives 0.
                countRawValue = androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.belleren.android.driver.BindingAdapters.setImageResourceId(this.iconView, countRawValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
