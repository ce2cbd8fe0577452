package com.belleren.android.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.models.CarPlate;

/**
 * Abstract binding for the four-part car plate form; setters for both bindable variables are
 * supplied by the concrete class.
 */
public abstract class PlateEditableBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatEditText firstField;
    @NonNull
    public final AppCompatEditText secondField;
    @NonNull
    public final AppCompatEditText thirdField;
    @NonNull
    public final AppCompatEditText fourthField;
    @Bindable
    protected CarPlate carPlate;
    protected PlateEditableBinding(
            Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            AppCompatEditText firstField, AppCompatEditText secondField,
            AppCompatEditText thirdField, AppCompatEditText fourthField) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
    }
    /**
     * Boxed so it can be null, meaning no validity has been set.
     */
    @Bindable
    protected Boolean isValid;

    public abstract void setValid(
            @Nullable
                    Boolean isValid);

    public abstract void setCarPlate(@Nullable CarPlate carPlate);
}
