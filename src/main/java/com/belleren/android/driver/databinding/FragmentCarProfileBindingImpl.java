/*
 * Binds the car profile layout to CarProfileFragmentViewModel: it maps the view tree into 34
 * slots, routes clicks to view model actions and pushes LiveData values into views and nested
 * bindings. Change tracking runs through one dirty bit field: onFieldChange turns a LiveData
 * change into a bit, setViewModel and invalidateAll set the high bits, and executeBindings
 * snapshots and clears the field, rereads only the LiveData whose bits are set and updates only
 * the views that depend on them. Six upload rows and a plate form are included bindings, so
 * invalidation, pending checks, the lifecycle owner and execution are forwarded to each of them.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belleren.android.driver.generated.callback.OnClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.R;
import com.belleren.android.driver.models.CarPlate;
import com.belleren.android.driver.models.Carrier;
import com.belleren.android.driver.models.Driver;
import com.belleren.android.driver.models.DriverStatus;
import com.belleren.android.driver.models.WorkerType;
import com.belleren.android.driver.ui.fragment.carProfile.CarProfileFragmentViewModel;

/**
 * Implementing the listener interface lets each per-view OnClickListener carry only a numeric id,
 * with _internalCallbackOnClick turning that id into a view model call.
 */
public class FragmentCarProfileBindingImpl extends FragmentCarProfileBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(34);
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  static  {
    // The include group at index 1 hosts six upload_image_item layouts at binding slots 19 to 24.
    // Their order must match the UploadImageItemBinding casts in the constructor.
    INCLUDES.setIncludes(1, new String[]{"upload_image_item", "upload_image_item", "upload_image_item", "upload_image_item", "upload_image_item", "upload_image_item"}, new int[]{19, 20, 21, 22, 23, 24}, new int[]{2131493063, 2131493063, 2131493063, 2131493063, 2131493063, 2131493063});
    // The include group at index 7 hosts a single plate_editable layout at slot 18, which the
    // constructor casts to PlateEditableBinding.
    INCLUDES.setIncludes(7, new String[]{"plate_editable"}, new int[]{18}, new int[]{2131493041});
    // Views found by id take slots 25 to 33, after the included bindings in 18 to 24; the
    // constructor casts by these slot numbers, so changing this table shifts which view each field
    // receives.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.carrier_dropdown_layout, 25);
    VIEWS_WITH_IDS.put(R.id.driver_state_accept_html, 26);
    VIEWS_WITH_IDS.put(R.id.driver_state_detect_html, 27);
    VIEWS_WITH_IDS.put(R.id.driver_state_ignore_html, 28);
    VIEWS_WITH_IDS.put(R.id.driver_state_reject_html, 29);
    VIEWS_WITH_IDS.put(R.id.end_date_layout, 30);
    VIEWS_WITH_IDS.put(R.id.start_date_layout, 31);
    VIEWS_WITH_IDS.put(R.id.title_image_upload_html, 32);
    VIEWS_WITH_IDS.put(R.id.toolbar_holder, 33);
  }

  @NonNull
  private final RelativeLayout rootRelativeLayout;

  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  /**
   * Each click listener is built once with a fixed source id from 1 to 9 and is attached to its
   * view only during a full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener clickListener3;

  @Nullable
  private final android.view.View.OnClickListener clickListener7;

  @Nullable
  private final android.view.View.OnClickListener clickListener4;

  @Nullable
  private final android.view.View.OnClickListener clickListener5;

  @Nullable
  private final android.view.View.OnClickListener clickListener1;

  @Nullable
  private final android.view.View.OnClickListener clickListener9;

  @Nullable
  private final android.view.View.OnClickListener clickListener8;

  @Nullable
  private final android.view.View.OnClickListener clickListener2;

  @Nullable
  private final android.view.View.OnClickListener clickListener6;

  // Bits 0-17: observed fields, 0x40000: view model, 0x80000: full rebind,
  // 0x100000 / 0x200000: loading / not loading branch.
  private long dirtyFlags = -1L;

  /**
   * mapBindings walks the root once and fills all 34 slots using INCLUDES and VIEWS_WITH_IDS
   * before the private constructor casts them.
   */
  public FragmentCarProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, INCLUDES, VIEWS_WITH_IDS));
  }

  private FragmentCarProfileBindingImpl(DataBindingComponent bindingComponent, android.view.View root0,
      Object[] bindings) {
    // The local field count of 18 matches the observed field ids 0 to 17 that onFieldChange
    // switches on and the bits 0x1 to 0x20000.
    super(bindingComponent, root0, 18
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (android.widget.ProgressBar) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
        , (android.widget.CheckBox) bindings[28]
        , (android.widget.CheckBox) bindings[26]
        , (android.widget.CheckBox) bindings[27]
        , (android.widget.CheckBox) bindings[29]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (UploadImageItemBinding) bindings[22]
        , (UploadImageItemBinding) bindings[21]
        , (UploadImageItemBinding) bindings[20]
        , (UploadImageItemBinding) bindings[19]
        , (UploadImageItemBinding) bindings[24]
        , (UploadImageItemBinding) bindings[23]
        , (PlateEditableBinding) bindings[18]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[25]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (android.widget.TextView) bindings[33]
        , (android.widget.RelativeLayout) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    // Views that receive bound values or listeners have their tags cleared, while included
    // bindings are registered with setContainedBinding instead so this binding owns and drives
    // them.
    this.bottomLayout.setTag(null);
    this.carImage.setTag(null);
    this.saveButton.setTag(null);
    this.cancelButton.setTag(null);
    this.detectListLayout.setTag(null);
    this.imageUploadLayout.setTag(null);
    setContainedBinding(this.itemCarIdBack);
    setContainedBinding(this.itemCarIdFront);
    setContainedBinding(this.itemLicenseBack);
    setContainedBinding(this.itemLicenseFront);
    setContainedBinding(this.itemIdCardBack);
    setContainedBinding(this.itemIdCardFront);
    setContainedBinding(this.plateItem);
    this.lytPlateField.setTag(null);
    this.lytSpinnerWorkerType.setTag(null);
    this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootRelativeLayout.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootConstraintLayout.setTag(null);
    this.spinnerCarrierType.setTag(null);
    this.spinnerWorkerType.setTag(null);
    this.tvCarFeaturesLabel.setTag(null);
    this.subtitleText.setTag(null);
    this.infoText.setTag(null);
    this.hintText.setTag(null);
    this.noteText.setTag(null);
    this.captionText.setTag(null);
    // setRootTag stores this binding on the root view, which lets the library find the binding
    // again from that view.
    setRootTag(root0);
    // listeners
    clickListener3 = new OnClickListener(this, 3);
    clickListener7 = new OnClickListener(this, 7);
    clickListener4 = new OnClickListener(this, 4);
    clickListener5 = new OnClickListener(this, 5);
    clickListener1 = new OnClickListener(this, 1);
    clickListener9 = new OnClickListener(this, 9);
    clickListener8 = new OnClickListener(this, 8);
    clickListener2 = new OnClickListener(this, 2);
    clickListener6 = new OnClickListener(this, 6);
    // invalidate all pending bindings
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigning instead of OR-ing drops any pending field bits, which loses nothing because
        // 0x80000 is part of every update mask in executeBindings, so every value is reread.
        dirtyFlags = 0x80000L;
    }
    // Nested bindings are invalidated before requestRebind so that the pass it schedules also
    // refreshes each included row.
    plateItem.invalidateAll();
    itemLicenseFront.invalidateAll();
    itemLicenseBack.invalidateAll();
    itemCarIdFront.invalidateAll();
    itemCarIdBack.invalidateAll();
    itemIdCardFront.invalidateAll();
    itemIdCardBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The nested checks are needed because an included row can still have pending work while this
    // binding's own flags are 0.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (plateItem.hasPendingBindings()) {
      return true;
    }
    if (itemLicenseFront.hasPendingBindings()) {
      return true;
    }
    if (itemLicenseBack.hasPendingBindings()) {
      return true;
    }
    if (itemCarIdFront.hasPendingBindings()) {
      return true;
    }
    if (itemCarIdBack.hasPendingBindings()) {
      return true;
    }
    if (itemIdCardFront.hasPendingBindings()) {
      return true;
    }
    if (itemIdCardBack.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration or used for an included
    // binding, and each handler sets bit 1 shifted by that id; for example id 9, the carrier, sets
    // 0x200.
    switch (localFieldId) {
      case 0 :
        return onChangeCarPlate((MutableLiveData<CarPlate>) object, fieldId);
      case 1 :
        return onChangeUploadImageItemA((UploadImageItemBinding) object, fieldId);
      case 2 :
        return onChangeWorkerType((MutableLiveData<WorkerType>) object, fieldId);
      case 3 :
        return onChangeUploadImageItemF((UploadImageItemBinding) object, fieldId);
      case 4 :
        return onChangeCarIdFront((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeUploadImageItemE((UploadImageItemBinding) object, fieldId);
      case 7 :
        return onChangeLicenseFront((MutableLiveData<String>) object, fieldId);
      case 8 :
        return onChangeUploadImageItemD((UploadImageItemBinding) object, fieldId);
      case 9 :
        return onChangeCarrier((MutableLiveData<Carrier>) object, fieldId);
      case 10 :
        return onChangeDriver((MutableLiveData<Driver>) object, fieldId);
      case 11 :
        return onChangeIdCardFront((MutableLiveData<String>) object, fieldId);
      case 12 :
        return onChangeLicenseBack((MutableLiveData<String>) object, fieldId);
      case 13 :
        return onChangePlateEditable((PlateEditableBinding) object, fieldId);
      case 14 :
        return onChangeUploadImageItemC((UploadImageItemBinding) object, fieldId);
      case 15 :
        return onChangeIdCardBack((MutableLiveData<String>) object, fieldId);
      case 16 :
        return onChangeUploadImageItemB((UploadImageItemBinding) object, fieldId);
      case 17 :
        return onChangeCarIdBack((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCarPlate(MutableLiveData<CarPlate> carPlate, int fieldId) {
    // Only fieldId 0 marks the bit and returns true; any other id returns false and leaves the
    // flags untouched, and the same rule holds for every handler below.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * The included-row and plate handlers set bits 0x2, 0x8, 0x40, 0x100, 0x2000, 0x4000 and
   * 0x10000, none of which appears in any mask in executeBindings, so they mark work as pending
   * but select no view update here.
   */
  private boolean onChangeUploadImageItemA(UploadImageItemBinding uploadImageItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeWorkerType(MutableLiveData<WorkerType> workerType, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUploadImageItemF(UploadImageItemBinding uploadImageItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCarIdFront(MutableLiveData<String> carIdFront, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x20 feeds masks 0xc0020 and 0xc0420, so a loading change updates the progress bar, the
   * save button and the edit state.
   */
  private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUploadImageItemE(UploadImageItemBinding uploadImageItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLicenseFront(MutableLiveData<String> licenseFront, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUploadImageItemD(UploadImageItemBinding uploadImageItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCarrier(MutableLiveData<Carrier> carrier, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x400 appears only in mask 0xc0420, so a driver change recomputes loading and the edit
   * state but no other view.
   */
  private boolean onChangeDriver(MutableLiveData<Driver> driver, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIdCardFront(MutableLiveData<String> idCardFront, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLicenseBack(MutableLiveData<String> licenseBack, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePlateEditable(PlateEditableBinding plateItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUploadImageItemC(UploadImageItemBinding uploadImageItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIdCardBack(MutableLiveData<String> idCardBack, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUploadImageItemB(UploadImageItemBinding uploadImageItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCarIdBack(MutableLiveData<String> carIdBack, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    plateItem.setLifecycleOwner(lifecycleOwner);
    itemLicenseFront.setLifecycleOwner(lifecycleOwner);
    itemLicenseBack.setLifecycleOwner(lifecycleOwner);
    itemCarIdFront.setLifecycleOwner(lifecycleOwner);
    itemCarIdBack.setLifecycleOwner(lifecycleOwner);
    itemIdCardFront.setLifecycleOwner(lifecycleOwner);
    itemIdCardBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable CarProfileFragmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x40000 is part of every field mask, so the next pass rereads all LiveData from the
      // new model and moves each registration onto its LiveData instances.
      dirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is ignored and reported false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((CarProfileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock before any work, so a change that arrives
    // during this pass sets fresh bits and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CarProfileFragmentViewModel viewModel = this.viewModel;
    String licenseFrontString;
    boolean saveButtonVisible;
    boolean notLoading;
    String carIdFrontString;
    String carrierName;
    boolean carrierIsWorker;
    String workerTypeNameFa;
    String idCardBackString;
    String carIdBackString;
    CarPlate plateLiveDataValue;
    String licenseBackString;
    boolean loading;
    boolean carrierNotIsWorker;
    String idCardFrontString;

    // 0xe9eb5 is the union of every LiveData field bit with 0xc0000; if only an upload row bit
    // such as 0x2 is set, this block is skipped, all locals take their defaults and no view block
    // below runs.
    if ((dirtyFlags & 0xe9eb5L) != 0) {
      // Each mask combines one field bit with 0xc0000, which is the view model bit 0x40000 plus
      // the full-rebind bit 0x80000. For example, 0xc0001 is the lytPlateField bit 0x1 with those two.
      if ((dirtyFlags & 0xc0001L) != 0) {
        LiveData plateLiveData;
        if (viewModel != null) {
          plateLiveData = viewModel.getPlateLive();
        } else {
          plateLiveData = null;
        }
        // Registering in slot 0 moves the observer to this LiveData, or drops it when it is null,
        // so later changes to the plate reach onFieldChange with id 0.
        updateLiveDataRegistration(0, plateLiveData);
        if (plateLiveData != null) {
          plateLiveDataValue = (CarPlate) plateLiveData.getValue();
        } else {
          plateLiveDataValue = null;
        }
      } else {
        plateLiveDataValue = null;
      }
      if ((dirtyFlags & 0xc0004L) != 0) {
        LiveData selectedWorkerTypeData;
        if (viewModel != null) {
          selectedWorkerTypeData = viewModel.getSelectedWorkerType();
        } else {
          selectedWorkerTypeData = null;
        }
        updateLiveDataRegistration(2, selectedWorkerTypeData);
        WorkerType selectedWorkerTypeDataValue;
        if (selectedWorkerTypeData != null) {
          selectedWorkerTypeDataValue = (WorkerType) selectedWorkerTypeData.getValue();
        } else {
          selectedWorkerTypeDataValue = null;
        }
        // A null worker type leaves the name null, which clears the text of spinnerWorkerType.
        if (selectedWorkerTypeDataValue != null) {
          workerTypeNameFa = selectedWorkerTypeDataValue.getNameFa();
        } else {
          workerTypeNameFa = null;
        }
      } else {
        workerTypeNameFa = null;
      }
      if ((dirtyFlags & 0xc0010L) != 0) {
        LiveData carIdFrontData;
        if (viewModel != null) {
          carIdFrontData = viewModel.getCarIdFront();
        } else {
          carIdFrontData = null;
        }
        updateLiveDataRegistration(4, carIdFrontData);
        if (carIdFrontData != null) {
          carIdFrontString = (String) carIdFrontData.getValue();
        } else {
          carIdFrontString = null;
        }
      } else {
        carIdFrontString = null;
      }
      // The mask includes the driver bit 0x400 as well as the loading bit 0x20, so a driver change
      // also recomputes loading and notLoading.
      long loadingFlags = dirtyFlags & 0xc0420L;
      if (loadingFlags != 0) {
        LiveData<Boolean> loadingData;
        if (viewModel != null) {
          loadingData = viewModel.getLoading();
        } else {
          loadingData = null;
        }
        updateLiveDataRegistration(5, loadingData);
        // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value counts
        // as not loading.
        loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
        notLoading = !loading;
        // Exactly one branch bit is set in the local copy; for example loading false sets
        // 0x200000, which later allows the driver to be read for canEdit.
        if (loadingFlags != 0) {
          if (notLoading) {
            dirtyFlags |= 0x200000L;
          } else {
            dirtyFlags |= 0x100000L;
          }
        }
        // The driver bit 0x400 is not in 0xc0020, so a driver-only change leaves saveButtonVisible
        // false, and the matching view update is skipped by the same mask.
        if ((dirtyFlags & 0xc0020L) != 0) {
          saveButtonVisible = ViewDataBinding.safeUnbox(notLoading);
        } else {
          saveButtonVisible = false;
        }
      } else {
        saveButtonVisible = false;
        loading = false;
        notLoading = false;
      }
      if ((dirtyFlags & 0xc0080L) != 0) {
        LiveData licenseFrontData;
        if (viewModel != null) {
          licenseFrontData = viewModel.getLicenseFront();
        } else {
          licenseFrontData = null;
        }
        updateLiveDataRegistration(7, licenseFrontData);
        if (licenseFrontData != null) {
          licenseFrontString = (String) licenseFrontData.getValue();
        } else {
          licenseFrontString = null;
        }
      } else {
        licenseFrontString = null;
      }
      if ((dirtyFlags & 0xc0200L) != 0) {
        LiveData selectedCarrierData;
        if (viewModel != null) {
          selectedCarrierData = viewModel.getSelectedCarrier();
        } else {
          selectedCarrierData = null;
        }
        updateLiveDataRegistration(9, selectedCarrierData);
        Carrier selectedCarrierDataValue;
        if (selectedCarrierData != null) {
          selectedCarrierDataValue = (Carrier) selectedCarrierData.getValue();
        } else {
          selectedCarrierDataValue = null;
        }
        // A null carrier counts as not a worker, so carrierNotIsWorker is true and the document
        // sections stay visible.
        if (selectedCarrierDataValue != null) {
          carrierName = selectedCarrierDataValue.getName();
          carrierIsWorker = selectedCarrierDataValue.isWorker();
        } else {
          carrierIsWorker = false;
          carrierName = null;
        }
        carrierNotIsWorker = !carrierIsWorker;
      } else {
        carrierIsWorker = false;
        carrierName = null;
        carrierNotIsWorker = false;
      }
      if ((dirtyFlags & 0xc0800L) != 0) {
        LiveData idCardFrontData;
        if (viewModel != null) {
          idCardFrontData = viewModel.getIdCardFront();
        } else {
          idCardFrontData = null;
        }
        updateLiveDataRegistration(11, idCardFrontData);
        if (idCardFrontData != null) {
          idCardFrontString = (String) idCardFrontData.getValue();
        } else {
          idCardFrontString = null;
        }
      } else {
        idCardFrontString = null;
      }
      if ((dirtyFlags & 0xc1000L) != 0) {
        LiveData licenseBackData;
        if (viewModel != null) {
          licenseBackData = viewModel.getLicenseBack();
        } else {
          licenseBackData = null;
        }
        updateLiveDataRegistration(12, licenseBackData);
        if (licenseBackData != null) {
          licenseBackString = (String) licenseBackData.getValue();
        } else {
          licenseBackString = null;
        }
      } else {
        licenseBackString = null;
      }
      if ((dirtyFlags & 0xc8000L) != 0) {
        LiveData idCardBackData;
        if (viewModel != null) {
          idCardBackData = viewModel.getIdCardBack();
        } else {
          idCardBackData = null;
        }
        updateLiveDataRegistration(15, idCardBackData);
        if (idCardBackData != null) {
          idCardBackString = (String) idCardBackData.getValue();
        } else {
          idCardBackString = null;
        }
      } else {
        idCardBackString = null;
      }
      // 0xe0000 is the carIdBack bit 0x20000 plus 0xc0000, following the same pattern as the other
      // field masks.
      if ((dirtyFlags & 0xe0000L) != 0) {
        LiveData carIdBackData;
        if (viewModel != null) {
          carIdBackData = viewModel.getCarIdBack();
        } else {
          carIdBackData = null;
        }
        updateLiveDataRegistration(17, carIdBackData);
        if (carIdBackData != null) {
          carIdBackString = (String) carIdBackData.getValue();
        } else {
          carIdBackString = null;
        }
      } else {
        carIdBackString = null;
      }
    } else {
      // These defaults are never applied to views, because every view update below needs a bit
      // that this branch has already found clear.
      carIdBackString = null;
      carrierIsWorker = false;
      licenseBackString = null;
      idCardBackString = null;
      carrierName = null;
      idCardFrontString = null;
      carrierNotIsWorker = false;
      carIdFrontString = null;
      saveButtonVisible = false;
      loading = false;
      notLoading = false;
      licenseFrontString = null;
      workerTypeNameFa = null;
      plateLiveDataValue = null;
    }

    // The driver is only read while not loading; editing is allowed until the status is accepted.
    boolean canEdit;
    // Worked case: not loading with driver status accepted gives isAccept true and canEdit false;
    // a null driver or a null status gives canEdit true.
    if ((dirtyFlags & 0x200000L) != 0) {
      LiveData driverLiveData;
      if (viewModel != null) {
        driverLiveData = viewModel.getDriverLive();
      } else {
        driverLiveData = null;
      }
      updateLiveDataRegistration(10, driverLiveData);
      Driver driverLiveDataValue;
      if (driverLiveData != null) {
        driverLiveDataValue = (Driver) driverLiveData.getValue();
      } else {
        driverLiveDataValue = null;
      }
      DriverStatus driverLiveDataValueDriverStatus;
      if (driverLiveDataValue != null) {
        driverLiveDataValueDriverStatus = driverLiveDataValue.getDriverStatus();
      } else {
        driverLiveDataValueDriverStatus = null;
      }
      canEdit = !(driverLiveDataValueDriverStatus != null ? driverLiveDataValueDriverStatus.isAccept() : false);
    } else {
      canEdit = false;
    }
    long editFlags = dirtyFlags & 0xc0420L;
    // canEdit is forced false while loading, so the cancel button hides and both inputs lock
    // during a load whatever the driver status.
    if (editFlags == 0 || !notLoading) {
      canEdit = false;
    }

    if ((dirtyFlags & 0xc0020L) != 0) {
      BindingAdapters.setVisibleOrGone(this.bottomLayout, loading);
      BindingAdapters.setVisibleOrGone(this.saveButton, saveButtonVisible);
    }
    // Listeners are attached only on a full rebind; each one reads the current view model at click
    // time, so replacing the model needs no rewiring.
    if ((dirtyFlags & 0x80000L) != 0) {
      this.carImage.setOnClickListener(clickListener9);
      this.saveButton.setOnClickListener(clickListener8);
      this.cancelButton.setOnClickListener(clickListener7);
      this.itemCarIdBack.getRoot().setOnClickListener(clickListener4);
      this.itemCarIdFront.getRoot().setOnClickListener(clickListener3);
      this.itemLicenseBack.getRoot().setOnClickListener(clickListener2);
      this.itemLicenseFront.getRoot().setOnClickListener(clickListener1);
      this.itemIdCardBack.getRoot().setOnClickListener(clickListener6);
      this.itemIdCardFront.getRoot().setOnClickListener(clickListener5);
    }
    // Runs when the loading, driver, view model or full rebind bit is set, applying the single
    // canEdit value to all four targets.
    if (editFlags != 0) {
      BindingAdapters.setVisibleOrGone(this.cancelButton, canEdit);
      // The same flag controls the cancel button, the lytPlateField form and both inputs, so they always
      // agree on whether editing is allowed.
      this.plateItem.setValid(canEdit);
      this.spinnerCarrierType.setEnabled(canEdit);
      this.spinnerWorkerType.setEnabled(canEdit);
    }
    // A worker carrier hides the document rows, plate field and text notes and shows only the
    // worker type input; a non-worker carrier gives the reverse.
    if ((dirtyFlags & 0xc0200L) != 0) {
      BindingAdapters.setVisibleOrGone(this.detectListLayout, carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.imageUploadLayout, carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.itemCarIdBack.getRoot(), carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.itemCarIdFront.getRoot(), carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.itemLicenseBack.getRoot(), carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.itemLicenseFront.getRoot(), carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.lytPlateField, carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.lytSpinnerWorkerType, carrierIsWorker);
      TextViewBindingAdapter.setText(this.spinnerCarrierType, carrierName);
      BindingAdapters.setVisibleOrGone(this.tvCarFeaturesLabel, carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.subtitleText, carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.infoText, carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.hintText, carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.noteText, carrierNotIsWorker);
      BindingAdapters.setVisibleOrGone(this.captionText, carrierNotIsWorker);
    }
    if ((dirtyFlags & 0xe0000L) != 0) {
      // Values go to the included rows here and are applied when their own bindings execute at the
      // end of this pass.
      this.itemCarIdBack.setValue(carIdBackString);
    }
    if ((dirtyFlags & 0xc0010L) != 0) {
      this.itemCarIdFront.setValue(carIdFrontString);
    }
    if ((dirtyFlags & 0xc1000L) != 0) {
      this.itemLicenseBack.setValue(licenseBackString);
    }
    if ((dirtyFlags & 0xc0080L) != 0) {
      this.itemLicenseFront.setValue(licenseFrontString);
    }
    if ((dirtyFlags & 0xc8000L) != 0) {
      this.itemIdCardBack.setValue(idCardBackString);
    }
    if ((dirtyFlags & 0xc0800L) != 0) {
      this.itemIdCardFront.setValue(idCardFrontString);
    }
    if ((dirtyFlags & 0xc0001L) != 0) {
      this.plateItem.setCarPlate(plateLiveDataValue);
    }
    if ((dirtyFlags & 0xc0004L) != 0) {
      TextViewBindingAdapter.setText(this.spinnerWorkerType, workerTypeNameFa);
    }
    // Nested bindings run after their values are set, so each row shows the values from this pass
    // instead of waiting for its own rebind.
    ViewDataBinding.executeBindingsOn(plateItem);
    ViewDataBinding.executeBindingsOn(itemLicenseFront);
    ViewDataBinding.executeBindingsOn(itemLicenseBack);
    ViewDataBinding.executeBindingsOn(itemCarIdFront);
    ViewDataBinding.executeBindingsOn(itemCarIdBack);
    ViewDataBinding.executeBindingsOn(itemIdCardFront);
    ViewDataBinding.executeBindingsOn(itemIdCardBack);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    CarProfileFragmentViewModel viewModel;
    // Ids 1 to 7 each call one view model action and return; 8 and 9 break out of the switch to
    // share onSaveClick, and a null view model makes every id a no-op.
    switch(sourceId) {
      case 1: {
        CarProfileFragmentViewModel model = this.viewModel;
        if (model != null) {
          model.onLicenseFrontClick();
        }
        return;
      }
      case 2: {
        CarProfileFragmentViewModel model = this.viewModel;
        if (model != null) {
          model.onLicenseBackClick();
        }
        return;
      }
      case 3: {
        CarProfileFragmentViewModel model = this.viewModel;
        if (model != null) {
          model.onCarIdFrontClick();
        }
        return;
      }
      case 4: {
        CarProfileFragmentViewModel model = this.viewModel;
        if (model != null) {
          model.onCarIdBackClick();
        }
        return;
      }
      case 5: {
        CarProfileFragmentViewModel model = this.viewModel;
        if (model != null) {
          model.onIdCardFrontClick();
        }
        return;
      }
      case 6: {
        CarProfileFragmentViewModel model = this.viewModel;
        if (model != null) {
          model.onIdCardBackClick();
        }
        return;
      }
      case 7: {
        CarProfileFragmentViewModel model = this.viewModel;
        if (model != null) {
          model.onCancelClick();
        }
        return;
      }
      case 8:
        viewModel = this.viewModel;
        if (viewModel != null) {
          break;
        }
        return;
      case 9:
        viewModel = this.viewModel;
        if (viewModel != null) {
          break;
        }
        return;
      default:
        return;
    }
    // Both the save button and the car image trigger a save.
    viewModel.onSaveClick();
  }
}
