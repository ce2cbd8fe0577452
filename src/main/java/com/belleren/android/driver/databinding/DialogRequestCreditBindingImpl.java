/*
 * Binds the dialog layout without any variables or observed fields. The public constructor has
 * mapBindings walk the view tree into seven slots, and the private one casts slots one to six into
 * the parent's view fields and keeps slot zero as the root. With nothing to observe, setVariable
 * and onFieldChange always return false, and a rebind only clears the single dirty bit that
 * invalidateAll sets.
 */
package com.belleren.android.driver.databinding;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * Data binding with no variables for the search dialog; it only maps views into DialogRequestCreditBinding.
 */
public class DialogRequestCreditBindingImpl extends DialogRequestCreditBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 1 through 6; slot 0 is left for the root, which is why
     * mapBindings is asked for 7 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296647, 1);
        sViewsWithIds.put(2131296540, 2);
        sViewsWithIds.put(2131296888, 3);
        sViewsWithIds.put(2131296618, 4);
        sViewsWithIds.put(2131297051, 5);
        sViewsWithIds.put(2131296376, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout root;

    public DialogRequestCreditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    /**
     * The local field count is 0 because no LiveData or observable is ever registered, so
     * onFieldChange is never reached with a real field.
     */
    private DialogRequestCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.Button) bindings[6],
                (android.widget.ImageView) bindings[2],
                (android.widget.EditText) bindings[4],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5]
        );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the root
        // carries only the binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used, and it stands for a full rebind because there are no
            // variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so executing only clears the flags; hasPendingBindings
            // then reports false until invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
