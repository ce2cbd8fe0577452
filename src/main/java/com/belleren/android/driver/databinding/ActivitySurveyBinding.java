/*
 * Declares the survey screen's list, container frame and progress bar handles plus the bindable
 * SurveyViewModel, and leaves setSurveyViewModel to the subclass. inflate creates the layout
 * detached from any parent, while bind wraps an already inflated view; both use the default
 * binding component. The binding drives only the progress bar, so the list's adapter and the
 * frame's contents must be set up by the code that holds the binding.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belleren.android.driver.R;
import com.belleren.android.driver.ui.activity.survey.SurveyViewModel;

/**
 * Base of the survey screen binding: the question list, the submit frame and the progress bar
 * that follows the view model's loading state.
 */
public abstract class ActivitySurveyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSurvey;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Null is allowed, and the subclass then reads it as not loading.
     */
    @Bindable
    protected SurveyViewModel surveyViewModel;

    protected ActivitySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvSurvey
            , FrameLayout frameContainer
            , ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSurvey = rvSurvey;
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
    }

    @Nullable
    public SurveyViewModel getSurveyViewModel() {
        return surveyViewModel;
    }

    public abstract void setSurveyViewModel(@Nullable SurveyViewModel surveyViewModel);

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component that DataBindingUtil holds, which is null unless
        // one was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false for attach, the caller places the returned root.
        return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, null, false, component);
    }

    @NonNull
    public static ActivitySurveyBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is unchecked and relies on the view being the root of this same layout.
        return (ActivitySurveyBinding) bind(component, view, R.layout.activity_survey);
    }
}
