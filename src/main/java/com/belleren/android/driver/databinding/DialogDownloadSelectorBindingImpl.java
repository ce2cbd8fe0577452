/*
 * Fills the download-selector fields from a seven-slot view array and tracks one pending-pass bit.
 * The static id table places six views in slots 1 to 6, and the root CoordinatorLayout sits in
 * slot 0. The private constructor casts each slot to its field's type. With no variables,
 * executeBindings only clears the bit that invalidateAll set.
 */
package com.belleren.android.driver.databinding;

import androidx.annotation.Nullable;
import android.view.View;

public class DialogDownloadSelectorBindingImpl extends DialogDownloadSelectorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled when the class loads; each put maps a view id to its slot in the mapped array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296437, 1);
        sViewsWithIds.put(2131296540, 2);
        sViewsWithIds.put(2131296387, 3);
        sViewsWithIds.put(2131297168, 4);
        sViewsWithIds.put(2131296347, 5);
        sViewsWithIds.put(2131296686, 6);
    }

    public DialogDownloadSelectorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Slots are not in parameter order: slot 5 becomes topLayout, 3 bottomLayout, 1 contentLayout,
     * 2 imageView, 0 the root, 6 cardView and 4 footerLayout.
     */
    private DialogDownloadSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ImageView) bindings[2],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (androidx.cardview.widget.CardView) bindings[6],
                (android.widget.RelativeLayout) bindings[4]
        );
        // Only the root's tag is cleared; setRootTag then records this binding on the root so it
        // can be found from that view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a pending pass, so hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is refused.
        return false;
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
        // No observed fields are registered, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
