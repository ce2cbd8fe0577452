/*
 * Binds the messages screen to AllMessagesActivityViewModel, where only the progress bar's
 * visibility depends on data. setViewModel, a LiveData change or invalidateAll sets dirty bits and
 * requests a rebind. executeBindings then takes and clears the bits, re-registers the loading
 * LiveData in slot 0 and passes its value to the progress bar. Registration routes later value
 * changes through onFieldChange back into the bits.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.R;
import com.belleren.android.driver.ui.activity.messages.AllMessagesActivityViewModel;

/**
 * Data binding for the messages list; dirty bits are loading (1), view model (2) and full
 * invalidation (4).
 */
public class ActivityAllMessagesBindingImpl extends ActivityAllMessagesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the first pass binds everything.
     */
    private long mDirtyFlags = -1;

    static {
        // Null means mapBindings handles no include specially; the toolbar view in slot 2 is
        // wrapped by ToolbarBinding.bind in the private constructor instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root, 1 the tagged progress bar, 2 and 3 found by id, giving four mapped
        // views.
        sViewsWithIds.put(R.id.toolbar_include, 2);
        sViewsWithIds.put(R.id.messages_list, 3);
    }

    public ActivityAllMessagesBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of four views by the indices above;
        // the private constructor then casts each slot.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Only field id 0, a change of the whole LiveData value, marks the loading bit.
     */
    private boolean onChangeViewModelData(LiveData<Boolean> ViewModelData, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers, so any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AllMessagesActivityViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 12 is the generated BR id for viewModel, shared with the accountancy binding.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under one lock means a change that lands during the pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AllMessagesActivityViewModel viewModel = this.viewModel;
        boolean viewModelLoadingAndroidDatabindingLibSrcMainJavaAndroidxDatabindingBaseObservableFieldOnThis = false;
        final LiveData<Boolean> viewModelLoading;
        final Boolean viewModelLoadingGetValue;

        // 0x7 covers loading, view model and full invalidation, so any change recomputes
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            // Registration slot 0 matches case 0 in onFieldChange; a null view model unregisters
            // the previous LiveData.
            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading's value
                viewModelLoadingGetValue = viewModelLoading.getValue();
            } else {
                // A null view model or an unset LiveData yields null, which safeUnbox turns into
                // false, so the progress bar is treated as not loading.
                viewModelLoadingGetValue = null;
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading's value)
            viewModelLoadingAndroidDatabindingLibSrcMainJavaAndroidxDatabindingBaseObservableFieldOnThis =
                    ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisibleOrGone(
                    this.loadingProgress, viewModelLoadingAndroidDatabindingLibSrcMainJavaAndroidxDatabindingBaseObservableFieldOnThis
            );
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((AllMessagesActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the 0x7 mask, so even with no view model the next pass recomputes
            // visibility as not loading.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ActivityAllMessagesBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot used for the loading
        // LiveData.
        super(
                bindingComponent,
                root,
                1,
                bindings[2] != null ? ToolbarBinding.bind((View) bindings[2])
                        : null,
                (LinearLayout) bindings[0],
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[3]
        );
        this.contentLayout.setTag(null);
        this.loadingProgress.setTag(null);
        setRootTag(root);
        // The constructor ends with a rebind request, so the first pass reads whatever view model
        // has been set by then.
        invalidateAll();
    }
}
