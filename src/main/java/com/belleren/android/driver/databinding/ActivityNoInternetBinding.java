/*
 * Abstract data-binding class for the no-internet screen. It holds the three text views found in
 * the inflated layout and the bound NoInternetViewModel, while a concrete subclass supplies
 * setViewModel and the binding pass. Callers use the static inflate methods, which return that
 * subclass through ViewDataBinding.inflateInternal, so they get typed view fields without any
 * findViewById lookups.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.ui.activity.nointernet.NoInternetViewModel;

public abstract class ActivityNoInternetBinding extends ViewDataBinding {
    @Bindable
    protected NoInternetViewModel mViewModel;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView retryView;

    protected ActivityNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleView, TextView messageView, TextView retryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.retryView = retryView;
    }

    @Nullable
    public NoInternetViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable NoInternetViewModel viewModel);

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent, so any app-wide component set through
        // DataBindingUtil applies here too.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root itself; inflateInternal picks the concrete binding for this layout id.
        return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, 2131492905, null, false, component);
    }
}
