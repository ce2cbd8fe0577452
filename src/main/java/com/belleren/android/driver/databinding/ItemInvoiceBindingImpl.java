/*
 * Implements the invoice section binding with a two-bit dirty mask: bit 0 is set by setMenuInvoice
 * and bit 1 by invalidateAll. Setters and invalidation only record flags and request a rebind.
 * executeBindings later copies and clears the mask under the lock, then writes the section title,
 * or null, into titleText whenever either bit was set. The icon and list views are mapped from the
 * layout but not written here.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.invoice.MenuInvoiceLocal;

/**
 * Binds one invoice section: the section title goes to the title text; the icon and the row list
 * are set by the adapter.
 */
public class ItemInvoiceBindingImpl extends ItemInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id rather than by binding tag, with their slot in the bindings
        // array. Slot 0 is the root and slot 1 the title text, which is located through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belleren.android.driver.R.id.icon_image, 2);
        sViewsWithIds.put(com.belleren.android.driver.R.id.items_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus three children, filling slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first binding pass write the title even if no setter has run
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings tests 0x3, so this bit alone
                // is enough to refresh the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the menuInvoice id is accepted. Any other id returns false, telling the caller the
        // value was ignored.
        if (com.belleren.android.driver.BR.menuInvoice == variableId) {
            setMenuInvoice((MenuInvoiceLocal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuInvoice(@Nullable MenuInvoiceLocal MenuInvoice) {
        this.menuInvoice = MenuInvoice;
        synchronized(this) {
            // The flag is changed under the same lock that executeBindings uses to read and clear
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belleren.android.driver.BR.menuInvoice);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during binding
            // sets a fresh bit, which the next pass picks up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String menuInvoiceTitle = null;
        MenuInvoiceLocal menuInvoice = this.menuInvoice;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null section leaves menuInvoiceTitle null, so the title text is cleared rather
                // than keeping an old value.
                if (menuInvoice != null) {
                    // read menuInvoice.title
                    menuInvoiceTitle = menuInvoice.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setMenuInvoice the mask is 0x1, or 0x3 if the first invalidation is
            // still pending. Either way, the mask AND 0x3 is non-zero, so the text is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuInvoiceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuInvoice
        flag 1 (0x2L): null
    flag mapping end*/
}
