/*
 * Abstract binding for the all-messages screen: it keeps final references to an included toolbar
 * binding, a content layout, a loading progress bar and the messages RecyclerView, plus a bindable
 * AllMessagesActivityViewModel. inflate builds the concrete subclass through
 * ViewDataBinding.inflateInternal, with no parent and without attaching to one.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.R;
import com.belleren.android.driver.ui.activity.messages.AllMessagesActivityViewModel;

public abstract class ActivityAllMessagesBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final RecyclerView messagesList;
    @Bindable
    protected AllMessagesActivityViewModel viewModel;

    /**
     * Subclasses pass the views found in the inflated tree; localFieldCount sets how many
     * observable fields the subclass can register.
     */
    protected ActivityAllMessagesBinding(Object bindingComponent, View root, int localFieldCount,
                                          ToolbarBinding toolbarInclude, LinearLayout contentLayout, ProgressBar loadingProgress,
                                          RecyclerView messagesList) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
        this.messagesList = messagesList;
    }

    @NonNull
    public static ActivityAllMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllMessagesBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // The result is cast explicitly because this call does not supply the generic type
        // argument that the other bindings pass.
        return (ActivityAllMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_messages
                ,
                null, false, component);
    }
    /**
     * Null until setViewModel has been called.
     */
    @Nullable
    public AllMessagesActivityViewModel getViewModel() {
        return viewModel;
    }


    /**
     * The subclass decides how the model is stored and when the views rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable AllMessagesActivityViewModel ViewModel);
}
