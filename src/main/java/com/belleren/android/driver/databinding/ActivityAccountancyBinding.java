/*
 * Abstract binding for the accountancy screen: it holds final references to the layout's views and
 * to two included gateway bindings, plus the bindable AccountancyViewModel. A subclass built from
 * the inflated view tree passes each reference to the constructor and implements setViewModel.
 * inflate builds that subclass through ViewDataBinding.inflateInternal with the default binding
 * component.
 */
package com.belleren.android.driver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountancyBinding extends ViewDataBinding {

    /**
     * The views arrive already found in the inflated tree. localFieldCount is the number of
     * observable slots the subclass tracks; the Impl passes 3, two for the gateway bindings and
     * one for the view model's loading LiveData.
     */
    protected ActivityAccountancyBinding(Object bindingComponent, android.view.View root, int localFieldCount,
        android.widget.TextView titleText,
        android.widget.Button firstButton,
        android.widget.Button secondButton,
        android.widget.Button thirdButton,
        android.widget.Button fourthButton,
        android.widget.EditText etAmount,
        com.google.android.flexbox.FlexboxLayout flexGateways,
        GatewayListBinding leftItem,
        GatewayListBinding rightItem,
        android.widget.ImageView leftIcon,
        android.widget.ImageView rightIcon,
        android.widget.FrameLayout contentFrame,
        android.widget.LinearLayout listLayout,
        android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.etAmount = etAmount;
        this.flexGateways = flexGateways;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentFrame = contentFrame;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
    }
    // views
        @androidx.annotation.NonNull
        public final android.widget.TextView titleText;
        @androidx.annotation.NonNull
        public final android.widget.Button firstButton;
        @androidx.annotation.NonNull
        public final android.widget.Button secondButton;
        @androidx.annotation.NonNull
        public final android.widget.Button thirdButton;
        @androidx.annotation.NonNull
        public final android.widget.Button fourthButton;
        @androidx.annotation.NonNull
        public final android.widget.EditText etAmount;
        @androidx.annotation.NonNull
        public final com.google.android.flexbox.FlexboxLayout flexGateways;
    @NonNull
    public final GatewayListBinding leftItem;
    @NonNull
    public final GatewayListBinding rightItem;
    // variables
    @Bindable
    protected com.belleren.android.driver.ui.activity.accountancy.AccountancyViewModel viewModel;
        @androidx.annotation.NonNull
        public final android.widget.ImageView leftIcon;
        @androidx.annotation.NonNull
        public final android.widget.ImageView rightIcon;
        @androidx.annotation.NonNull
        public final android.widget.FrameLayout contentFrame;
        @androidx.annotation.NonNull
        public final android.widget.LinearLayout listLayout;
        @androidx.annotation.NonNull
        public final android.widget.ProgressBar progressBar;
    /**
     * Null until setViewModel has been called.
     */
    @Nullable
    public com.belleren.android.driver.ui.activity.accountancy.AccountancyViewModel getViewModel() {
        return viewModel;
    }


    /**
     * In the Impl this stores the model, marks it dirty and requests a rebind; with null, the
     * loading value reads as false, so the title is shown and the progress bar is not.
     */
    public abstract void setViewModel(@Nullable com.belleren.android.driver.ui.activity.accountancy.AccountancyViewModel ViewModel);

    @NonNull
    public static ActivityAccountancyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with whatever component DataBindingUtil holds as its default, which may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountancyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The null and false are the parent and attach-to-parent arguments, so the root comes back
        // detached and the caller must add it to a window or container itself.
        return ViewDataBinding.<ActivityAccountancyBinding>inflateInternal(inflater, 2131492892, null, false, component);
    }

}
