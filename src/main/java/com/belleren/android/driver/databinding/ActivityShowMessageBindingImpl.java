/*
 * Keeps the message screen's title, body and image in step with a ShowMessage.DataDTO. setData and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, reads title, body and imageUrl from the data
 * and pushes them to the views. No observable field is watched, so a change made inside an already
 * set DataDTO appears only after setData or invalidateAll is called again.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.ShowMessage;

public class ActivityShowMessageBindingImpl extends ActivityShowMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar include is located by id, into slot 4; slots 0 to 3 are the root and
        // the three bound views, per the casts in the private constructor.
        sViewsWithIds.put(2131296610, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityShowMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 image, 2 title, 3 body, 4 toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShowMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here registers a LiveData or observable; if slot 4
        // is empty, imgView is null rather than a bound ToolbarBinding.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null
            , (TextView) bindings[2]
            );
        // Clears the tags on the bound views now that each one is held in a field.
        this.bodyText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all three views even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits; 0x2 lies inside the 0x3
                // mask that executeBindings tests, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id changes nothing and returns false so
        // the caller can tell.
        if (com.belleren.android.driver.BR.data == variableId) {
            setData((ShowMessage.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable ShowMessage.DataDTO Data) {
        // The field is written outside the lock; the dirty bit raised under the lock is what makes
        // the next executeBindings read it.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setData that arrives while views
        // are being set raises a fresh bit and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBody = null;
        java.lang.Object dataImageUrl = null;
        boolean dataImageUrlInstanceofString = false;
        java.lang.String dataImageUrlInstanceofStringDataImageUrl = null;
        java.lang.String dataTitle = null;
        com.belleren.android.driver.models.ShowMessage.DataDTO data = this.data;

        // Bit 0x1 (setData) or 0x2 (invalidateAll) triggers the reads; if neither is set, the
        // views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {


                // With null data all three values stay null, so both texts are cleared and
                // loadImage receives null.
                if (data != null) {
                    // read data.body
                    dataBody = data.body;
                    // read data.imageUrl
                    dataImageUrl = data.imageUrl;
                    // read data.title
                    dataTitle = data.title;
                }


                // read data.imageUrl instanceof String
                dataImageUrlInstanceofString = dataImageUrl instanceof java.lang.String;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataImageUrlInstanceofString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (data.imageUrl instanceof String) ? (String) data.imageUrl : null
                dataImageUrlInstanceofStringDataImageUrl = (dataImageUrlInstanceofString) ? (java.lang.String) dataImageUrl : null;
        }
        // All three views are set together whenever a trigger bit was present, even if only one
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, dataBody);
            // imageUrl is typed Object, so only a String is passed on; a URL held as any other
            // type, or a null one, reaches loadImage as null.
            com.belleren.android.driver.BindingAdapters.loadImage(this.imageView, dataImageUrlInstanceofStringDataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): data.imageUrl is not a String
        flag 3 (0x8L): data.imageUrl is a String
    flag mapping end*/
}
