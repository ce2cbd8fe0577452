/*
 * Holds typed references to six views of one dialog layout and inflates that layout through the
 * data binding library. The protected constructor passes the binding component, root and local
 * field count to ViewDataBinding and stores each view in its final field. Both inflate overloads
 * end in inflateInternal with no parent view and attachToParent false, so the caller must place
 * the returned root itself; the one-argument form supplies the default binding component.
 */
package com.belleren.android.driver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRequestCreditBinding extends ViewDataBinding {

    /**
     * A subclass decides which mapped view goes into which parameter, so the parameter order here
     * must match the casts it makes.
     */
    protected DialogRequestCreditBinding(Object bindingComponent, android.view.View root, int localFieldCount,
        android.widget.Button confirmButton,
        android.widget.ImageView iconView,
        android.widget.EditText searchInput,
        android.widget.RelativeLayout resultsRow,
        android.widget.TextView titleText,
        android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.searchInput = searchInput;
        this.resultsRow = resultsRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    // views
        @androidx.annotation.NonNull
        public final android.widget.Button confirmButton;
        @androidx.annotation.NonNull
        public final android.widget.ImageView iconView;
        @androidx.annotation.NonNull
        public final android.widget.EditText searchInput;
        @androidx.annotation.NonNull
        public final android.widget.RelativeLayout resultsRow;
        @androidx.annotation.NonNull
        public final android.widget.TextView titleText;
        @androidx.annotation.NonNull
        public final android.widget.TextView subtitleText;

    @NonNull
    public static DialogRequestCreditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRequestCreditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The layout id is fixed in this call, so every binding built here inflates the same
        // layout whichever component is passed.
        return ViewDataBinding.<DialogRequestCreditBinding>inflateInternal(inflater, 2131492939, null, false, component);
    }

}
