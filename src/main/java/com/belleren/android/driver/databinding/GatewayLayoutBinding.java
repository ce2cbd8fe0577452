/*
 * Abstract data-binding type that keeps an image view and a text view from its root view, plus two
 * bindable values: a Gateway and a MutableLiveData holding a selected slug string. Subclasses
 * implement the two setters, while the getters return whatever the protected fields currently
 * hold, which may be null. Instances come only from the static inflate and bind factories, and
 * their one-argument forms pass DataBindingUtil's default component to the two-argument forms.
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

public abstract class GatewayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected Gateway gateway;
    @Bindable
    protected MutableLiveData<String> selectedSlug;

    /**
     * Passes the first three arguments to ViewDataBinding unchanged, then keeps the two view
     * references, which stay fixed for the object's life.
     */
    protected GatewayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    /**
     * The setters are abstract, so each subclass decides how a stored Gateway or slug holder
     * reaches the views.
     */
    public abstract void setGateway(@Nullable com.belleren.android.driver.models.Gateway gateway);
    public abstract void setSelectedSlug(@Nullable MutableLiveData<String> selectedSlug);
    @NonNull
    public static GatewayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GatewayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root belongs to no
        // parent and the caller must add it to one.
        return (GatewayLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131492969, null, false, bindingComponent);
    }
    public static GatewayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GatewayLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This uses the same constant as inflate, and the cast assumes the view was laid out for
        // this binding type.
        return (GatewayLayoutBinding) ViewDataBinding.bind(bindingComponent, view, 2131492969);
    }
}
