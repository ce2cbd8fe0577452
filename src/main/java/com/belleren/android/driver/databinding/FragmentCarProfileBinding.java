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

/**
 * Base binding for the car profile screen; every view field is final and set once in the
 * constructor, so a layout change must add or remove both the field and its constructor parameter
 * in the same position.
 */
public abstract class FragmentCarProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView fragmentCarProfileCarNameTxt;

  @NonNull
  public final AppCompatTextView fragmentCarProfileCarModelTxt;

  @NonNull
  public final ProgressBar fragmentCarProfileLoadingProgressBar;

  @NonNull
  public final ImageView fragmentCarProfileCarImgView;

  @NonNull
  public final AppCompatButton fragmentCarProfileSaveBtn;

  @NonNull
  public final AppCompatButton fragmentCarProfileCancelBtn;

  @NonNull
  public final CheckBox fragmentCarProfileFiltersRvFirstCheckbox;

  @NonNull
  public final CheckBox fragmentCarProfileFiltersRvSecondCheckbox;

  @NonNull
  public final CheckBox fragmentCarProfileFiltersRvThirdCheckbox;

  @NonNull
  public final CheckBox fragmentCarProfileFiltersRvFourthCheckbox;

  @NonNull
  public final LinearLayout fragmentCarProfileTopParent;

  @NonNull
  public final LinearLayout fragmentCarProfileBottomParent;

  /**
   * The indicator rows and the plate form are themselves bindings, so their views are reached
   * through the nested binding rather than directly from this one.
   */
  @NonNull
  public final UploadImageItemBinding fragmentCarProfileFiltersTab3VolumeIndicator;

  @NonNull
  public final UploadImageItemBinding fragmentCarProfileFiltersTab3TripPurposeIndicator;

  @NonNull
  public final UploadImageItemBinding fragmentCarProfileFiltersTab3SmokingEnabledIndicator;

  @NonNull
  public final UploadImageItemBinding fragmentCarProfileFiltersTab3BackseatFullIndicator;

  @NonNull
  public final UploadImageItemBinding fragmentCarProfileFiltersTab3MusicEnabledIndicator;

  @NonNull
  public final UploadImageItemBinding fragmentCarProfileFiltersTab3AcEnabledIndicator;

  @NonNull
  public final PlateEditableBinding includeCarPlateForm;

  @NonNull
  public final RelativeLayout fragmentCarProfileFiltersTab3PlateContainer;

  @NonNull
  public final TextInputLayout fragmentCarProfileAddCarEndLayout;

  @NonNull
  public final TextInputLayout fragmentCarProfileAddCarStartLayout;

  @NonNull
  public final TextInputEditText fragmentCarProfileAddCarStartEdit;

  @NonNull
  public final TextInputEditText fragmentCarProfileAddCarEndEdit;

  @NonNull
  public final TextView fragmentCarProfileFiltersTab3PlateFormMiddle;

  @NonNull
  public final RelativeLayout fragmentCarProfileFiltersTab3CarPlateContainer;

  @NonNull
  public final AppCompatTextView fragmentCarProfileFiltersAirConditionerTxt;

  @NonNull
  public final AppCompatTextView fragmentCarProfileFiltersMusicTxt;

  @NonNull
  public final AppCompatTextView fragmentCarProfileFiltersBackseatTxt;

  @NonNull
  public final AppCompatTextView fragmentCarProfileFiltersTripTxt;

  @NonNull
  public final AppCompatTextView fragmentCarProfileFiltersCigaretteTxt;

  @NonNull
  public final AppCompatTextView fragmentCarProfileFiltersLoudnessTxt;

  /**
   * Kept protected and bindable so subclasses can read it in their binding code; only setViewModel
   * assigns it.
   */
  @Bindable
  protected CarProfileFragmentViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass extracts them from the inflated layout; swapping
   * two of the same type compiles but wires the wrong view to the field.
   */
  protected FragmentCarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView fragmentCarProfileCarNameTxt,
      AppCompatTextView fragmentCarProfileCarModelTxt,
      ProgressBar fragmentCarProfileLoadingProgressBar, ImageView fragmentCarProfileCarImgView,
      AppCompatButton fragmentCarProfileSaveBtn, AppCompatButton fragmentCarProfileCancelBtn,
      CheckBox fragmentCarProfileFiltersRvFirstCheckbox,
      CheckBox fragmentCarProfileFiltersRvSecondCheckbox,
      CheckBox fragmentCarProfileFiltersRvThirdCheckbox,
      CheckBox fragmentCarProfileFiltersRvFourthCheckbox,
      LinearLayout fragmentCarProfileTopParent, LinearLayout fragmentCarProfileBottomParent,
      UploadImageItemBinding fragmentCarProfileFiltersTab3VolumeIndicator,
      UploadImageItemBinding fragmentCarProfileFiltersTab3TripPurposeIndicator,
      UploadImageItemBinding fragmentCarProfileFiltersTab3SmokingEnabledIndicator,
      UploadImageItemBinding fragmentCarProfileFiltersTab3BackseatFullIndicator,
      UploadImageItemBinding fragmentCarProfileFiltersTab3MusicEnabledIndicator,
      UploadImageItemBinding fragmentCarProfileFiltersTab3AcEnabledIndicator,
      PlateEditableBinding includeCarPlateForm,
      RelativeLayout fragmentCarProfileFiltersTab3PlateContainer,
      TextInputLayout fragmentCarProfileAddCarEndLayout,
      TextInputLayout fragmentCarProfileAddCarStartLayout,
      TextInputEditText fragmentCarProfileAddCarStartEdit,
      TextInputEditText fragmentCarProfileAddCarEndEdit,
      TextView fragmentCarProfileFiltersTab3PlateFormMiddle,
      RelativeLayout fragmentCarProfileFiltersTab3CarPlateContainer,
      AppCompatTextView fragmentCarProfileFiltersAirConditionerTxt,
      AppCompatTextView fragmentCarProfileFiltersMusicTxt,
      AppCompatTextView fragmentCarProfileFiltersBackseatTxt,
      AppCompatTextView fragmentCarProfileFiltersTripTxt,
      AppCompatTextView fragmentCarProfileFiltersCigaretteTxt,
      AppCompatTextView fragmentCarProfileFiltersLoudnessTxt) {
    // The superclass must be set up before any field is assigned, because it records the root view
    // and how many observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCarProfileCarNameTxt = fragmentCarProfileCarNameTxt;
    this.fragmentCarProfileCarModelTxt = fragmentCarProfileCarModelTxt;
    this.fragmentCarProfileLoadingProgressBar = fragmentCarProfileLoadingProgressBar;
    this.fragmentCarProfileCarImgView = fragmentCarProfileCarImgView;
    this.fragmentCarProfileSaveBtn = fragmentCarProfileSaveBtn;
    this.fragmentCarProfileCancelBtn = fragmentCarProfileCancelBtn;
    this.fragmentCarProfileFiltersRvFirstCheckbox = fragmentCarProfileFiltersRvFirstCheckbox;
    this.fragmentCarProfileFiltersRvSecondCheckbox = fragmentCarProfileFiltersRvSecondCheckbox;
    this.fragmentCarProfileFiltersRvThirdCheckbox = fragmentCarProfileFiltersRvThirdCheckbox;
    this.fragmentCarProfileFiltersRvFourthCheckbox = fragmentCarProfileFiltersRvFourthCheckbox;
    this.fragmentCarProfileTopParent = fragmentCarProfileTopParent;
    this.fragmentCarProfileBottomParent = fragmentCarProfileBottomParent;
    this.fragmentCarProfileFiltersTab3VolumeIndicator = fragmentCarProfileFiltersTab3VolumeIndicator;
    this.fragmentCarProfileFiltersTab3TripPurposeIndicator = fragmentCarProfileFiltersTab3TripPurposeIndicator;
    this.fragmentCarProfileFiltersTab3SmokingEnabledIndicator = fragmentCarProfileFiltersTab3SmokingEnabledIndicator;
    this.fragmentCarProfileFiltersTab3BackseatFullIndicator = fragmentCarProfileFiltersTab3BackseatFullIndicator;
    this.fragmentCarProfileFiltersTab3MusicEnabledIndicator = fragmentCarProfileFiltersTab3MusicEnabledIndicator;
    this.fragmentCarProfileFiltersTab3AcEnabledIndicator = fragmentCarProfileFiltersTab3AcEnabledIndicator;
    this.includeCarPlateForm = includeCarPlateForm;
    this.fragmentCarProfileFiltersTab3PlateContainer = fragmentCarProfileFiltersTab3PlateContainer;
    this.fragmentCarProfileAddCarEndLayout = fragmentCarProfileAddCarEndLayout;
    this.fragmentCarProfileAddCarStartLayout = fragmentCarProfileAddCarStartLayout;
    this.fragmentCarProfileAddCarStartEdit = fragmentCarProfileAddCarStartEdit;
    this.fragmentCarProfileAddCarEndEdit = fragmentCarProfileAddCarEndEdit;
    this.fragmentCarProfileFiltersTab3PlateFormMiddle = fragmentCarProfileFiltersTab3PlateFormMiddle;
    this.fragmentCarProfileFiltersTab3CarPlateContainer = fragmentCarProfileFiltersTab3CarPlateContainer;
    this.fragmentCarProfileFiltersAirConditionerTxt = fragmentCarProfileFiltersAirConditionerTxt;
    this.fragmentCarProfileFiltersMusicTxt = fragmentCarProfileFiltersMusicTxt;
    this.fragmentCarProfileFiltersBackseatTxt = fragmentCarProfileFiltersBackseatTxt;
    this.fragmentCarProfileFiltersTripTxt = fragmentCarProfileFiltersTripTxt;
    this.fragmentCarProfileFiltersCigaretteTxt = fragmentCarProfileFiltersCigaretteTxt;
    this.fragmentCarProfileFiltersLoudnessTxt = fragmentCarProfileFiltersLoudnessTxt;
  }

  /**
   * Passing null is allowed and leaves bound expressions at their null defaults.
   */
  public abstract void setViewModel(@Nullable CarProfileFragmentViewModel viewModel);

  /**
   * Uses the app-wide default binding component, so any custom adapters registered there apply to
   * this layout.
   */
  @NonNull
  public static FragmentCarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where the root view
   * goes and layout params from a parent are not applied here.
   */
  @Deprecated
  @NonNull
  public static FragmentCarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixes which XML this binding describes; pointing it at another layout would
    // break the cast to this type.
    return ViewDataBinding.<FragmentCarProfileBinding>inflateInternal(inflater, R.layout.fragment_car_profile, null, false, component);
  }
}
