/*
 * Implements the two-text row binding. Setters store a variable, set its dirty bit and request a
 * rebind, and executeBindings later copies values into the views only for the bits that are set.
 * Bit 0x1 tracks today, bit 0x2 tracks label and bit 0x4 marks a full refresh. All three share
 * mDirtyFlags, which is read and written while synchronized on the binding. setVariable routes
 * generic variable ids to the typed setters.
 */
package com.belleren.android.driver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belleren.android.driver.models.Activity;

public class ItemOrderWeekChildActivityBindingImpl extends ItemOrderWeekChildActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemOrderWeekChildActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private ItemOrderWeekChildActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field initializer set every bit after super() returned; this leaves only the
            // full-refresh bit, so the next executeBindings writes both text views even if neither
            // variable was set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than label or today returns false to signal the variable is not part of this
        // layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (com.belleren.android.driver.BR.today == variableId) {
            setToday((Activity.DataDTO.OrderDTO.TodayDTO) variable);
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
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setToday(@Nullable Activity.DataDTO.OrderDTO.TodayDTO Today) {
        this.mToday = Today;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belleren.android.driver.BR.today);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called while binding runs
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belleren.android.driver.models.Activity.DataDTO.OrderDTO.TodayDTO today = mToday;
        java.lang.String label = mLabel;
        String todayMovingTime = null;

        // 0x5 means today or a full refresh. For example, after only setLabel the flags are 0x2;
        // 0x2 & 0x5 is 0, so titleText keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null today leaves todayMovingTime null, so titleText is given null text.
                if (today != null) {
                    // read today.movingTime
                    todayMovingTime = today.movingTime;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, todayMovingTime);
        }
        // 0x6 means label or a full refresh; with flags 0x2, 0x2 & 0x6 is 2, so subtitleText gets
        // the label, including a null label.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): today
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/
}
