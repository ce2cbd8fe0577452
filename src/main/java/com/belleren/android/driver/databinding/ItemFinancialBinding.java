/*
 * Declares the binding for one financial report row. It has ten views (a header, an icon, a
 * details layout and seven text fields) and a bindable FinancialReport.DataBean item whose setter
 * a subclass supplies. The constructor only stores the views it is given, in final fields. Both
 * inflate overloads reach inflateInternal with the same layout resource, and the shorter one
 * supplies the default binding component.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.FinancialReport;

public abstract class ItemFinancialBinding extends ViewDataBinding {
    /**
     * Protected so the implementation can write it directly before a rebind. getItem returns it,
     * and it is null until setItem is called.
     */
    @Bindable
    protected FinancialReport.DataBean item;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView feeView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView balanceView;

    @NonNull
    public final TextView statusView;

    protected ItemFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout headerLayout, ImageView iconView, LinearLayout detailsLayout,
            TextView dateView, TextView titleView, TextView amountView, TextView feeView,
            TextView totalView, TextView balanceView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.detailsLayout = detailsLayout;
        this.dateView = dateView;
        this.titleView = titleView;
        this.amountView = amountView;
        this.feeView = feeView;
        this.totalView = totalView;
        this.balanceView = balanceView;
        this.statusView = statusView;
    }

    @Nullable
    public FinancialReport.DataBean getItem() {
        return item;
    }

    /**
     * The getter only returns what was last given here, so an implementation has to store the
     * value in item.
     */
    public abstract void setItem(@Nullable FinancialReport.DataBean item);

    @NonNull
    public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFinancialBinding>inflateInternal(inflater, 2131492967, root, attachToRoot, component);
    }
}
