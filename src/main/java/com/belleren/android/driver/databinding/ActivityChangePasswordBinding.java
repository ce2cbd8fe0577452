/*
 * Abstract binding for the change-password screen: it holds final references to an included
 * toolbar binding, three password inputs, an error text, a show/hide icon and a progress bar, plus
 * a bindable ChangePasswordActivityViewModel. ActivityChangePasswordBindingImpl fills them from
 * the mapped view tree and implements setViewModel, and inflate creates it through
 * ViewDataBinding.inflateInternal.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belleren.android.driver.R;
import com.belleren.android.driver.ui.activity.password.ChangePasswordActivityViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding changePasswordToolbar;

  @NonNull
  public final TextInputEditText changePasswordOldInputEdit;

  @NonNull
  public final TextInputEditText changePasswordNewPasswordEdit;

  @NonNull
  public final TextView changePasswordErrorText;

  @NonNull
  public final ImageView changePasswordHideShowIcon;

  @NonNull
  public final TextInputEditText changePasswordNewPasswordConfirmEdit;

  @NonNull
  public final ProgressBar fragmentSetNewPasswordProgressBar;

  @Bindable
  protected ChangePasswordActivityViewModel viewModel;

  /**
   * The arguments arrive in field order; the Impl passes 1 as the local field count, for the
   * single loading LiveData it observes.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding changePasswordToolbar,
      TextInputEditText changePasswordOldInputEdit,
      TextInputEditText changePasswordNewPasswordEdit, TextView changePasswordErrorText,
      ImageView changePasswordHideShowIcon, TextInputEditText changePasswordNewPasswordConfirmEdit,
      ProgressBar fragmentSetNewPasswordProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordToolbar = changePasswordToolbar;
    this.changePasswordOldInputEdit = changePasswordOldInputEdit;
    this.changePasswordNewPasswordEdit = changePasswordNewPasswordEdit;
    this.changePasswordErrorText = changePasswordErrorText;
    this.changePasswordHideShowIcon = changePasswordHideShowIcon;
    this.changePasswordNewPasswordConfirmEdit = changePasswordNewPasswordConfirmEdit;
    this.fragmentSetNewPasswordProgressBar = fragmentSetNewPasswordProgressBar;
  }

    /**
     * Null until setViewModel has been called.
     */
    @Nullable
    public ChangePasswordActivityViewModel getViewModel() {
        return viewModel;
    }

  /**
   * The Impl stores the model, sets bit 2 in its dirty flags and requests a rebind.
   */
  public abstract void setViewModel(
      @Nullable ChangePasswordActivityViewModel viewModel);

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the root comes back detached, and the caller adds
    // it to a window or container.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }
}
