/*
 * Declares the data-binding contract for the invoice section layout: three view references, a
 * bindable MenuInvoiceLocal with its getter, and static factories. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_invoice. The
 * data binding runtime then builds the concrete subclass that implements setMenuInvoice. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belleren.android.driver.R;
import com.belleren.android.driver.models.invoice.MenuInvoiceLocal;

/**
 * Base of one invoice section: its title, the expand icon and the list of its detail rows.
 */
public abstract class ItemInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView itemsList;

    @Bindable
    protected MenuInvoiceLocal menuInvoice;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The three views
     * come from the subclass's mapped bindings array at indices 1 to 3.
     */
    protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , ImageView iconImage
            , RecyclerView itemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.itemsList = itemsList;
    }

    @Nullable
    public MenuInvoiceLocal getMenuInvoice() {
        return menuInvoice;
    }

    /**
     * The generated subclass implements this: it stores the value, marks it dirty and schedules
     * executeBindings.
     */
    public abstract void setMenuInvoice(@Nullable MenuInvoiceLocal menuInvoice);

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the runtime registers for
        // that layout id, typed by the generic argument.
        return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the tree comes back detached.
        return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
    }

    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the runtime can construct the binding class that matches this
        // layout over the given view.
        return (ItemInvoiceBinding) bind(component, view, R.layout.item_invoice);
    }
}
