/*
 * Concrete binding for the final factor screen. It finds eight views by id or by binding tag
 * through mapBindings, passes them to the parent constructor, and wraps slot 1 in a
 * ToolbarBinding. No view takes a value from the view model, so setViewModel only stores the
 * reference and executeBindings only clears the dirty flags. onFieldChange handles no local
 * fields, so no data change triggers a rebind.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belleren.android.driver.ui.activity.finalFactor.FinalFactorViewModel;

public class ActivityFinalFactorNewBindingImpl extends ActivityFinalFactorNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are looked up by id; slot 0, the root ConstraintLayout, is found through
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296611, 1);
        sViewsWithIds.put(2131297169, 2);
        sViewsWithIds.put(2131296861, 3);
        sViewsWithIds.put(2131296442, 4);
        sViewsWithIds.put(2131296946, 5);
        sViewsWithIds.put(2131297156, 6);
        sViewsWithIds.put(2131296885, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public ActivityFinalFactorNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFinalFactorNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.ProgressBar) bindings[3]
            , (Button) bindings[7]
            , (Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is nonzero, so hasPendingBindings() reports true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((FinalFactorViewModel) variable);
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

    @Override
    public void setViewModel(@Nullable FinalFactorViewModel Model) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.viewModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
