/*
 * Declares the typed view fields and the FinalFactorViewModel variable for the final factor
 * screen's layout, together with the static inflate entry points. A generated subclass fills the
 * fields from the layout's bindings array through the protected constructor and implements
 * setViewModel, while ViewDataBinding schedules the rebinds.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.ui.activity.finalFactor.FinalFactorViewModel;

public abstract class ActivityFinalFactorNewBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
     * passes 0.
     */
    protected ActivityFinalFactorNewBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,RelativeLayout rootLayout, ToolbarBinding toolbar, ProgressBar progressBar, Button cancelButton, Button confirmButton, RelativeLayout contentLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final WebView webView;
    @Nullable
    public FinalFactorViewModel getViewModel() {
        return viewModel;
    }


    public abstract void setViewModel(@Nullable FinalFactorViewModel viewModel);

    /**
     * Protected so that the subclass's setViewModel writes it directly; getViewModel reads it
     * back.
     */
    @Bindable
    protected FinalFactorViewModel viewModel;

    @NonNull
    public static ActivityFinalFactorNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFinalFactorNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Inflates the fixed layout resource with no parent and without attaching it, so the
            // caller adds the root view itself.
            return ViewDataBinding.<ActivityFinalFactorNewBinding>inflateInternal(inflater, 2131492897, null, false, bindingComponent);
    }
}
