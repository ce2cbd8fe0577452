/*
 * Concrete binding for the profile layout. The constructor maps the view tree into fifteen slots,
 * passes them by position to the parent fields and schedules a full rebind. setViewModel and the
 * observed push-enabled LiveData each set a bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, then refreshes only the views whose masks match. The name and phone
 * texts depend on the view model alone, while the switch and status text also depend on the
 * LiveData value.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 14 are found by id. Slots 1 to 5 are the views the pass writes to, which
        // mapBindings locates through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296894, 6);
        sViewsWithIds.put(2131296360, 7);
        sViewsWithIds.put(2131296520, 8);
        sViewsWithIds.put(2131296403, 9);
        sViewsWithIds.put(2131296590, 10);
        sViewsWithIds.put(2131296389, 11);
        sViewsWithIds.put(2131296938, 12);
        sViewsWithIds.put(2131296684, 13);
        sViewsWithIds.put(2131296404, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, five tagged views and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the push-enabled LiveData registered under id 0 in
        // executeBindings. Each slot lands by parameter position, so slot 1 becomes birthdayView
        // and slot 3 becomes notificationSwitch.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Once mapping is done, the views that were found by tag have those tags cleared. The
        // root's tag is cleared before setRootTag stores this binding on it.
        this.birthdayView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationSwitch.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        this.balanceView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and the 0x6 masks, so this single bit makes every
                // branch of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((com.belleren.android.driver.ui.activity.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belleren.android.driver.ui.activity.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed. It is in both masks, so a new model
            // refreshes the names, phone, switch and status text together.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of the change before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    private boolean onLiveDataChanged(
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        // Only fieldId 0 sets the status bit and returns true; any other id returns false, so no
        // rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the push-enabled LiveData registered in executeBindings, and the
                // cast relies on that registration.
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock. A change that arrives during the
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelAddress = null;
        boolean viewModelStatusGetValue = false;
        com.belleren.android.driver.ui.activity.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStatus = null;
        java.lang.Boolean viewModelStatusValue = null;
        java.lang.String viewModelStatusText = null;

        // 0x7 covers the status LiveData, the view model and a full rebind; with flags at 0
        // nothing is read or written.
        if ((dirtyFlags & 0x7L) != 0) {

                // The name and phone getters run only when the model changed or everything did
                // (0x6). A change to the LiveData alone (0x1) skips them, and the three text views
                // below keep their values.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelAddress = viewModel.getLastName();
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                        // read viewModel.firstName
                        viewModelName = viewModel.getFirstName();
                    }
                }

                // The LiveData is fetched on every status-related pass, so the registration below
                // follows whichever LiveData the current model returns.
                if (viewModel != null) {
                    // read viewModel.pushEnabled
                    viewModelStatus = viewModel.getPushEnabled();
                }


                // Registers slot 0 with the current LiveData, replacing any earlier observation in
                // that slot.
                updateLiveDataRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusValue = viewModelStatus.getValue();
                }


                // read safeUnbox(viewModel.status.getValue())
                viewModelStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStatusGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // text for the enabled or disabled status
                viewModelStatusText = statusView.getResources().getString(viewModelStatusGetValue ? 2131886574 : 2131886575);
        }
        // Runs under the same 0x6 mask as the read block above. With no model, the three strings
        // stay null and are passed to setText as null.
        if ((dirtyFlags & 0x6L) != 0) {
            // The last name goes to birthdayView, the phone to dateView and the first name to balanceView, despite the
            // view names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, viewModelName);
        }
        // A null model, a null LiveData or a null value all unbox to false, which unchecks the
        // switch and selects the second string resource. Example: a LiveData change to true gives
        // flags 0x1, so the switch is checked and the first resource is shown, while the name
        // texts stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, viewModelStatusGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelStatusText);
        }
    }
    // dirty flag; 0x1L: viewModel.status, 0x2L: viewModel, 0x4L: full rebind,
    // 0x8L / 0x10L: status false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
