/*
 * Binds an upload item. Whenever the string value changes or a full rebind runs, it loads the
 * image from that value and gives the title and content layouts opposite flags depending on
 * whether a value is set. It also shows the part after the last slash as the file name. setValue
 * marks bit 0x1, and invalidateAll replaces the mask with 0x2; executeBindings snapshots and
 * clears the mask under the lock.
 */
package com.belleren.android.driver.databinding;

import com.belleren.android.driver.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UploadImageItemBindingImpl extends UploadImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new SparseIntArray();
// Three views found by id rather than by binding tag fill slots 5 to 7: image becomes secondImage,
// titleTxt becomes thirdText and imageTitle becomes secondText.
sViewsWithIds.put(R.id.image, 5);
sViewsWithIds.put(R.id.titleTxt, 6);
sViewsWithIds.put(R.id.imageTitle, 7);
}
@NonNull
private final CardView cardView;
@NonNull
private final ConstraintLayout titleLayout;
@NonNull
private final ConstraintLayout contentLayout;

    private long mDirtyFlags = -1L;

    public UploadImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 5 to 7 come from the id table above and the rest from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UploadImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        // Binding tags are cleared on the views in slots 0 to 4 once they are mapped.
        this.firstImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleLayout = (ConstraintLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing is enough because both masks in executeBindings
                // include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.value == variableId) {
            setValue((java.lang.String) variable);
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
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            // Only the reference is stored and nothing is observed, so the views update only
            // through setValue or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = this.value;
        boolean valueIsNull = false;
        boolean valueIsNotNull = false;
        int lastSlashIndex = 0;
        java.lang.String fileName = null;

        // Both masks are 0x3, so a value change and a full rebind take the same path and every
        // bound view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                valueIsNull = value == null;
                valueIsNotNull = value != null;

                if (value != null) {
                    lastSlashIndex = value.lastIndexOf("/");
                }

                // file name is the part after the last '/'
                if (value != null) {
                    // Example: "a/b/c.jpg" gives lastSlashIndex 3 and fileName "c.jpg". With no
                    // slash, lastIndexOf is -1 and the whole string is kept; a trailing slash
                    // yields an empty name.
                    fileName = value.substring(lastSlashIndex + 1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage also receives null when no value is set.
            BindingAdapters.loadImage(this.firstImage, value);
            // valueIsNull and valueIsNotNull are always opposite, so exactly one of the two
            // layouts gets true.
            BindingAdapters.setVisibleOrGone(this.titleLayout, valueIsNull);
            BindingAdapters.setVisibleOrGone(this.contentLayout, valueIsNotNull);
            // When value is null, fileName stays null and the text is cleared.
            TextViewBindingAdapter.setText(this.firstText, fileName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
