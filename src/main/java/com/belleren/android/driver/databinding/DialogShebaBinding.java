/*
 * Holds typed references to seven views of the dialog_sheba layout, among them a Material text
 * input and the layout that wraps it, and inflates that layout. The protected constructor stores
 * each view it receives, so a subclass decides which mapped view fills each field. The
 * one-argument inflate supplies the default binding component and delegates to the two-argument
 * form, which calls inflateInternal with no parent and without attaching, so the caller places the
 * root view.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belleren.android.driver.R;

public abstract class DialogShebaBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputEditText shebaEt;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    protected DialogShebaBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button submitButton, ImageView logoImage, TextView titleText,
                                   TextInputEditText shebaEt, TextInputLayout inputLayout,
                                   TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.shebaEt = shebaEt;
        this.inputLayout = inputLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static DialogShebaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShebaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because no parent is given and attachToParent is false, the returned root is detached
        // and its layout params are not taken from any container.
        return (DialogShebaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheba, null
                , false, component);
    }

}
