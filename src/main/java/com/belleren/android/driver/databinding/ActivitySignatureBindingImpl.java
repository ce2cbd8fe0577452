/*
 * Drives the signature screen's progress bar and hint text from the view model's loading LiveData.
 * setSignature and invalidateAll set dirty bits and request a rebind. executeBindings reads
 * signature.getLoading() and registers that LiveData in local slot 0, so later value changes come
 * back through onFieldChange. It then passes the loading value to the progress bar and its
 * negation to the hint. Registration repeats on every pass, so swapping the view model moves
 * observation to the new LiveData.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belleren.android.driver.R;
import com.belleren.android.driver.ui.activity.signature.SignatureViewModel;
import com.belleren.android.driver.ui.custom.paint.PaintView;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views are located by id into slots 3 to 7; slots 0 to 2 hold the root, the progress
        // bar and the hint text, per the casts below.
        sViewsWithIds.put(2131296629, 3);
        sViewsWithIds.put(2131296833, 4);
        sViewsWithIds.put(2131296630, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(2131296557, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the loading LiveData that executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (PaintView) bindings[4]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared only on the root and on the two views this binding updates.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both views start from a computed loading value, which is false
        // when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which the 0x7 mask in executeBindings still catches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (com.belleren.android.driver.BR.signature == variableId) {
            setSignature((SignatureViewModel) variable);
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
    public void setSignature(@Nullable SignatureViewModel Signature) {
        // Stored before the dirty bit is raised, so the rebind that follows reads the new model.
        this.signature = Signature;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding's signature property about the change.
        notifyPropertyChanged(com.belleren.android.driver.BR.signature);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        // Only fieldId 0 marks loading dirty; other ids return false and schedule nothing. A true
        // return makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made during binding queues another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> SignatureLoadingGetValue = null;
        boolean boolean0 = false;
        com.belleren.android.driver.ui.activity.signature.SignatureViewModel signature = this.signature;
        boolean SignatureLoadingGetValueBoolean11 = false;

        // The 0x7 mask covers all three triggers: a loading change, a new view model and
        // invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the LiveData stays null, and registering null drops the slot
                // 0 observation.
                if (signature != null) {
                    // read signature.Loading
                    SignatureLoadingGetValue = signature.getLoading();
                }
            // Runs on every pass, so the observed LiveData always matches the current view model.
            updateLiveDataRegistration(0, SignatureLoadingGetValue);


            // read signature.Loading.getValue()
            SignatureLoadingGetValueBoolean11 = safeUnbox(SignatureLoadingGetValue != null ? SignatureLoadingGetValue.getValue() : null);


                // read !signature.Loading.getValue()
                boolean0 = !SignatureLoadingGetValueBoolean11;
        }
        // safeUnbox turns a missing or null value into false; for example, true gives true for the
        // progress bar and false for the hint text, so the two always receive opposite flags.
        if ((dirtyFlags & 0x7L) != 0) {
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.progressBar, SignatureLoadingGetValueBoolean11);
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.hintText, boolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signature.Loading
        flag 1 (0x2L): signature
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
