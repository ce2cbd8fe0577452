/*
 * Concrete binding that maps the inflated views into fixed slots and pushes view-model data into
 * them. It watches the view model's two LiveData values in local field slots 0 and 1. A change to
 * either LiveData, a new view model or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads those bits, refreshes only the view groups that depend on
 * them, and clears the bits under the same lock that setters use.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.models.Activity;
import com.belleren.android.driver.ui.fragment.myActivities.MyActivitiesFragmentViewModel;

public class FragmentMyActivitysBindingImpl extends FragmentMyActivitysBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds only views found by id. The numbers on the right are their slots in the bindings
        // array, 5 to 11; slots 0 to 4 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296433, 5);
        sViewsWithIds.put(2131296935, 6);
        sViewsWithIds.put(2131296434, 7);
        sViewsWithIds.put(2131296872, 8);
        sViewsWithIds.put(2131296642, 9);
        sViewsWithIds.put(2131297045, 10);
        sViewsWithIds.put(2131296870, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentMyActivitysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, one for each index 0 to 11 that the private constructor reads.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyActivitysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (params.com.stepprogressview.StepProgressView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        // The views in slots 0 to 4 are the ones the bindings write to; their tags are cleared
        // once mapping has used them.
        this.layoutActivities.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.stepProgress.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit, so the first pass
        // refreshes both view groups.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags; 0x8 alone makes both masks used in
            // executeBindings, 0xd and 0xe, nonzero.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((MyActivitiesFragmentViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not set, and nothing is changed.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including pending LiveData changes not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.special
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings: 0 for the
        // special LiveData, 1 for the data LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSpecial((androidx.lifecycle.LiveData<Activity.DataDTO.SpecialDTO>) object, fieldId);
            case 1 :
                return onChangeModelData((androidx.lifecycle.LiveData<Activity.DataDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSpecial(androidx.lifecycle.LiveData<Activity.DataDTO.SpecialDTO> ModelSpecial, int fieldId) {
        // Only fieldId 0 marks the special bit and returns true; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelData(androidx.lifecycle.LiveData<Activity.DataDTO> ModelData, int fieldId) {
        // Same rule as for the special LiveData, but sets the data bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyActivitiesFragmentViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model makes both the special and the
            // data views refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSpecialNotNull = false;
        androidx.lifecycle.LiveData<Activity.DataDTO.SpecialDTO> viewModelSpecial = null;
        MyActivitiesFragmentViewModel viewModel = this.viewModel;
        java.lang.String androidxDatabindingEngineGeneratedMutablePropertyString = null;
        androidx.lifecycle.LiveData<Activity.DataDTO> viewModelData = null;
        java.lang.Integer androidxDatabindingEngineGeneratedMutablePropertyInt = null;
        java.lang.Integer viewModelSpecialGetValueTotalCountSpecial = null;
        int androidxDatabindingEngineGeneratedMutablePropertyInt1 = 0;
        int androidxDatabindingEngineGeneratedMutablePropertyInt2 = 0;
        java.lang.String viewModelDataGetValueRate = null;
        Activity.DataDTO viewModelDataGetValue = null;
        Activity.DataDTO.SpecialDTO viewModelSpecialGetValue = null;

        // 0xf covers all four bits, so a pass with no bits set reads nothing and writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is special, viewModel and invalidate. For example, a change to the special
            // LiveData alone gives flags 0x1, so this branch runs and the data branch, mask 0xe,
            // does not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.special
                        viewModelSpecial = viewModel.getSpecialLiveData();
                    }
                    // Re-registering on each pass keeps slot 0 observing the current model's
                    // LiveData, so a replaced view model stops feeding this binding.
                    updateLiveDataRegistration(0, viewModelSpecial);


                    if (viewModelSpecial != null) {
                        // read viewModel.special.getValue()
                        viewModelSpecialGetValue = viewModelSpecial.getValue();
                    }


                    if (viewModelSpecialGetValue != null) {
                        // read viewModel.special.getValue().countSpecial
                        androidxDatabindingEngineGeneratedMutablePropertyInt = viewModelSpecialGetValue.countSpecial;
                        // read viewModel.special.getValue().totalCountSpecial
                        viewModelSpecialGetValueTotalCountSpecial = viewModelSpecialGetValue.totalCountSpecial;
                        // read viewModel.special.getValue().nameSpecial
                        androidxDatabindingEngineGeneratedMutablePropertyString = viewModelSpecialGetValue.nameSpecial;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.special.getValue().totalCountSpecial)
                    androidxDatabindingEngineGeneratedMutablePropertyInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecialGetValueTotalCountSpecial);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.special.getValue().countSpecial)
                    androidxDatabindingEngineGeneratedMutablePropertyInt2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingEngineGeneratedMutablePropertyInt);

                    viewModelSpecialNotNull = (viewModelSpecialGetValue) != (null);
            }
            // 0xe is data, viewModel and invalidate; the data bit 0x2 alone reaches only this
            // branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getDataLiveData();
                    }
                    // Slot 1 follows the current model's data LiveData in the same way slot 0
                    // follows the special one.
                    updateLiveDataRegistration(1, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.getValue()
                        viewModelDataGetValue = viewModelData.getValue();
                    }


                    if (viewModelDataGetValue != null) {
                        // read viewModel.data.getValue().rate
                        viewModelDataGetValueRate = viewModelDataGetValue.rate;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no special value, the activities layout is hidden, the step progress gets
            // current 0 and total 0, and the title text is set to null.
            BindingAdapters.setVisibleOrGone(this.layoutActivities, viewModelSpecialNotNull);
            this.stepProgress.setCurrentProgress(androidxDatabindingEngineGeneratedMutablePropertyInt2);
            this.stepProgress.setTotalProgress(androidxDatabindingEngineGeneratedMutablePropertyInt1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingEngineGeneratedMutablePropertyString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null data value or a null view model passes a null rate to setTranslatedText, which then leaves the text as it is.
            BindingAdapters.setTranslatedText(this.emptyText, viewModelDataGetValueRate);
        }
    }
}
