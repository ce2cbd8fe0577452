/*
 * Holds typed references to the login screen's views and a bindable login view model. Static
 * helpers inflate the layout through the data binding runtime. The concrete setViewModel comes
 * from a subclass. The constructor only stores views the subclass has already looked up, so
 * callers obtain an instance through inflate rather than building one directly.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.ui.activity.login.LoginActivityViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rememberBox;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView submitButton;

  /**
   * Written by the subclass setter. getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected LoginActivityViewModel viewModel;

  /**
   * Each view argument is stored as-is in a final field. _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rememberBox, EditText phoneInput, EditText passwordInput,
      RelativeLayout progressLayout, FrameLayout overlayLayout, ProgressBar loadingBar,
      RelativeLayout loginLayout, ImageView logoImage, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rememberBox = rememberBox;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.progressLayout = progressLayout;
    this.overlayLayout = overlayLayout;
    this.loadingBar = loadingBar;
    this.loginLayout = loginLayout;
    this.logoImage = logoImage;
    this.submitButton = submitButton;
  }

    @Nullable
    public LoginActivityViewModel getViewModel() {
        return viewModel;
    }

  public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the process-wide default binding component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates the fixed layout resource with a null parent and without attaching it, so the
    // caller must place the returned root view itself, for example with setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, 2131492901, null, false, _bindingComponent);
  }
}
