/*
 * Holds the splash screen's user name view and its bindable view model, and offers two ways to get
 * a binding. inflate builds the layout without a parent, while bind wraps a view that is already
 * inflated; both use the default binding component. setViewModel is left to the subclass, which
 * turns the view model into text.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belleren.android.driver.R;
import com.belleren.android.driver.ui.activity.splash.SplashActivityViewModel;

/**
 * Base of the splash screen binding: the user name line under the logo, and the view model
 * that supplies it.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView userNameText;

    /**
     * Null is allowed; the subclass then sets the user name text to null.
     */
    @Bindable
    protected SplashActivityViewModel viewModel;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userNameText = userNameText;
    }

    @Nullable
    public SplashActivityViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SplashActivityViewModel viewModel);

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false for attach leave adding the root to the caller.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // Uses the same default component as inflate, so both paths bind alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is unchecked and relies on the view being the root of this same layout.
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }
}
