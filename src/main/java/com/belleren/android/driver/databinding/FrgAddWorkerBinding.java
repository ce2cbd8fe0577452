/*
 * Declares the add-worker screen's view handles, an included toolbar binding and the bindable
 * WorkerUploadViewModel. The constructor stores what a subclass finds in the layout, setViewModel
 * is left to that subclass, and the static inflate methods build the binding from a layout
 * resource with no parent.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.google.android.material.textfield.TextInputEditText;

import com.belleren.android.driver.ui.fragment.worker.WorkerUploadViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FrgAddWorkerBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected WorkerUploadViewModel viewModel;

    /**
     * Held as a nested ToolbarBinding for an included layout rather than as a plain view; the
     * subclass builds it with ToolbarBinding.bind on the included root.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText emailInput;

    /**
     * The subclass passes the view model's loading value to setVisibleOrGone for this bar on every
     * rebind.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The subclass disables this text while loading is true and enables it otherwise, with a null
     * loading value counted as false.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView actionText;

    protected FrgAddWorkerBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding toolbar
        , CircleImageView avatarImage
        , TextInputEditText nameInput
        , TextInputEditText phoneInput
        , TextInputEditText emailInput
        , ProgressBar progressBar
        , TextView titleText
        , TextView subtitleText
        , AppCompatTextView actionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    @Nullable
    public WorkerUploadViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable WorkerUploadViewModel Model);

    @NonNull
    public static FrgAddWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrgAddWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching mean the root comes back detached, so the caller
        // adds it to a container.
        return (FrgAddWorkerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492948, null, false, component);
    }
}
