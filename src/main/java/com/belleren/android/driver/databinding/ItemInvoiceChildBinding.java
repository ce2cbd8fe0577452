/*
 * Declares the binding for the invoice detail row layout: three public text views and the static
 * factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_invoice_child. When no component is given, the default
 * is DataBindingUtil.getDefaultComponent(). The generated subclass does the view mapping.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belleren.android.driver.R;

/**
 * Base of one detail row of an invoice section; it has no variables, the adapter fills the
 * three texts.
 */
public abstract class ItemInvoiceChildBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The views arrive in the subclass's bindings-array order: detail, title and subtitle at slots
     * 1, 2 and 3.
     */
    protected ItemInvoiceChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView detailText
            , TextView titleText
            , TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemInvoiceChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used for layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the runtime registers for this layout id, typed by the generic
        // argument.
        return ViewDataBinding.<ItemInvoiceChildBinding>inflateInternal(inflater, R.layout.item_invoice_child, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInvoiceChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: with no parent, the root's layout params from the XML are not
        // applied until it is added to a container.
        return ViewDataBinding.<ItemInvoiceChildBinding>inflateInternal(inflater, R.layout.item_invoice_child, null, false, component);
    }

    @NonNull
    public static ItemInvoiceChildBinding bind(@NonNull View view) {
        // Meant for a tree already inflated from this layout; the runtime builds the matching
        // binding over it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvoiceChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the runtime chooses the binding class for this layout.
        return (ItemInvoiceChildBinding) bind(component, view, R.layout.item_invoice_child);
    }
}
