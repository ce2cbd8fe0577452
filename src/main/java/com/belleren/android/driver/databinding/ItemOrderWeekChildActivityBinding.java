/*
 * Declares the binding for a row with two text views, driven by two variables: a today record from
 * the Activity model and a label string. Subclasses implement the setters so that each change
 * marks the binding dirty and schedules a rebind. The getters only return the last value set,
 * which may be null. Inflation goes through inflateInternal with the layout id, using the default
 * component unless one is given.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.Activity;

public abstract class ItemOrderWeekChildActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Written only through setToday, and its movingTime field becomes titleText's text on the next
     * binding pass.
     */
    @Bindable
    protected Activity.DataDTO.OrderDTO.TodayDTO mToday;

    @Bindable
    protected String mLabel;

    protected ItemOrderWeekChildActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @Nullable
    public Activity.DataDTO.OrderDTO.TodayDTO getToday() {
        return mToday;
    }
    @Nullable
    public String getLabel() {
        return mLabel;
    }


    /**
     * Implementations store the value and request a rebind; the views change on the next
     * executeBindings, not during this call.
     */
    public abstract void setToday(@Nullable Activity.DataDTO.OrderDTO.TodayDTO today);

    public abstract void setLabel(@Nullable String label);

    @NonNull
    public static ItemOrderWeekChildActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderWeekChildActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131492976, root, attachToRoot, component);
    }
}
