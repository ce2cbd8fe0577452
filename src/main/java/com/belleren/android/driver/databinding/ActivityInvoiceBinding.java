/*
 * Declares a typed handle to one invoice screen layout: thirty-two final view references, three
 * bindable variables (title, subtitle and an InvoiceActivityViewModel) and static inflate helpers.
 * A subclass supplies the views through the protected constructor and implements the three
 * setters, which must store the value and schedule a rebind. The getters here only read the stored
 * fields. Callers get an instance through inflate and then assign the variables, after which the
 * subclass writes their values into the views.
 */
package com.belleren.android.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Callers hold this abstract type. The cast in inflate relies on inflateInternal returning an
 * instance of a subclass registered for this layout.
 */
public abstract class ActivityInvoiceBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view reference is public and final. It is assigned once in the constructor and marked
     * non-null, so callers can use it directly without any view lookup.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;
    @NonNull
    public final android.widget.TextView textFourth;
    @NonNull
    public final android.widget.TextView textFifth;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.LinearLayout layoutRowOne;
    @NonNull
    public final android.widget.LinearLayout layoutRowTwo;
    @NonNull
    public final android.widget.LinearLayout layoutRowThree;
    @NonNull
    public final android.widget.LinearLayout layoutRowFour;
    @NonNull
    public final android.widget.LinearLayout layoutRowFive;
    @NonNull
    public final android.widget.LinearLayout layoutRowSix;
    @NonNull
    public final android.widget.TextView textTotal;
    @NonNull
    public final android.widget.RelativeLayout layoutProgress;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout layoutFooter;
    @NonNull
    public final android.widget.ImageView imageLogo;
    @NonNull
    public final android.widget.TextView textDate;
    @NonNull
    public final android.widget.TextView textTime;
    @NonNull
    public final android.widget.TextView textAmount;
    @NonNull
    public final android.widget.TextView textFee;
    @NonNull
    public final android.widget.TextView textTax;
    @NonNull
    public final android.widget.TextView textNet;
    @NonNull
    public final android.widget.TextView textRef;
    @NonNull
    public final android.widget.TextView textPayer;
    @NonNull
    public final android.widget.TextView textPayee;
    @NonNull
    public final android.widget.TextView textNote;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textCode;
    /**
     * This bindable state is read by the getters below. The subclass assigns it through the
     * abstract setters, so each change also marks the binding dirty and schedules a rebind.
     */
    @Bindable
    protected java.lang.String title;
    @Bindable
    protected java.lang.String subtitle;
    @Bindable
    protected com.belleren.android.driver.ui.activity.invoice.InvoiceActivityViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for LiveData
     * registrations. The view arguments must arrive in the same order as the fields they fill,
     * because each one is assigned by position.
     */
    protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        , android.widget.TextView textThird
        , android.widget.TextView textFourth
        , android.widget.TextView textFifth
        , android.widget.RelativeLayout layoutHeader
        , android.widget.LinearLayout layoutRowOne
        , android.widget.LinearLayout layoutRowTwo
        , android.widget.LinearLayout layoutRowThree
        , android.widget.LinearLayout layoutRowFour
        , android.widget.LinearLayout layoutRowFive
        , android.widget.LinearLayout layoutRowSix
        , android.widget.TextView textTotal
        , android.widget.RelativeLayout layoutProgress
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout layoutFooter
        , android.widget.ImageView imageLogo
        , android.widget.TextView textDate
        , android.widget.TextView textTime
        , android.widget.TextView textAmount
        , android.widget.TextView textFee
        , android.widget.TextView textTax
        , android.widget.TextView textNet
        , android.widget.TextView textRef
        , android.widget.TextView textPayer
        , android.widget.TextView textPayee
        , android.widget.TextView textNote
        , androidx.appcompat.widget.AppCompatTextView textBadge
        , androidx.appcompat.widget.AppCompatTextView textStatus
        , androidx.appcompat.widget.AppCompatTextView textCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.layoutHeader = layoutHeader;
        this.layoutRowOne = layoutRowOne;
        this.layoutRowTwo = layoutRowTwo;
        this.layoutRowThree = layoutRowThree;
        this.layoutRowFour = layoutRowFour;
        this.layoutRowFive = layoutRowFive;
        this.layoutRowSix = layoutRowSix;
        this.textTotal = textTotal;
        this.layoutProgress = layoutProgress;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.layoutFooter = layoutFooter;
        this.imageLogo = imageLogo;
        this.textDate = textDate;
        this.textTime = textTime;
        this.textAmount = textAmount;
        this.textFee = textFee;
        this.textTax = textTax;
        this.textNet = textNet;
        this.textRef = textRef;
        this.textPayer = textPayer;
        this.textPayee = textPayee;
        this.textNote = textNote;
        this.textBadge = textBadge;
        this.textStatus = textStatus;
        this.textCode = textCode;
    }
    /**
     * Returns whatever the title field currently holds, which is null until a setter assigns it.
     */
    @Nullable
    public java.lang.String getTitle() {
        return title;
    }
    @Nullable
    public java.lang.String getSubtitle() {
        return subtitle;
    }
    @Nullable
    public com.belleren.android.driver.ui.activity.invoice.InvoiceActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations must store the value in the matching field and request a rebind. The view
     * text changes at the next binding pass, not inside the setter itself.
     */
    public abstract void setTitle(@Nullable java.lang.String title);
    public abstract void setSubtitle(@Nullable java.lang.String subtitle);
    public abstract void setViewModel(@Nullable com.belleren.android.driver.ui.activity.invoice.InvoiceActivityViewModel viewModel);
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This delegates with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload lets a caller pass its own binding component. The one-argument form above
     * routes here with the default component.
     */
    @Deprecated
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must place the
        // returned root view itself, for example with setContentView(binding.getRoot()).
        return (ActivityInvoiceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492900, null, false, component);
    }


}
