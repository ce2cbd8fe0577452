/*
 * Declares the data-binding contract for a message item: four view references, the bindable
 * message DTO with its getter, and inflate factories. The generated subclass implements setMessage
 * and performs the binding. Both inflate overloads end in ViewDataBinding.inflateInternal with a
 * numeric layout resource id.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.messageServer.MessageServer;

public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView body;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView seenIndicator;

    @NonNull
    public final TextView title;

    /**
     * The subclass reads this in executeBindings. It is set through setMessage, which also raises
     * the dirty flag and the property notification.
     */
    @Bindable
    protected MessageServer.DataDTO.MessageDriversDTO mMessage;

    /**
     * The subclass passes its bindings-array slots 3, 2, 4 and 1 for body, image, seenIndicator
     * and title, in that order.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView body, ImageView image, ImageView seenIndicator, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.image = image;
        this.seenIndicator = seenIndicator;
        this.title = title;
    }
    @Nullable
    public MessageServer.DataDTO.MessageDriversDTO getMessage() {
        return mMessage;
    }


    public abstract void setMessage(@Nullable MessageServer.DataDTO.MessageDriversDTO message);

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The integer is a layout resource id. The runtime returns the binding registered for it,
        // and the return type is inferred as ItemMessageBinding.
        return ViewDataBinding.inflateInternal(inflater, 2131492973, root, attachToRoot, component);
    }
}
