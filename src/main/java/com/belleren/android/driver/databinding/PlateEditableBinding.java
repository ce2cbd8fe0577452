/*
 * Declares the views and bindable variables of an editable car-plate form: a container, four edit
 * fields, a CarPlate and a nullable validity flag. PlateEditableBindingImpl implements the
 * setters, which store the value, mark it dirty and schedule a rebind; the getters here only
 * return the stored fields.
 */
package com.belleren.android.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.CarPlate;

public abstract class PlateEditableBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatEditText tvStart;
    @NonNull
    public final AppCompatEditText tvChar;
    @NonNull
    public final AppCompatEditText tvMiddle;
    @NonNull
    public final AppCompatEditText tvEnd;
    @Bindable
    protected CarPlate carPlate;
    /**
     * Receives views the subclass has already looked up in the inflated layout; localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected PlateEditableBinding(
            Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            AppCompatEditText tvStart, AppCompatEditText tvChar,
            AppCompatEditText tvMiddle, AppCompatEditText tvEnd) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tvStart = tvStart;
        this.tvChar = tvChar;
        this.tvMiddle = tvMiddle;
        this.tvEnd = tvEnd;
    }
    /**
     * Null is allowed here; the binding unboxes it to false.
     */
    @Bindable
    protected Boolean isValid;
    @Nullable
    public CarPlate getCarPlate() {
        return carPlate;
    }
    @Nullable
    public Boolean getIsValid() {
        return isValid;
    }


    public abstract void setValid(
            @Nullable
                    Boolean isValid);

    public abstract void setCarPlate(@Nullable CarPlate carPlate);
}
