/*
 * Keeps the survey screen's progress bar in step with surveyViewModel.loading. setSurveyViewModel
 * and invalidateAll raise dirty bits and request a rebind. executeBindings reads the loading
 * LiveData, registers it in local slot 0 and passes its unboxed value to setVisibleOrGone. Later
 * value changes come back through onFieldChange and bit 0x1, so the bar follows loading without
 * further setter calls.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belleren.android.driver.ui.activity.survey.SurveyViewModel;

/**
 * Binds the survey screen to its view model: the progress bar shows while surveyViewModel.loading
 * is true.
 */
public class ActivitySurveyBindingImpl extends ActivitySurveyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belleren.android.driver.R.id.rv_survey, 2);
        // The list and frame are located by id into slots 2 and 3; the root fills slot 0 and the
        // progress bar slot 1, per the casts below.
        sViewsWithIds.put(com.belleren.android.driver.R.id.frame_container, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the four casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the loading LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ProgressBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the progress bar, the views this binding touches.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the bar starts from a computed value, which is false with no
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which the 0x7 mask in executeBindings still
                // catches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.surveyViewModel is accepted; any other id returns false.
        if (com.belleren.android.driver.BR.surveyViewModel == variableId) {
            setSurveyViewModel((SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSurveyViewModel(@Nullable SurveyViewModel SurveyViewModel) {
        // Stored before the bit is raised, so the next pass reads the new model.
        this.surveyViewModel = SurveyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on the surveyViewModel property about the change.
        notifyPropertyChanged(com.belleren.android.driver.BR.surveyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the loading LiveData, is the only registered field.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyViewModelLoading(LiveData<Boolean> SurveyViewModelLoading, int fieldId) {
        // Only BR._all marks loading dirty; a true return makes the library request a rebind.
        if (fieldId == com.belleren.android.driver.BR._all) {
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
        // Takes and clears the bits under the lock, so a change made mid-pass queues another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> surveyViewModelLoading = null;
        boolean surveyViewModelLoadingGetValue = false;
        SurveyViewModel surveyViewModel = this.surveyViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the LiveData stays null, and registering null drops the
                // observation.
                if (surveyViewModel != null) {
                    // read surveyViewModel.loading
                    surveyViewModelLoading = surveyViewModel.getLoading();
                }
                // Repeated on every pass, so the observed LiveData always belongs to the current
                // view model.
                updateLiveDataRegistration(0, surveyViewModelLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(surveyViewModel.loading.getValue())
                surveyViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(surveyViewModelLoading != null ? surveyViewModelLoading.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox maps a null view model, a null LiveData or a null value to false; for
            // example, loading set to true passes true here, and setting it to false later passes
            // false.
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.progressBar, surveyViewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyViewModel.loading
        flag 1 (0x2L): surveyViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
