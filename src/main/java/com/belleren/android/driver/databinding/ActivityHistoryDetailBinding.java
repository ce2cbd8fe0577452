/*
 * Declares the views of the history detail screen and the HistoryDetailActivityViewModel variable:
 * an image view, a container, a list and eight text views. A generated subclass maps layout slots
 * onto these fields through the protected constructor and implements setViewModel. It also fills
 * the texts and the image from the view model's history entry. The static methods inflate the
 * fixed layout.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.ui.activity.history.HistoryDetailActivityViewModel;

public abstract class ActivityHistoryDetailBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected HistoryDetailActivityViewModel viewModel;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView driverView;

    @NonNull
    public final TextView noteView;

    /**
     * The parameter order must match the subclass's casts from the bindings array; the subclass
     * passes a localFieldCount of 1, for its single observed history LiveData.
     */
    protected ActivityHistoryDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , LinearLayout container
        , RecyclerView recyclerView
        , TextView titleView
        , TextView statusView
        , TextView dateView
        , TextView priceView
        , TextView addressView
        , TextView amountView
        , TextView driverView
        , TextView noteView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.addressView = addressView;
        this.amountView = amountView;
        this.driverView = driverView;
        this.noteView = noteView;
    }
    @Nullable
    public HistoryDetailActivityViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable HistoryDetailActivityViewModel Model);

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, then casts the result to this binding
        // type.
        return (ActivityHistoryDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492899, null, false, component);
    }
}
