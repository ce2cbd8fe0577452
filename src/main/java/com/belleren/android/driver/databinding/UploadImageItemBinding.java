package com.belleren.android.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds the views and the variable of the layout.
 * The implementing class binds the variable to the views.
 */
public abstract class UploadImageItemBinding extends ViewDataBinding {

    /**
     * A nullable variable.
     */
    @Bindable
    protected String value;

    /**
     * Represents a view.
     */
    @NonNull
    public final AppCompatImageView firstImage;

    /**
     * Views are final and set once by the subclass constructor. None of them may be null.
     */
    @NonNull
    public final AppCompatImageView secondImage;

    /**
     * Like the fields above, the texts are passed in by the subclass from its bindings array.
     */
    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * This constructor is called from the implementing class.
     *
     * @param component
     *            The bindings.
     * @param root
     *            The root view of this layout.
     * @param localFieldCount
     *            The number of observed fields.
     * @param firstImage
     *            A view that needs to be non-null.
     * @param secondImage
     *            A view that needs to be non-null.
     * @param firstText
     *            A view that needs to be non-null.
     * @param secondText
     *            A view that needs to be non-null.
     * @param thirdText
     *            A view that needs to be non-null.
     */
    protected UploadImageItemBinding(Object component, View root, int localFieldCount,
            AppCompatImageView firstImage, AppCompatImageView secondImage,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        // The field count decides how many local ids the subclass may register.
        super(component, root, localFieldCount);
        // The views are assigned after super returns, so they are still null while the
        // ViewDataBinding constructor runs.
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Sets the value variable.
     * @param value The value.
     */
    @Nullable
    public String getValue() {
        // Null until the subclass's setValue stores a value.
        return value;
    }

    /**
     * The implementation must store the value and request a rebind. Assigning the field alone
     * changes no view.
     */
    public abstract void setValue(@Nullable String value);
}
