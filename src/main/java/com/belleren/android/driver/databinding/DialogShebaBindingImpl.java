/*
 * Binds the Sheba dialog's views into the base class fields and has no variables or observables,
 * so nothing here writes data into the views. The constructor maps the views, clears the root's
 * binding tag and requests one rebind. executeBindings only zeroes the flag, after which
 * hasPendingBindings returns false.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belleren.android.driver.R;

/**
 * Concrete form input binding with no observable fields and no expressions, so a pass only clears
 * the dirty flag.
 */
public class DialogShebaBindingImpl extends DialogShebaBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 1 to 7 are found by id and index 0 is the root, so eight bindings are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.header_text, 4);
        sViewsWithIds.put(R.id.text_input_layout, 5);
        sViewsWithIds.put(R.id.text_input, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts fully dirty so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1;

    public DialogShebaBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        8,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused, so a caller can never set data on this binding.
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; 1 is enough because executeBindings reads no
            // individual bits.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private DialogShebaBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[7],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        // The root layout is kept in this subclass rather than passed to the base constructor, and
        // its tag is cleared like a mapped view's.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
