/*
 * Declares the typed view fields and the bindable view model for the car profile fragment layout,
 * and inflates that layout. Plain views sit beside nested bindings: six UploadImageItemBinding
 * rows and one PlateEditableBinding are reached through their own binding objects. The view model
 * lives in a protected @Bindable field that the subclass writes through its setViewModel, while
 * getViewModel only returns the last value stored. Inflation goes through inflateInternal with no
 * parent and no attachment, using the default component unless one is passed.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belleren.android.driver.R;
import com.belleren.android.driver.ui.fragment.carProfile.CarProfileFragmentViewModel;

public abstract class FragmentCarProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView carNameText;

  @NonNull
  public final AppCompatTextView carModelText;

  /**
   * bottomLayout is a ProgressBar; the subclass shows it only while the view model's loading value
   * is true.
   */
  @NonNull
  public final ProgressBar bottomLayout;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * The subclass sets no value, listener or visibility on the four check boxes, so they keep what
   * the layout gives them unless other code changes them.
   */
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final CheckBox fourthCheckBox;

  @NonNull
  public final LinearLayout detectListLayout;

  @NonNull
  public final LinearLayout imageUploadLayout;

  /**
   * The six upload rows and the plate form are themselves bindings, so their views are reached
   * through the nested binding rather than directly from this one.
   */
  @NonNull
  public final UploadImageItemBinding itemCarIdBack;

  @NonNull
  public final UploadImageItemBinding itemCarIdFront;

  @NonNull
  public final UploadImageItemBinding itemLicenseBack;

  @NonNull
  public final UploadImageItemBinding itemLicenseFront;

  @NonNull
  public final UploadImageItemBinding itemIdCardBack;

  @NonNull
  public final UploadImageItemBinding itemIdCardFront;

  @NonNull
  public final PlateEditableBinding plateItem;

  /**
   * lytPlateField holds the plate form; the subclass hides it whenever the selected carrier is a
   * worker.
   */
  @NonNull
  public final RelativeLayout lytPlateField;

  /**
   * The subclass never changes lytSpinnerCarrierType, while lytSpinnerWorkerType is shown only
   * when the selected carrier is a worker.
   */
  @NonNull
  public final TextInputLayout lytSpinnerCarrierType;

  @NonNull
  public final TextInputLayout lytSpinnerWorkerType;

  /**
   * The subclass writes the carrier name and the worker type name into these two inputs and
   * enables them only while editing is allowed.
   */
  @NonNull
  public final TextInputEditText spinnerCarrierType;

  @NonNull
  public final TextInputEditText spinnerWorkerType;

  @NonNull
  public final TextView toolbarHolder;

  @NonNull
  public final RelativeLayout titleImageUpload;

  @NonNull
  public final AppCompatTextView tvCarFeaturesLabel;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * Stays null until setViewModel runs; each bound value and click path in the subclass checks for
   * null before using it.
   */
  @Bindable
  protected CarProfileFragmentViewModel viewModel;

  /**
   * The subclass passes mapped views in exactly this order; swapping two arguments of the same
   * type still compiles but binds the wrong view.
   */
  protected FragmentCarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView carNameText,
      AppCompatTextView carModelText,
      ProgressBar bottomLayout, ImageView carImage,
      AppCompatButton saveButton, AppCompatButton cancelButton,
      CheckBox firstCheckBox,
      CheckBox secondCheckBox,
      CheckBox thirdCheckBox,
      CheckBox fourthCheckBox,
      LinearLayout detectListLayout, LinearLayout imageUploadLayout,
      UploadImageItemBinding itemCarIdBack,
      UploadImageItemBinding itemCarIdFront,
      UploadImageItemBinding itemLicenseBack,
      UploadImageItemBinding itemLicenseFront,
      UploadImageItemBinding itemIdCardBack,
      UploadImageItemBinding itemIdCardFront,
      PlateEditableBinding plateItem,
      RelativeLayout lytPlateField,
      TextInputLayout lytSpinnerCarrierType,
      TextInputLayout lytSpinnerWorkerType,
      TextInputEditText spinnerCarrierType,
      TextInputEditText spinnerWorkerType,
      TextView toolbarHolder,
      RelativeLayout titleImageUpload,
      AppCompatTextView tvCarFeaturesLabel,
      AppCompatTextView captionText,
      AppCompatTextView noteText,
      AppCompatTextView subtitleText,
      AppCompatTextView hintText,
      AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNameText = carNameText;
    this.carModelText = carModelText;
    this.bottomLayout = bottomLayout;
    this.carImage = carImage;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.detectListLayout = detectListLayout;
    this.imageUploadLayout = imageUploadLayout;
    this.itemCarIdBack = itemCarIdBack;
    this.itemCarIdFront = itemCarIdFront;
    this.itemLicenseBack = itemLicenseBack;
    this.itemLicenseFront = itemLicenseFront;
    this.itemIdCardBack = itemIdCardBack;
    this.itemIdCardFront = itemIdCardFront;
    this.plateItem = plateItem;
    this.lytPlateField = lytPlateField;
    this.lytSpinnerCarrierType = lytSpinnerCarrierType;
    this.lytSpinnerWorkerType = lytSpinnerWorkerType;
    this.spinnerCarrierType = spinnerCarrierType;
    this.spinnerWorkerType = spinnerWorkerType;
    this.toolbarHolder = toolbarHolder;
    this.titleImageUpload = titleImageUpload;
    this.tvCarFeaturesLabel = tvCarFeaturesLabel;
    this.captionText = captionText;
    this.noteText = noteText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.infoText = infoText;
  }

    /**
     * Returns whatever setViewModel last stored, without triggering a rebind.
     */
    @Nullable
    public CarProfileFragmentViewModel getViewModel() {
        return viewModel;
    }

  /**
   * An implementation must store the model, mark it dirty and request a rebind, otherwise bound
   * views keep showing values from the previous model.
   */
  public abstract void setViewModel(@Nullable CarProfileFragmentViewModel viewModel);

  @NonNull
  public static FragmentCarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same fixed layout as the one-argument form; only the binding component differs.
    return ViewDataBinding.<FragmentCarProfileBinding>inflateInternal(inflater, R.layout.fragment_car_profile, null, false, component);
  }
}
