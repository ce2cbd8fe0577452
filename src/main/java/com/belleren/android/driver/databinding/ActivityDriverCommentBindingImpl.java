/*
 * Binds the driver comment screen's layout to a DriverCommentActivityViewModel. The only link
 * between the views and the view model is a click path: the submit button gets one shared
 * listener, and each click calls requestSubmit() on whichever view model is set at that moment.
 * The static table tells mapBindings which slot of the 15-entry bindings array each view with an
 * id fills, and the constructor passes those slots to the parent's fields. setViewModel and
 * invalidateAll set dirty bits and request a rebind; executeBindings clears the bits and attaches
 * the listener.
 */
package com.belleren.android.driver.databinding;

import com.belleren.android.driver.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.ui.activity.driverComment.DriverCommentActivityViewModel;

import com.belleren.android.driver.generated.callback.OnClickListener;

public class ActivityDriverCommentBindingImpl extends ActivityDriverCommentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Each put maps a view id to its slot in the array that mapBindings returns. Slots 0 and 1, the
// root and the submit button, are not listed here; they are found by their binding tags, which the
// constructor then clears with setTag(null).
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.scrollView, 2);
sViewsWithIds.put(R.id.includeToolbar, 3);
sViewsWithIds.put(R.id.title, 4);
sViewsWithIds.put(R.id.ratingLayout, 5);
sViewsWithIds.put(R.id.commentEt, 6);
sViewsWithIds.put(R.id.logo, 7);
sViewsWithIds.put(R.id.hintLayout, 8);
sViewsWithIds.put(R.id.content, 9);
sViewsWithIds.put(R.id.topLayout, 10);
sViewsWithIds.put(R.id.bottomLayout, 11);
sViewsWithIds.put(R.id.centerLayout, 12);
sViewsWithIds.put(R.id.date, 13);
sViewsWithIds.put(R.id.commentTitle, 14);
}
@NonNull
private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDriverCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the slot array, covering slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDriverCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[13]
            , (EditText) bindings[6]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (NestedScrollView) bindings[2]
            , (RatingBar) bindings[7]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to find this view.
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here instead of OR-ing drops a pending 0x1 bit, which does no harm
                // because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((DriverCommentActivityViewModel) variable);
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
    public void setViewModel(@Nullable DriverCommentActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 updates no view in executeBindings; the click handler reads this.viewModel
            // at click time, so a new model takes effect on the next click without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no change ever schedules a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so bits set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2, set by invalidateAll, reattaches the listener; setting a view model alone does
        // not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // local copy for thread safety
        DriverCommentActivityViewModel viewModel = this.viewModel;
        // With no view model set, a click does nothing.
        if (viewModel != null) {
            viewModel.requestSubmit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
