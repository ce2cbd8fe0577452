/*
 * Declares the abstract binding for an edit-worker screen. It holds five non-null view references,
 * passed in by the generated subclass's constructor, and a bindable view model field that the
 * subclass sets and observes. The static inflate methods build an instance by inflating a fixed
 * layout resource through ViewDataBinding. The one-argument form delegates to the two-argument
 * form with the default binding component.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belleren.android.driver.ui.activity.worker.EditWorkerActivityViewModel;

public abstract class ActivityEditWorkerBinding extends ViewDataBinding {

    /**
     * Called by the generated subclass after it maps the views. _localFieldCount sets how many
     * observable fields the base class can track by local id; the subclass passes 2.
     */
    protected ActivityEditWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,FloatingActionButton saveButton, FrameLayout loadingOverlay, FrameLayout formContainer, ProgressBar progressBar, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.loadingOverlay = loadingOverlay;
        this.formContainer = formContainer;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }
    @NonNull
    public final FloatingActionButton saveButton;
    @NonNull
    public final FrameLayout loadingOverlay;
    @NonNull
    public final FrameLayout formContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @Nullable
    public EditWorkerActivityViewModel getViewModel() {
        return viewModel;
    }


    /**
     * Implementations store the value, mark it dirty and request a rebind. With null, every
     * observed LiveData is unregistered and the views fall back to false.
     */
    public abstract void setViewModel(@Nullable EditWorkerActivityViewModel viewModel);

    @Bindable
    protected EditWorkerActivityViewModel viewModel;

    @NonNull
    public static ActivityEditWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Passes no parent and false for attach, so the returned root view is not attached to
            // any container.
            return ViewDataBinding.<ActivityEditWorkerBinding>inflateInternal(inflater, 2131492896, null, false, bindingComponent);
    }
}
