package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belleren.android.driver.ui.fragment.profile.ProfileFragmentViewModel;

/**
 * This class holds the views and the variable of the layout.
 * The implementing class binds the variable to the views.
 */
public abstract class FragmentDriverProfileBinding extends ViewDataBinding {

    /**
     * A nullable variable.
     */
    @Bindable
    protected ProfileFragmentViewModel viewModel;

    /**
     * Represents a view.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Each public view field is final and is set once in the constructor. The subclass chooses
     * which bindings slot fills each one.
     */
    @NonNull
    public final ImageView avatarImage;

    /**
     * Shown only while loading is false, and its click goes to onSaveClick through callback 4.
     */
    @NonNull
    public final AppCompatButton saveButton;

    /**
     * Shown only while editable, which needs loading false and a driver that is not accepted; its
     * click goes to onCancelClick.
     */
    @NonNull
    public final AppCompatButton cancelButton;

    /**
     * Clickable only while the driver is not accepted. Its click calls onAvatarClick through
     * callback 1.
     */
    @NonNull
    public final CardView cardAvatar;

    /**
     * Visible only while the driver is not accepted. Its click also calls onAvatarClick, through
     * callback 2.
     */
    @NonNull
    public final CardView cardInfo;

    /**
     * The four text inputs are two-way: each edit is written into the current Driver, and each
     * profile change writes the Driver's value back into the field.
     */
    @NonNull
    public final TextInputEditText firstNameInput;

    @NonNull
    public final TextInputEditText lastNameInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText nationalCodeInput;

    /**
     * Gets the Driver's avatar string through BindingAdapters.loadImage each time the profile is
     * rebound.
     */
    @NonNull
    public final AppCompatImageView avatarEditImage;

    /**
     * The six layouts, statusText and rootLayout come from id-only slots 14 to 21, so no binding
     * expression ever writes to them.
     */
    @NonNull
    public final TextInputLayout layoutFirstName;

    @NonNull
    public final TextInputLayout layoutLastName;

    @NonNull
    public final TextInputLayout layoutPhone;

    @NonNull
    public final TextInputLayout layoutNationalCode;

    @NonNull
    public final TextInputLayout layoutEmail;

    @NonNull
    public final TextInputLayout layoutOther;

    /**
     * Shows the selected city's name and is enabled or disabled together with the text inputs.
     */
    @NonNull
    public final TextInputEditText spinnerCity;

    /**
     * Shows the selected province's name and follows the same enabled state as the other inputs.
     */
    @NonNull
    public final TextInputEditText spinnerProvince;

    @NonNull
    public final TextView statusText;

    /**
     * Ranked with the other fields by declaration order only; it is not the binding's root view.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * This constructor is called from the implementing class.
     *
     * @param component
     *            The bindings.
     * @param root
     *            The root view of this layout.
     * @param localFieldCount
     *            The number of observed fields.
     * @param progressBar
     *            A view that needs to be non-null.
     * @param avatarImage
     *            A view that needs to be non-null.
     * @param saveButton
     *            A view that needs to be non-null.
     * @param cancelButton
     *            A view that needs to be non-null.
     * @param cardAvatar
     *            A view that needs to be non-null.
     * @param cardInfo
     *            A view that needs to be non-null.
     * @param firstNameInput
     *            A view that needs to be non-null.
     * @param lastNameInput
     *            A view that needs to be non-null.
     * @param phoneInput
     *            A view that needs to be non-null.
     * @param nationalCodeInput
     *            A view that needs to be non-null.
     * @param avatarEditImage
     *            A view that needs to be non-null.
     * @param layoutFirstName
     *            A view that needs to be non-null.
     * @param layoutLastName
     *            A view that needs to be non-null.
     * @param layoutPhone
     *            A view that needs to be non-null.
     * @param layoutNationalCode
     *            A view that needs to be non-null.
     * @param layoutEmail
     *            A view that needs to be non-null.
     * @param layoutOther
     *            A view that needs to be non-null.
     * @param spinnerCity
     *            A view that needs to be non-null.
     * @param spinnerProvince
     *            A view that needs to be non-null.
     * @param statusText
     *            A view that needs to be non-null.
     * @param rootLayout
     *            A view that needs to be non-null.
     */
    protected FragmentDriverProfileBinding(Object component, View root, int localFieldCount,
            ProgressBar progressBar, ImageView avatarImage, AppCompatButton saveButton,
            AppCompatButton cancelButton, CardView cardAvatar, CardView cardInfo,
            TextInputEditText firstNameInput, TextInputEditText lastNameInput,
            TextInputEditText phoneInput, TextInputEditText nationalCodeInput,
            AppCompatImageView avatarEditImage, TextInputLayout layoutFirstName,
            TextInputLayout layoutLastName, TextInputLayout layoutPhone,
            TextInputLayout layoutNationalCode, TextInputLayout layoutEmail,
            TextInputLayout layoutOther, TextInputEditText spinnerCity,
            TextInputEditText spinnerProvince, TextView statusText, RelativeLayout rootLayout) {
        // The base class needs the observed-field count before any LiveData registration can use a
        // local id.
        super(component, root, localFieldCount);
        // Each field is assigned exactly once, after super, from the slot the subclass passes in.
        this.progressBar = progressBar;
        this.avatarImage = avatarImage;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.cardAvatar = cardAvatar;
        this.cardInfo = cardInfo;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.nationalCodeInput = nationalCodeInput;
        this.avatarEditImage = avatarEditImage;
        this.layoutFirstName = layoutFirstName;
        this.layoutLastName = layoutLastName;
        this.layoutPhone = layoutPhone;
        this.layoutNationalCode = layoutNationalCode;
        this.layoutEmail = layoutEmail;
        this.layoutOther = layoutOther;
        this.spinnerCity = spinnerCity;
        this.spinnerProvince = spinnerProvince;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
    }

    /**
     * Sets the viewmodel variable.
     * @param viewModel The viewmodel.
     */
    @Nullable
    public ProfileFragmentViewModel getViewModel() {
        // Holds the last value given to setViewModel, or null if none was given yet.
        return viewModel;
    }

    /**
     * The subclass stores the value, marks the view model bit dirty and requests a rebind. Null is
     * accepted: the bound values go back to their null or false defaults and clicks do nothing.
     */
    public abstract void setViewModel(@Nullable ProfileFragmentViewModel viewModel);

    /**
     * This method will inflate this layout and additional sub layouts, and return the
     * inflated and bound view hierarchy.
     * @param inflater The inflater to inflate the view hierarchy.
     * @param component The binding component.
     */
    @Deprecated
    @NonNull
    public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return (FragmentDriverProfileBinding) ViewDataBinding.inflateInternal(inflater, 2131492943, (ViewGroup) null, false, component);
    }

    /**
     * This method will inflate this layout and additional sub layouts, and return the
     * inflated and bound view hierarchy.
     * @param inflater The inflater to inflate the view hierarchy.
     */
    @NonNull
    public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is the one to call; the other takes an explicit component and is
        // deprecated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
