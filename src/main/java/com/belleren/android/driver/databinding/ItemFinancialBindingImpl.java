/*
 * Fills a financial report row from a FinancialReport.DataBean. The description goes into
 * totalView, the update time goes through setJoinedParts into balanceView, and the amount, turned
 * into text, goes through setPrice into amountView. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and, when 0x1 or
 * 0x2 is set, reads all three values and writes all three views together. No fields are observed,
 * so edits inside the same item show only after setItem or invalidateAll. This class never writes
 * the seven other views.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.FinancialReport;

public class ItemFinancialBindingImpl extends ItemFinancialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These seven ids put unbound views into slots 4 to 10 by view id. Slots 1 to 3 hold the
        // three bound text views, found by binding tag, which is why only those three and the root
        // get setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296671, 4);
        sViewsWithIds.put(2131296585, 5);
        sViewsWithIds.put(2131296607, 6);
        sViewsWithIds.put(2131297042, 7);
        sViewsWithIds.put(2131296888, 8);
        sViewsWithIds.put(2131297130, 9);
        sViewsWithIds.put(2131297096, 10);
    }
    // views
    @NonNull
    private final CardView rootCard;

    public ItemFinancialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root card at 0 and the ten views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFinancialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order; for example, detailsLayout comes
        // from slot 4 and headerLayout from slot 5. Any change to sViewsWithIds has to keep these
        // indices matching.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.totalView.setTag(null);
        this.balanceView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass writes all three bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells a caller that the variable was not taken.
        if (com.belleren.android.driver.BR.item == variableId) {
            setItem((FinancialReport.DataBean) variable);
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
    public void setItem(@Nullable FinancialReport.DataBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so this always returns false and never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUpdated_at = null;
        java.lang.String itemDescription = null;
        java.lang.String itemAmountString = null;
        com.belleren.android.driver.models.FinancialReport.DataBean item = this.item;
        java.lang.Long itemAmount = null;

        // A new item (0x1) and a full rebind (0x2) share the 0x3 mask. safeUnbox turns a null
        // amount into 0, so amountView gets "0" when there is no item; an amount of 1500 gives
        // "1500".
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item skips all three reads and leaves the date, amount and description
                // null.
                if (item != null) {
                    // read item.updated_at
                    itemUpdated_at = item.getUpdated_at();
                    // read item.amount
                    itemAmount = item.amount;
                    // read item.description
                    itemDescription = item.description;
                }


                // read String.valueOf(item.amount)
                itemAmountString = java.lang.String.valueOf(safeUnbox(itemAmount));
        }
        // The same mask writes all three views in one pass; the description and update time go to
        // the views as null when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, itemDescription);
            // The description goes to totalView and updated_at goes to
            // balanceView. The field names differ from what they display.
            com.belleren.android.driver.BindingAdapters.setJoinedParts(this.balanceView, itemUpdated_at);
            com.belleren.android.driver.BindingAdapters.setPrice(this.amountView, itemAmountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
