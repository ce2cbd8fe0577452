/*
 * Binds the price-report dialog with plain view binding: inflate builds the tree once, and bind
 * collects nine required children by id. Each lookup runs only if the previous one found its view.
 * id is advanced before every lookup, so on the first failure it names exactly the missing view.
 * With all nine present, the constructor stores the root, the two inputs, the icon, the input
 * layout, the button and three texts as final fields.
 */
package com.belleren.android.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPriceReportBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    private DialogPriceReportBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout containerLayout,
        @NonNull EditText firstInput, @NonNull ImageView iconView, @NonNull RelativeLayout inputLayout,
        @NonNull EditText secondInput, @NonNull Button submitButton, @NonNull TextView firstText,
        @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.firstInput = firstInput;
        this.iconView = iconView;
        this.inputLayout = inputLayout;
        this.secondInput = secondInput;
        this.submitButton = submitButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    @NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogPriceReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogPriceReportBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        DialogPriceReportBinding result = null;
        // Passing parent with false lets it supply layout parameters; attaching happens separately
        // below.
        android.view.View root = inflater.inflate(2131492938, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        result = bind(root);
        return result;
    }
    @NonNull
    public static DialogPriceReportBinding bind(@NonNull android.view.View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131296438;
        // Each lookup searches inside view; a null result means the layout lacks that id and stops
        // the walk at this point.
        ConstraintLayout containerLayout = ViewBindings.findChildViewById(view, 2131296438);
        if (containerLayout != null) {
            id = 2131296480;
            EditText firstInput = ViewBindings.findChildViewById(view, 2131296480);
            if (firstInput != null) {
                id = 2131296540;
                // The result is assigned to an ImageView, so if this id belongs to another kind of
                // view the assignment throws ClassCastException.
                ImageView iconView = ViewBindings.findChildViewById(view, 2131296540);
                if (iconView != null) {
                    id = 2131296648;
                    RelativeLayout inputLayout = ViewBindings.findChildViewById(view, 2131296648);
                    if (inputLayout != null) {
                        id = 2131296859;
                        EditText secondInput = ViewBindings.findChildViewById(view, 2131296859);
                        if (secondInput != null) {
                            id = 2131296987;
                            Button submitButton = ViewBindings.findChildViewById(view, 2131296987);
                            if (submitButton != null) {
                                id = 2131297023;
                                TextView firstText = ViewBindings.findChildViewById(view, 2131297023);
                                if (firstText != null) {
                                    id = 2131297041;
                                    TextView secondText = ViewBindings.findChildViewById(view, 2131297041);
                                    if (secondText != null) {
                                        id = 2131297043;
                                        TextView thirdText = ViewBindings.findChildViewById(view, 2131297043);
                                        if (thirdText != null) {
                                            // The cast requires the bound view itself to be a
                                            // RelativeLayout; any other type throws
                                            // ClassCastException.
                                            return new DialogPriceReportBinding((RelativeLayout) view, containerLayout,
                                                    firstInput, iconView, inputLayout, secondInput, submitButton,
                                                    firstText, secondText, thirdText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the first three lookups succeed and inputLayout is missing, id holds 2131296648 here,
        // so the message carries that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound result.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
