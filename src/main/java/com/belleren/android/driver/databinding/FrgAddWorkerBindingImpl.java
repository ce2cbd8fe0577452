package com.belleren.android.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belleren.android.driver.ui.BaseViewModel;

/**
 * Binds a layout whose root is a LinearLayout to a WorkerUploadViewModel. Only the view model's
 * loading value is bound, to the progress bar and the txtElec view.
 */
public class FrgAddWorkerBindingImpl extends FrgAddWorkerBinding  {

    /**
     * There are no included layouts. The toolbar binding is created by hand with
     * ToolbarBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 3 to 9 go here; slots
        // 0 to 2 are not in this table.
        viewIds.put(2131296348, 3);
        viewIds.put(2131296466, 4);
        viewIds.put(2131296535, 5);
        viewIds.put(2131296536, 6);
        viewIds.put(2131296537, 7);
        viewIds.put(2131297140, 8);
        viewIds.put(2131297103, 9);
    }

    /**
     * Dirty bits: 0x1 means loading changed, 0x2 means the view model was set, 0x4 is set by invalidateAll().
     * The starting value of -1 has every bit set, so hasPendingBindings() reports pending work until executeBindings() first
     * runs.
     */
    private long dirtyFlags = -1;
    /**
     * The root is kept privately because no superclass field holds it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * The root must be the root view of the inflated layout. Slots 0 to 2 come from view tags, and
     * slots 3 to 9 come from the id table.
     */
    public FrgAddWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // The 10 is the size of the bindings array, which holds slots 0 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));

    }

    /**
     * The casts follow the superclass parameter order. For example, progressBar is slot 2 and
     * titleText is slot 1, and swapping two TextInputEditText slots would still compile.
     */
    private FrgAddWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // The 1 passed here matches the single local field, id 0 (loading), handled in onFieldChange().
        super(bindingComponent, root, 1
                , (ToolbarBinding) (bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null)
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        // Tags are cleared only on views bound in executeBindings() and on the root.
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root, progressBar and titleText are bound in executeBindings. The other views
        // keep their tags.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        // This links the root view to this binding, so a lookup of the binding from the root
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits already pending are dropped. 4 falls
                // inside the 0x7 mask, so the next executeBindings() runs in full.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only the viewModel id is accepted. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((com.belleren.android.driver.ui.fragment.worker.WorkerUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown local field ids return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the loading value that executeBindings() passes to updateLiveDataRegistration(0, ...).
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belleren.android.driver.ui.fragment.worker.WorkerUploadViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered by the flag reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is inside the 0x7 mask, so setting the view model triggers a full
            // rebind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        // This schedules executeBindings and does not run it immediately.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> Loading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
        // This reads the field declared in the superclass as BaseViewModel.
        BaseViewModel viewModel = this.viewModel;

        // A single 0x7 mask covers all three bits, so any change re-reads loading and rewrites
        // both views.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, Loading stays null and updateLiveDataRegistration(0, null) is still called.
                if (viewModel != null) {
                    // read viewModel.loading
                    Loading = viewModel.getLoading();
                }
                // Id 0 must match case 0 in onFieldChange, or changes to loading will not trigger
                // a rebind.
                updateLiveDataRegistration(0, Loading);


                // read viewModel.loading.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(Loading != null ? Loading.getValue() : null);
        }
        // This uses the same mask as the read block, so views are written exactly when loading was
        // read.
        if ((dirtyFlags & 0x7L) != 0) {

            // When loading is true, the progress bar is shown and titleText is disabled. When
            // loading is false or null, the progress bar is hidden and titleText is enabled.
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue);
            this.titleText.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue);
        }
    }

}
