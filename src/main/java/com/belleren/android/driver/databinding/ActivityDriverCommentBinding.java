package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.ui.activity.driverComment.DriverCommentActivityViewModel;

/**
 * This class holds the views and the variable of the layout.
 * The implementing class binds the variable to the views.
 */
public abstract class ActivityDriverCommentBinding extends ViewDataBinding {

    /**
     * A nullable variable.
     */
    @Bindable
    protected DriverCommentActivityViewModel viewModel;

    /**
     * Represents a view.
     */
    @NonNull
    public final Button submitButton;

    /**
     * Every view field is assigned once in the constructor and is declared non-null, so the layout
     * must contain each of these views.
     */
    @NonNull
    public final EditText commentInput;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RatingBar ratingBar;

    /**
     * Only the list view is held here. Its adapter and items are set elsewhere.
     */
    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final RelativeLayout fourthLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * This constructor is called from the implementing class.
     *
     * @param component
     *            The bindings.
     * @param root
     *            The root view of this layout.
     * @param localFieldCount
     *            The number of observed fields.
     * @param submitButton
     *            A view that needs to be non-null.
     * @param commentInput
     *            A view that needs to be non-null.
     * @param titleInput
     *            A view that needs to be non-null.
     * @param firstLayout
     *            A view that needs to be non-null.
     * @param secondLayout
     *            A view that needs to be non-null.
     * @param firstText
     *            A view that needs to be non-null.
     * @param secondText
     *            A view that needs to be non-null.
     * @param scrollView
     *            A view that needs to be non-null.
     * @param ratingBar
     *            A view that needs to be non-null.
     * @param commentList
     *            A view that needs to be non-null.
     * @param thirdLayout
     *            A view that needs to be non-null.
     * @param fourthLayout
     *            A view that needs to be non-null.
     * @param firstLabel
     *            A view that needs to be non-null.
     * @param secondLabel
     *            A view that needs to be non-null.
     */
    protected ActivityDriverCommentBinding(Object component, View root, int localFieldCount,
            Button submitButton, EditText commentInput, EditText titleInput,
            RelativeLayout firstLayout, RelativeLayout secondLayout, TextView firstText,
            TextView secondText, NestedScrollView scrollView, RatingBar ratingBar,
            RecyclerView commentList, RelativeLayout thirdLayout, RelativeLayout fourthLayout,
            TextView firstLabel, TextView secondLabel) {
        // The count passed up fixes how many LiveData or observable fields the subclass may
        // register.
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.commentInput = commentInput;
        this.titleInput = titleInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.scrollView = scrollView;
        this.ratingBar = ratingBar;
        this.commentList = commentList;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * Sets the viewmodel variable.
     * @param viewModel The viewmodel.
     */
    @Nullable
    public DriverCommentActivityViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable DriverCommentActivityViewModel viewModel);

    /**
     * This method will inflate this layout and additional sub layouts, and return the
     * inflated and bound view hierarchy.
     * @param inflater The inflater to inflate the view hierarchy.
     * @param component The binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityDriverCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached; the caller attaches the returned root.
        return (ActivityDriverCommentBinding) ViewDataBinding.inflateInternal(inflater, 2131492895, (ViewGroup) null, false, component);
    }

    /**
     * This method will inflate this layout and additional sub layouts, and return the
     * inflated and bound view hierarchy.
     * @param inflater The inflater to inflate the view hierarchy.
     */
    @NonNull
    public static ActivityDriverCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component, so the deprecated overload is reached only from here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
