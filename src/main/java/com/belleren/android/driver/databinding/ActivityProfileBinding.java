/*
 * Abstract data-binding class for the profile screen. It exposes fourteen typed view fields and
 * the bound ProfileViewModel. A concrete subclass maps the inflated views into slots, passes them
 * to the constructor by position, and implements setViewModel together with the pass that fills
 * the text and switch views from the model. The static inflate methods build that subclass through
 * ViewDataBinding.inflateInternal.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.ui.activity.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    /**
     * ActivityProfileBindingImpl.setViewModel writes this field, marks it dirty and requests a
     * rebind; getViewModel simply returns it.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    @NonNull
    public final ImageView avatarFrame;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView phoneView;

    /**
     * The binding pass in ActivityProfileBindingImpl never writes to this image view; only the
     * reference is held here.
     */
    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView emailView;

    @NonNull
    public final TextView birthdayView;

    @NonNull
    public final TextView genderView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView badgeView;

    /**
     * The only view here driven by LiveData: the subclass sets its checked state from the view
     * model's push-enabled value.
     */
    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView balanceView;

    /**
     * Parameter order has to match the casts in ActivityProfileBindingImpl exactly, since it passes the
     * bindings array slots by position.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarFrame, TextView nameView, TextView phoneView,
            CircleImageView avatarView, TextView emailView, TextView birthdayView,
            TextView genderView, TextView addressView, RelativeLayout containerLayout,
            TextView badgeView, SwitchCompat notificationSwitch, TextView statusView,
            TextView dateView, TextView balanceView) {
        // _localFieldCount reserves observed-field slots in ViewDataBinding;
        // ActivityProfileBindingImpl passes 1, for its single LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.avatarView = avatarView;
        this.emailView = emailView;
        this.birthdayView = birthdayView;
        this.genderView = genderView;
        this.addressView = addressView;
        this.containerLayout = containerLayout;
        this.badgeView = badgeView;
        this.notificationSwitch = notificationSwitch;
        this.statusView = statusView;
        this.dateView = dateView;
        this.balanceView = balanceView;
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching it.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, 2131492906, null, false, component);
    }
}
