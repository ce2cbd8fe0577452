/*
 * Declares the signature screen's view handles and the bindable SignatureViewModel, and leaves
 * setSignature to the concrete binding class. inflate passes the layout to
 * ViewDataBinding.inflateInternal with no parent and without attaching it, and returns the binding
 * whose root the caller then places. The paint, clear and undo handles are only exposed here; the
 * subclass binds nothing to them, so drawing, clearing and undo are wired by whoever holds the
 * binding.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.ui.activity.signature.SignatureViewModel;
import com.belleren.android.driver.ui.custom.paint.PaintView;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView clearView;
    @NonNull
    public final ImageView undoView;
    @NonNull
    public final PaintView paint;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView hintText;
    /**
     * getSignature returns this field, and only the subclass's setSignature writes it; when it is
     * null the subclass treats loading as false.
     */
    @Bindable
    protected SignatureViewModel signature;

    protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
        , ImageView imageView
        , ImageView clearView
        , ImageView undoView
        , PaintView paint
        , ProgressBar progressBar
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.clearView = clearView;
        this.undoView = undoView;
        this.paint = paint;
        this.progressBar = progressBar;
        this.hintText = hintText;
    }
    @Nullable
    public SignatureViewModel getSignature() {
        return signature;
    }

    public abstract void setSignature(@Nullable com.belleren.android.driver.ui.activity.signature.SignatureViewModel signature);
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the library's default component, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // An unchecked cast of what inflateInternal builds; the null parent and false for attach
        // leave placement to the caller.
        return (ActivitySignatureBinding) ViewDataBinding.inflateInternal(inflater, 2131492910, null, false, bindingComponent);
    }
}
