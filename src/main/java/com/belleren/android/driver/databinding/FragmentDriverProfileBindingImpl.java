/*
 * Binds the driver profile layout to a ProfileFragmentViewModel by mirroring four LiveData sources
 * (loading flag, driver data, selected province, selected city) into the views, and by writing
 * edited text back into the current Driver object. The view model setter, the observed LiveData
 * and a full invalidation each set bits in one shared dirty mask under the object lock. A later
 * executeBindings pass takes and clears that mask, re-reads only the sources the bits cover,
 * re-registers their LiveData slots and updates only the views that depend on them. Clicks from
 * five views go through numbered OnClickListener objects into one dispatcher that forwards to the
 * view model when one is set.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.R;
import com.belleren.android.driver.models.City;
import com.belleren.android.driver.models.Driver;
import com.belleren.android.driver.models.DriverStatus;
import com.belleren.android.driver.models.IdName;
import com.belleren.android.driver.models.Province;
import com.belleren.android.driver.ui.fragment.profile.ProfileFragmentViewModel;

import com.belleren.android.driver.generated.callback.OnClickListener;

/**
 * Implements the abstract binding and receives numbered click callbacks through
 * OnClickListener.Listener.
 */
public class FragmentDriverProfileBindingImpl extends FragmentDriverProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 14 to 21 for views that mapBindings must find by id;
     * slots 0 to 13 come from the layout's tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_first_name, 14);
        sViewsWithIds.put(R.id.layout_last_name, 15);
        sViewsWithIds.put(R.id.layout_phone, 16);
        sViewsWithIds.put(R.id.layout_national_code, 17);
        sViewsWithIds.put(R.id.layout_other, 18);
        sViewsWithIds.put(R.id.layout_email, 19);
        sViewsWithIds.put(R.id.root_layout, 20);
        sViewsWithIds.put(R.id.status_text, 21);
    }
    // views
    @NonNull
    private final RelativeLayout root;
    // variables
    private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way half for first name: runs on each text change of firstNameInput and copies the
        // text into the driver.
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.firstName
            String viewModelProfileFirstName = TextViewBindingAdapter.getTextString(firstNameInput);
            // Read once into a local so the null check and the use see the same view model even if
            // setViewModel runs meanwhile.
            ProfileFragmentViewModel viewModel = FragmentDriverProfileBindingImpl.this.viewModel;
            // If the view model, its driverData LiveData or the current Driver is null, the typed
            // text is dropped without error.
            if (viewModel != null) {
                // read viewModel.driverData
                LiveData viewModelProfile = viewModel.getDriverData();
                if (viewModelProfile != null) {
                    // read viewModel.profile.get()
                    Driver viewModelProfileGetE = (Driver) viewModelProfile.getValue();
                    if (viewModelProfileGetE != null) {
                        // Mutates the Driver held by driverData in place; no new value is set on
                        // the LiveData.
                        viewModelProfileGetE.setFirstName(viewModelProfileFirstName);
                    }
                }
            }
        }
    };
    /**
     * Same as the first-name listener, but for lastNameInput and setLastName.
     */
    private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.lastName
            String viewModelProfileLastName = TextViewBindingAdapter.getTextString(lastNameInput);
            ProfileFragmentViewModel viewModel = FragmentDriverProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                // read viewModel.driverData
                LiveData viewModelProfile = viewModel.getDriverData();
                if (viewModelProfile != null) {
                    // read viewModel.profile.get()
                    Driver viewModelProfileGetE = (Driver) viewModelProfile.getValue();
                    if (viewModelProfileGetE != null) {
                        viewModelProfileGetE.setLastName(viewModelProfileLastName);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for phoneInput and setPhone.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.phone
            String viewModelProfilePhone = TextViewBindingAdapter.getTextString(phoneInput);
            ProfileFragmentViewModel viewModel = FragmentDriverProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                // read viewModel.driverData
                LiveData viewModelProfile = viewModel.getDriverData();
                if (viewModelProfile != null) {
                    // read viewModel.profile.get()
                    Driver viewModelProfileGetE = (Driver) viewModelProfile.getValue();
                    if (viewModelProfileGetE != null) {
                        viewModelProfileGetE.setPhone(viewModelProfilePhone);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for nationalCodeInput and setNationalCode.
     */
    private InverseBindingListener nationalCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.nationalCode
            String viewModelProfileNationalCode = TextViewBindingAdapter.getTextString(nationalCodeInput);
            ProfileFragmentViewModel viewModel = FragmentDriverProfileBindingImpl.this.viewModel;
            if (viewModel != null) {
                // read viewModel.driverData
                LiveData viewModelProfile = viewModel.getDriverData();
                if (viewModelProfile != null) {
                    // read viewModel.profile.get()
                    Driver viewModelProfileGetE = (Driver) viewModelProfile.getValue();
                    if (viewModelProfileGetE != null) {
                        viewModelProfileGetE.setNationalCode(viewModelProfileNationalCode);
                    }
                }
            }
        }
    };
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * The numbers these listeners carry (1 to 5) are the source ids switched on in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 loading, 0x2 driver data, 0x4 province, 0x8 city, 0x10 view model replaced, 0x20
     * full rebind. Starting at -1 marks every bit pending until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public FragmentDriverProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the binding array, slots 0 to 21, with slot 0 the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDriverProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots; ids 0 to 3 must agree with
        // updateLiveDataRegistration and onFieldChange. Each view is cast from its slot, so the
        // slot order must match the layout.
        super(bindingComponent, root, 4
            , (ProgressBar) bindings[12]
            , (ImageView) bindings[13]
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[10]
            , (CardView) bindings[1]
            , (CardView) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[18]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[8]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[20]
            );
        // Clears the tags mapBindings used to locate bound views; views found by id through
        // sViewsWithIds need no clearing.
        this.progressBar.setTag(null);
        this.avatarImage.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.cardAvatar.setTag(null);
        this.cardInfo.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.nationalCodeInput.setTag(null);
        this.avatarEditImage.setTag(null);
        // Slot 0 holds the layout's root, kept here because executeBindings never updates it.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.spinnerCity.setTag(null);
        this.spinnerProvince.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Listeners must exist before invalidateAll, because the 0x20 pass attaches them to views.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback3 = new OnClickListener(this, 3);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask executeBindings tests (0x3f,
                // 0x33, 0x31, 0x32, 0x34, 0x38), so it alone forces a full pass.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ProfileFragmentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source ids come from the listeners built in the constructor; every case does nothing
        // when no view model is set.
        switch(sourceId) {
            // Id 1 is cardAvatar's listener, attached with a clickable flag in executeBindings.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAvatarClick();
                }
                break;
            }
            // Id 2 is cardInfo's listener; it triggers the same avatar action as ids 1 and 5.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAvatarClick();
                }
                break;
            }
            // Id 3 is the cancel button.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelClick();
                }
                break;
            }
            // Id 4 is the save button.
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClick();
                }
                break;
            }
            // Id 5 is avatarImage.
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAvatarClick();
                }
                break;
            }
        }
    }
    /**
     * Accepts only the viewModel variable id; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed.
            setViewModel((ProfileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the mask, and again after any change sets
            // a bit.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a change from LiveData slot 0 to 3 to the handler that sets that slot's dirty bit; an
     * unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((LiveData<Boolean>) object, fieldId);
            case 1 :
                // Ids 1 to 3 are cast to MutableLiveData, which must match what the view model getters return
                // for registration.
                return onChangeViewModelDriver((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelProvince((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the city text for refresh; returns true, requesting a rebind, only for the
     * all-properties id, and ignores any other field id.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<City> ViewModelCity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the loading-dependent views (progress bar, save and cancel buttons, input enabling)
     * for refresh on any change.
     */
    private boolean onChangeViewModelFlag(LiveData<Boolean> ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the province text for refresh, same rule as the city handler.
     */
    private boolean onChangeViewModelProvince(androidx.lifecycle.MutableLiveData<Province> ViewModelProvince, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks all driver-derived views, and the editable state, for refresh.
     */
    private boolean onChangeViewModelDriver(androidx.lifecycle.MutableLiveData<Driver> ViewModelDriver, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the new view model; its LiveData are re-read and re-registered on the next pass
     * because 0x10 is in every source mask.
     */
    @Override
    public void setViewModel(@Nullable ProfileFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its view-model property changed.
        notifyPropertyChanged(12);
        // Asks for a pass so the views reflect the new view model.
        super.requestRebind();
    }

    /**
     * Runs one rebind pass: snapshots and clears the dirty mask, computes values for each dirty
     * source, then pushes them into the views guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileFragmentViewModel viewModel = this.viewModel;
        boolean viewModelFlagE;
        boolean notViewModelFlagE;
        boolean saveButtonVisible;
        LiveData viewModelProfile;
        Driver viewModelProfileGetE;
        DriverStatus viewModelDriverStatus;
        boolean viewModelDriverStatusAccept;
        String viewModelProvinceName;
        String viewModelCityName;
        String viewModelProfileFirstName;
        String viewModelProfileNationalCode;
        String viewModelProfilePhone;
        String viewModelProfileAvatar;
        String viewModelProfileLastName;
        boolean notViewModelDriverStatusAccept;

        // 0x3f covers all six source bits; with none set every value keeps its default and no view
        // below is touched except through 0x80.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Loading feeds the editable state, which also depends on driver data, so this mask
            // (0x33) includes the driver bit 0x2 as well as loading, view model and full.
            long viewModelFlagDirty = dirtyFlags & 0x33L;
            if (viewModelFlagDirty != 0) {
                LiveData<Boolean> viewModelFlag;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelFlag = viewModel.getLoading();
                } else {
                    viewModelFlag = null;
                }
                // Points observation slot 0 at the current loading LiveData, dropping the previous
                // one; with no view model the slot observes nothing.
                updateLiveDataRegistration(0, viewModelFlag);
                // read viewModel.flag.get()
                viewModelFlagE = ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.getValue() : null);
                notViewModelFlagE = !viewModelFlagE;
                // Records the result in this pass's local mask; 0x80, meaning not loading, later
                // triggers a fresh read of the accept state.
                if (viewModelFlagDirty != 0) {
                    if (notViewModelFlagE) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Only loading, view-model or full changes refresh these two views, so a
                // driver-only change (0x2) leaves the progress bar and save button as they were.
                if ((dirtyFlags & 0x31L) != 0) {
                    saveButtonVisible = ViewDataBinding.safeUnbox(notViewModelFlagE);
                } else {
                    saveButtonVisible = false;
                }
            } else {
                viewModelFlagE = false;
                notViewModelFlagE = false;
                saveButtonVisible = false;
            }
            // 0x32 means driver data, view model or full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.driverData
                    viewModelProfile = viewModel.getDriverData();
                } else {
                    viewModelProfile = null;
                }
                // Observes the current driverData in slot 1, so a new value there sets bit 0x2 and
                // triggers another pass.
                updateLiveDataRegistration(1, viewModelProfile);
                if (viewModelProfile != null) {
                    // read viewModel.profile.get()
                    viewModelProfileGetE = (Driver) viewModelProfile.getValue();
                } else {
                    viewModelProfileGetE = null;
                }
                if (viewModelProfileGetE != null) {
                    viewModelProfileFirstName = viewModelProfileGetE.getFirstName();
                    viewModelProfileNationalCode = viewModelProfileGetE.getNationalCode();
                    viewModelProfilePhone = viewModelProfileGetE.getPhone();
                    viewModelDriverStatus = viewModelProfileGetE.getDriverStatus();
                    viewModelProfileAvatar = viewModelProfileGetE.getAvatar();
                    viewModelProfileLastName = viewModelProfileGetE.getLastName();
                } else {
                    viewModelProfileFirstName = null;
                    viewModelProfileNationalCode = null;
                    viewModelProfilePhone = null;
                    viewModelDriverStatus = null;
                    viewModelProfileAvatar = null;
                    viewModelProfileLastName = null;
                }
                // A driver with no status counts as not accepted, leaving the card and inputs
                // usable.
                if (viewModelDriverStatus != null) {
                    viewModelDriverStatusAccept = viewModelDriverStatus.isAccept();
                } else {
                    viewModelDriverStatusAccept = false;
                }
                notViewModelDriverStatusAccept = !viewModelDriverStatusAccept;
            } else {
                viewModelProfile = null;
                viewModelProfileGetE = null;
                viewModelProfileFirstName = null;
                viewModelProfileNationalCode = null;
                viewModelProfilePhone = null;
                viewModelDriverStatus = null;
                viewModelProfileAvatar = null;
                viewModelProfileLastName = null;
                viewModelDriverStatusAccept = false;
                notViewModelDriverStatusAccept = false;
            }
            // 0x34 means province, view model or full rebind; a missing LiveData, value or name
            // shows as null text.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelProvince;
                if (viewModel != null) {
                    // read viewModel.selectedProvince
                    viewModelProvince = viewModel.getSelectedProvince();
                } else {
                    viewModelProvince = null;
                }
                // Slot 2 follows the current selectedProvince LiveData.
                updateLiveDataRegistration(2, viewModelProvince);
                IdName viewModelProvinceGetE;
                if (viewModelProvince != null) {
                    viewModelProvinceGetE = (Province) viewModelProvince.getValue();
                } else {
                    viewModelProvinceGetE = null;
                }
                if (viewModelProvinceGetE != null) {
                    viewModelProvinceName = viewModelProvinceGetE.getName();
                } else {
                    viewModelProvinceName = null;
                }
            } else {
                viewModelProvinceName = null;
            }
            // 0x38 is the city counterpart, observed in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelCity;
                if (viewModel != null) {
                    // read viewModel.selectedCity
                    viewModelCity = viewModel.getSelectedCity();
                } else {
                    viewModelCity = null;
                }
                updateLiveDataRegistration(3, viewModelCity);
                IdName viewModelCityGetE;
                if (viewModelCity != null) {
                    viewModelCityGetE = (City) viewModelCity.getValue();
                } else {
                    viewModelCityGetE = null;
                }
                if (viewModelCityGetE != null) {
                    viewModelCityName = viewModelCityGetE.getName();
                } else {
                    viewModelCityName = null;
                }
            } else {
                viewModelCityName = null;
            }
        } else {
            // Nothing relevant is dirty, so every derived value stays at its default and no
            // guarded block below applies, except the 0x80 block when set.
            viewModelFlagE = false;
            notViewModelFlagE = false;
            viewModelProfile = null;
            viewModelCityName = null;
            saveButtonVisible = false;
            viewModelProvinceName = null;
            viewModelProfileFirstName = null;
            viewModelProfileGetE = null;
            viewModelDriverStatus = null;
            viewModelDriverStatusAccept = false;
            notViewModelDriverStatusAccept = false;
            viewModelProfileNationalCode = null;
            viewModelProfilePhone = null;
            viewModelProfileAvatar = null;
            viewModelProfileLastName = null;
        }
        // the accept state is also needed when only the flag changed
        if ((dirtyFlags & 0x80L) != 0) {
            // When only the loading flag changed, the 0x32 block was skipped and the accept state
            // is still its default, so it is read here. If the view model is null, the value from
            // the earlier block is kept.
            if (viewModel != null) {
                viewModelProfile = viewModel.getDriverData();
            }
            updateLiveDataRegistration(1, viewModelProfile);
            if (viewModelProfile != null) {
                viewModelProfileGetE = (Driver) viewModelProfile.getValue();
            }
            if (viewModelProfileGetE != null) {
                viewModelDriverStatus = viewModelProfileGetE.getDriverStatus();
            }
            // With no status, the fallback is the accept value from above, false unless the 0x32
            // block read true, so the result is true. Example: not loading and status accepted
            // gives false, which later disables the inputs.
            notViewModelDriverStatusAccept = !(viewModelDriverStatus != null ? viewModelDriverStatus.isAccept() : viewModelDriverStatusAccept);
        }
        long viewModelFlagDirty = dirtyFlags & 0x33L;
        // editable only when not loading and the driver is not accepted yet
        boolean editable;
        // Example: only driver data changed (mask 0x2), loading is false, status not accepted, so
        // editable is true. If loading were true, editable would be false whatever the status.
        if (viewModelFlagDirty != 0 && notViewModelFlagE) {
            editable = notViewModelDriverStatusAccept;
        } else {
            editable = false;
        }
        // Progress shows while loading; the save button shows while not loading.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setVisibleOrGone(this.progressBar, viewModelFlagE);
            BindingAdapters.setVisibleOrGone(this.saveButton, saveButtonVisible);
        }
        // Only a full rebind attaches the click listeners and text watchers, so a normal pass does
        // not add them again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.avatarImage.setOnClickListener(mCallback5);
            this.saveButton.setOnClickListener(mCallback4);
            this.cancelButton.setOnClickListener(mCallback3);
            this.cardInfo.setOnClickListener(mCallback2);
            // Only the after-change hook is set; each edit calls the matching inverse listener,
            // which writes into the driver.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nationalCodeInput, null, null, null, nationalCodeInputandroidTextAttrChanged);
        }
        // Recomputed whenever loading or driver data may have changed, so the inputs and cancel
        // button follow both.
        if (viewModelFlagDirty != 0) {
            BindingAdapters.setVisibleOrGone(this.cancelButton, editable);
            this.firstNameInput.setEnabled(editable);
            this.lastNameInput.setEnabled(editable);
            this.phoneInput.setEnabled(editable);
            this.nationalCodeInput.setEnabled(editable);
            this.spinnerCity.setEnabled(editable);
            this.spinnerProvince.setEnabled(editable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // When the driver is accepted, cardAvatar is made non-clickable while the listener
            // stays attached.
            ViewBindingAdapter.setOnClick(this.cardAvatar, mCallback1, notViewModelDriverStatusAccept);
            BindingAdapters.setVisibleOrGone(this.cardInfo, notViewModelDriverStatusAccept);
            // Setting text here fires the watchers, which write the same values back into the
            // driver.
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelProfileFirstName);
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelProfileLastName);
            TextViewBindingAdapter.setText(this.phoneInput, viewModelProfilePhone);
            TextViewBindingAdapter.setText(this.nationalCodeInput, viewModelProfileNationalCode);
            // Receives null when there is no driver.
            BindingAdapters.loadImage(this.avatarEditImage, viewModelProfileAvatar);
        }
        // City and province labels refresh independently, each only when its own source, the view
        // model or a full rebind is dirty.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.spinnerCity, viewModelCityName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.spinnerProvince, viewModelProvinceName);
        }
    }
}
