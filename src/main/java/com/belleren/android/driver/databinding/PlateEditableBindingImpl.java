/*
 * Binds the plate form: it looks the views up in the inflated layout and keeps a bit mask of
 * changed variables. On each rebind it puts the CarPlate parts into the four edit fields and
 * applies the validity flag to their enabled state. Typed text flows back into the matching
 * CarPlate setter through an inverse listener. Setters and invalidateAll only mark bits and
 * request a rebind; executeBindings later reads and clears the mask under the same lock, so
 * several setters may be handled in one pass.
 */
package com.belleren.android.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.R;

public class PlateEditableBindingImpl extends PlateEditableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The one view with an id but no binding tag goes to slot 5, which becomes container.
        sViewsWithIds.put(R.id.car_form_plate_form, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PlateEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slot 5 from the id table above and the other slots
        // from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlateEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvStart is slot 2, tvChar 4, tvMiddle 3 and
        // tvEnd 1, so changing the layout's tags means changing these indexes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The mapping tags are cleared once the views are found; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.tvChar.setTag(null);
        this.tvEnd.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x4 alone already satisfies every mask in
                // executeBindings (0x5, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave both variables untouched and return false.
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.carPlate == variableId) {
            setCarPlate((com.belleren.android.driver.models.CarPlate) variable);
        }
        else if (com.belleren.android.driver.BR.valid == variableId) {
            setValid((java.lang.Boolean) variable);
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
    public void setCarPlate(@Nullable com.belleren.android.driver.models.CarPlate CarPlate) {
        // Only the reference is stored; changes inside the CarPlate are not observed (no local
        // fields, and onFieldChange returns false), so the fields refresh only when setCarPlate is
        // called again.
        this.carPlate = CarPlate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setValid(@Nullable java.lang.Boolean Valid) {
        this.isValid = Valid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs while views are being updated
            // sets a fresh bit and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carPlateFormEndCarPlate = null;
        boolean valid = false;
        java.lang.String carPlateFormMiddleCarPlate = null;
        com.belleren.android.driver.models.CarPlate carPlate = this.carPlate;
        java.lang.String carPlateCharacter = null;
        java.lang.String carPlateFormStartCarPlate = null;
        java.lang.Boolean isValid = this.isValid;

        // 0x5 means carPlate changed or a full rebind. After only setValid (mask 0x2), this block
        // and the text block below are skipped, so the fields keep any text the user typed.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null CarPlate leaves all four strings null, which clears the fields.
                if (carPlate != null) {
                    // read carPlate.start
                    carPlateFormEndCarPlate = carPlate.getStart();
                    // read carPlate.middle
                    carPlateFormMiddleCarPlate = carPlate.getMiddle();
                    // read carPlate.end
                    carPlateCharacter = carPlate.getEnd();
                    // read carPlate.character
                    carPlateFormStartCarPlate = carPlate.getCharacter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read valid
                valid = androidx.databinding.ViewDataBinding.safeUnbox(isValid);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvChar.setEnabled(valid);
            this.tvEnd.setEnabled(valid);
            this.tvMiddle.setEnabled(valid);
            this.tvStart.setEnabled(valid);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The local names do not match the getters: tvChar gets getCharacter,
            // tvStart gets getStart, and so on. Follow the assignments, not the variable names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChar, carPlateFormStartCarPlate);
            // setText leaves a field alone when its text already matches, so rebinding with
            // unchanged values does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, carPlateCharacter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddle, carPlateFormMiddleCarPlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, carPlateFormEndCarPlate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so the watchers are attached on the first
            // pass; setTextWatcher swaps out the previous watcher on later full rebinds instead of
            // adding another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChar, null, null, null, plateCharacterandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEnd, null, null, null, plateEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMiddle, null, null, null, plateMidandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStart, null, null, null, plateStartandroidTextAttrChanged);
        }
    }
    /**
     * Two-way path for tvChar: on each text change it copies the field's current text into
     * carPlate.setCharacter. The three listeners below do the same for end, middle and start.
     */
    private InverseBindingListener plateCharacterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of carPlate.getCharacter()
            //         is carPlate.setCharacter((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChar);
            // carPlate != null
            boolean carPlateJavaLangObjectNull = false;
            // carPlate.setCharacter(((java.lang.String) callbackArg_0))
            com.belleren.android.driver.models.CarPlate carPlate = PlateEditableBindingImpl.this.carPlate;
            // The CarPlate is read when the change happens, so the text goes into the object set
            // most recently; with none set, the typed text stays only in the view.
            carPlateJavaLangObjectNull = (carPlate) != (null);
            if (carPlateJavaLangObjectNull) {
                carPlate.setCharacter(callbackArg_0);
            }
        }
    };
    private InverseBindingListener plateEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of carPlate.getEnd()
            //         is carPlate.setEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEnd);
            // carPlate != null
            boolean carPlateJavaLangObjectNull = false;
            // carPlate.setEnd(((java.lang.String) callbackArg_0))
            com.belleren.android.driver.models.CarPlate carPlate = PlateEditableBindingImpl.this.carPlate;
            carPlateJavaLangObjectNull = (carPlate) != (null);
            if (carPlateJavaLangObjectNull) {
                carPlate.setEnd(callbackArg_0);
            }
        }
    };
    private InverseBindingListener plateMidandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of carPlate.getMiddle()
            //         is carPlate.setMiddle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMiddle);
            // carPlate != null
            boolean carPlateJavaLangObjectNull = false;
            // carPlate.setMiddle(((java.lang.String) callbackArg_0))
            com.belleren.android.driver.models.CarPlate carPlate = PlateEditableBindingImpl.this.carPlate;
            carPlateJavaLangObjectNull = (carPlate) != (null);
            if (carPlateJavaLangObjectNull) {
                carPlate.setMiddle(callbackArg_0);
            }
        }
    };
    /**
     * The writes back into CarPlate do not trigger a rebind, because carPlate's own properties are
     * not observed.
     */
    private InverseBindingListener plateStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of carPlate.getStart()
            //         is carPlate.setStart((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStart);
            // carPlate != null
            boolean carPlateJavaLangObjectNull = false;
            // carPlate.setStart(((java.lang.String) callbackArg_0))
            com.belleren.android.driver.models.CarPlate carPlate = PlateEditableBindingImpl.this.carPlate;
            carPlateJavaLangObjectNull = (carPlate) != (null);
            if (carPlateJavaLangObjectNull) {
                carPlate.setStart(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carPlate
        flag 1 (0x2L): valid
        flag 2 (0x4L): null
    flag mapping end*/
}
