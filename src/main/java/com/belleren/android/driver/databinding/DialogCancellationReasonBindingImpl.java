/*
 * Maps the cancellation dialog's layout into the eight slots the base class needs and keeps one
 * dirty flag marking a pending pass. The static id table assigns slots 1 to 7 to views found by
 * id, and slot 0 holds the root. The private constructor casts each slot to its field's type. With
 * no variables or observed fields, executeBindings only clears the flag and setVariable refuses
 * every id.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogCancellationReasonBindingImpl extends DialogCancellationReasonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled by the static block at the end of the class; each entry maps a view id to its slot in
     * the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogCancellationReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogCancellationReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 7 becomes the button, 3 the image, 1 the
        // input layout, 4 the content layout, 6 the input, 5 the list and 2 the empty text.
        super(bindingComponent, root, 0, (Button) bindings[7], (ImageView) bindings[3], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[4], (EditText) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Each slot from 1 to 7 appears once, which fits the count of eight passed to mapBindings,
        // with slot 0 left for the root.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296648, 1);
        viewsWithIds.put(2131297043, 2);
        viewsWithIds.put(2131296540, 3);
        viewsWithIds.put(2131296650, 4);
        viewsWithIds.put(2131296873, 5);
        viewsWithIds.put(2131296826, 6);
        viewsWithIds.put(2131296390, 7);
    }
}
