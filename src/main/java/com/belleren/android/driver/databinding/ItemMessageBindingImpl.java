/*
 * Implements the message item binding with a dirty mask: bit 0 means the message changed and bit 1
 * a full invalidation. setMessage and invalidateAll only set bits and request a rebind.
 * executeBindings snapshots and clears the mask, reads image URL, body, seen value and title from
 * the message, and pushes them to the views through TextViewBindingAdapter and the app's
 * BindingAdapters. A null message clears both texts, passes a null image URL and passes false for
 * seen.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.models.messageServer.MessageServer;

public class ItemMessageBindingImpl extends ItemMessageBinding {
    /**
     * With no included layouts and no id-only views, every child is found by binding tag. That is
     * why the constructor clears each view's tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mboundView0;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the CardView root at 0 and four tagged children at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4],
                (TextView) bindings[1]);
        this.body.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.seenIndicator.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMessage(@Nullable MessageServer.DataDTO.MessageDriversDTO message) {
        this.mMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // BR.message is this property's id in the BR table; listeners registered for it
        // are notified.
        notifyPropertyChanged(com.belleren.android.driver.BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Defaults to 0, so when there is no message, isSeen ends up false.
        int seenVal = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imageUrl = null;
        String bodyText = null;
        Object imageUrlRaw = null;
        String titleText = null;
        MessageServer.DataDTO.MessageDriversDTO message = this.mMessage;
        boolean isSeen = false;
        boolean imageUrlIsString = false;
        // bit 0: message changed, bit 1: full invalidation
        long dirty = dirtyFlags & 3L;
        if (dirty != 0L) {
            if (message != null) {
                imageUrlRaw = message.imageUrl;
                bodyText = message.body;
                seenVal = message.seen;
                titleText = message.title;
            }
            // A non-String image value is treated as no image, so loadImage receives null.
            imageUrlIsString = imageUrlRaw instanceof String;
            // Only the exact value 1 counts as seen; 0, 2 or any other value gives false.
            isSeen = seenVal == 1;
            if (dirty != 0L) {
                // Bit 3 (8) marks the String case and bit 2 (4) the other case. Only the local
                // copy changes; the stored mask stays cleared.
                dirtyFlags |= imageUrlIsString ? 8L : 4L;
            }
            imageUrl = imageUrlIsString ? (String) imageUrlRaw : null;
        }
        // Masking back to bits 0 and 1 drops bits 2 and 3, so the view writes below depend only on
        // a pending message change or full invalidation.
        dirty = dirtyFlags & 3L;
        if (dirty == 0L) {
            imageUrl = null;
        }
        if (dirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, bodyText);
            BindingAdapters.loadImage(this.image, imageUrl);
            // Example: seen = 1 passes true, and seen = 0 or a null message passes false.
            BindingAdapters.setInvisible(this.seenIndicator, isSeen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message id is accepted; any other id returns false.
        if (com.belleren.android.driver.BR.message == variableId) {
            // A value that is not a MessageDriversDTO throws ClassCastException here. Null is
            // accepted and clears the views on the next pass.
            setMessage((MessageServer.DataDTO.MessageDriversDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 2, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending bit 0 is dropped. Bit 1 alone still makes
            // executeBindings refresh every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
