/*
 * Concrete binding for the card, list and text layout, with no bindable variables. The static
 * block records which view id fills which slot. The constructor maps the inflated tree into a
 * four-slot array and passes the slots to the parent. The dirty flag only tracks whether a rebind
 * is pending, because executeBindings has nothing to write to the views.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.R;

public class ItemOrderWeekActivityBindingImpl extends ItemOrderWeekActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 1, so a new
     * binding reports a pending rebind until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderWeekActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the tagged root layout, and indexes 1 to 3 are the views found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOrderWeekActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to copy into views, so clearing the flag is the
            // whole rebind and hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Maps view id to slot: the first id fills slot 1 (cardView), R.id.title fills slot 2
        // (emptyView) and the last id fills slot 3 (recyclerView).
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296392, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(2131296903, 3);
    }
}
