/*
 * Abstract data-binding type that mirrors the other binding: the same image and text view
 * references, the same bindable Gateway and slug holder fields, and abstract setters. It passes a
 * different numeric constant to inflateInternal, and it offers no bind factory, so inflate is the
 * only way to create it. Getters may return null until a subclass stores a value.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.belleren.android.driver.models.Gateway;

public abstract class GatewayListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected Gateway gateway;
    @Bindable
    protected MutableLiveData<String> selectedSlug;

    /**
     * Hands the component, root and field count to ViewDataBinding and keeps both views.
     */
    protected GatewayListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoView
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.nameText = nameText;
    }
    //getters
    @Nullable
    public com.belleren.android.driver.models.Gateway getGateway() {
        return gateway;
    }
    @Nullable
    public MutableLiveData<String> getSelectedSlug() {
        return selectedSlug;
    }

    public abstract void setGateway(@Nullable com.belleren.android.driver.models.Gateway gateway);
    public abstract void setSelectedSlug(@Nullable MutableLiveData<String> selectedSlug);
    @NonNull
    public static GatewayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GatewayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // As in the other binding, the result has no parent, so the caller must attach it.
        return (GatewayListBinding) ViewDataBinding.inflateInternal(inflater, 2131492968, null, false, bindingComponent);
    }
}
