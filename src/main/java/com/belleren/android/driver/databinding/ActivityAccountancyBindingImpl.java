/*
 * Concrete accountancy binding: it maps the inflated views into slots, wires seven click callbacks
 * to AccountancyViewModel actions, and passes to setVisibleOrGone either the title or the progress
 * bar depending on the model's loading LiveData. Setting the view model, a new loading value, a
 * change in an included gateway binding, or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. The two included gateway bindings share its lifecycle owner,
 * invalidation and pending-binding checks.
 */
package com.belleren.android.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.belleren.android.driver.BindingAdapters;
import com.belleren.android.driver.R;
import com.belleren.android.driver.ui.activity.accountancy.AccountancyViewModel;

import com.belleren.android.driver.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each generated OnClickListener route a click back to
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityAccountancyBindingImpl extends ActivityAccountancyBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts: the view in slot 7 holds two item_gateway includes, whose
     * bindings are stored in slots 10 and 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, each mapped to its slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit set of pending work: 1 and 2 for the first and second gateway bindings, 4 for the
     * loading value, 8 for a new view model, and 16 for full invalidation. The starting value of
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    static {
        // 15 is the slot count, the same size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                7,
                new String[]{
                        "item_gateway",
                        "item_gateway"
                },
                new int[]{10, 11},
                new int[]{
                        R.layout.item_gateway,
                        R.layout.item_gateway
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon, 12);
        sViewsWithIds.put(R.id.credit_input, 13);
        sViewsWithIds.put(R.id.right_icon, 14);
    }

    /**
     * mapBindings walks the root into a 15-slot array, and the private constructor casts those
     * slots into the typed fields.
     */
    public ActivityAccountancyBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        15,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Field id 0 means the whole observed object changed and sets bit 2; any other field id is
     * ignored and reports no change.
     */
    private boolean onChangeGatewaySecond(GatewayListBinding GatewaySecond, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Same rule as the second gateway, but it sets bit 1.
     */
    private boolean onChangeGatewayFirst(GatewayListBinding GatewayFirst, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Bit 4 lies inside the 0x1c mask, so a new loading value re-runs the visibility updates in
     * executeBindings.
     */
    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            changed = true;
        }
        return changed;
    }

    /**
     * localFieldId 0 and 1 go to the gateway handlers, and 2 goes to the loading LiveData
     * registered in executeBindings; any other slot returns false, which the base class treats as
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGatewayFirst((GatewayListBinding) object, fieldId);
            case 1:
                return onChangeGatewaySecond((GatewayListBinding) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * The owner is passed down so the included bindings can observe LiveData as well; without one,
     * LiveData values are not observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftItem.setLifecycleOwner(lifecycleOwner);
        rightItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 8 lies inside the 0x1c mask, so the next executeBindings re-reads loading from the new
     * model and moves the LiveData registration to it.
     */
    @Override
    public void setViewModel(@Nullable AccountancyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // This notifies observers of this binding's bindable viewModel property; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Click dispatch for the seven OnClickListener instances: 1 calls emitClose, 2
     * emitClearAmount, 3 to 6 increaseCredit with a fixed amount, and 7 emitSubmit. Each case
     * reads the current view model and does nothing if none is set, so clicks before setViewModel
     * are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        final AccountancyViewModel viewModel;
        final String viewModelIncreaseCredit;
        switch (sourceId) {
            case 1: {
                final AccountancyViewModel viewModel1 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.emitClose();
                }
                break;
            }
            case 2: {
                final AccountancyViewModel viewModel2 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel2.emitClearAmount();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The amount is passed as a string with grouping commas, not as a number.
                    viewModelIncreaseCredit = "100,000";
                    viewModel.increaseCredit(viewModelIncreaseCredit);
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelIncreaseCredit = "200,000";
                    viewModel.increaseCredit(viewModelIncreaseCredit);
                }
                break;
            }
            case 5: {
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelIncreaseCredit = "500,000";
                    viewModel.increaseCredit(viewModelIncreaseCredit);
                }
                break;
            }
            case 6: {
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelIncreaseCredit = "1,000,000";
                    viewModel.increaseCredit(viewModelIncreaseCredit);
                }
                break;
            }
            case 7: {
                final AccountancyViewModel viewModel3 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel3.emitSubmit();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final boolean viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods;
        final LiveData<Boolean> viewModelEnabled;
        final Boolean viewModelEnable;
        final AccountancyViewModel viewModel = this.viewModel;
        final boolean viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods_1;
        final boolean viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods_2;
        // 0x1c covers bits 4, 8 and 16: a new loading value, a new view model, or full
        // invalidation. Example: after only setViewModel, dirtyFlags is 8, 8 & 0x1c is 8, so this
        // block runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelEnabled = viewModel.getLoading();
            } else {
                viewModelEnabled = null;
            }
            // Registering in slot 2 replaces any earlier LiveData with this one, or drops it when
            // null, so later changes arrive through onFieldChange case 2.
            updateLiveDataRegistration(2, viewModelEnabled);

            if (viewModelEnabled != null) {
                // read viewModel.loading's value
                viewModelEnable = viewModelEnabled.getValue();
            } else {
                viewModelEnable = null;
            }

            // safeUnbox turns a null Boolean into false, so having no model or no value yet counts
            // as not loading; _1 holds the loading state and _2 its negation.
            viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods_1 =
                    ViewDataBinding.safeUnbox(viewModelEnable);
            viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods =
                    !(viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods_1);
            viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods_2 =
                    ViewDataBinding.safeUnbox(viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods);
        } else {
            // When the block is skipped both stay false, but they are read only under the same
            // 0x1c mask below.
            viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods_1 =
                    false;
            viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods_2 =
                    false;
        }
        // Bit 16 is set only by invalidateAll, so listeners are attached on the first bind and
        // again after each full invalidation. Mapping: title 7, first button 6, second 3, third 5,
        // fourth 4, left icon 1, right icon 2.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleText.setOnClickListener(this.mCallback7);
            this.firstButton.setOnClickListener(this.mCallback6);
            this.secondButton.setOnClickListener(this.mCallback3);
            this.thirdButton.setOnClickListener(this.mCallback5);
            this.fourthButton.setOnClickListener(this.mCallback4);
            this.leftIcon.setOnClickListener(this.mCallback1);
            this.rightIcon.setOnClickListener(this.mCallback2);
        }
        // While loading, the progress bar gets true and the title false; otherwise the reverse.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisibleOrGone(
                    this.titleText, viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods_2
            );
            BindingAdapters.setVisibleOrGone(
                    this.progressBar, viewModelEnableAndroidDatabindingLibSrcMainJavaAndroidxDatabindingInverseAdapterInverseMethods_1
            );
        }
        // The included bindings run their own pending work inside this pass, rather than waiting
        // for a separate frame.
        ViewDataBinding.executeBindingsOn(leftItem);
        ViewDataBinding.executeBindingsOn(rightItem);
    }

    /**
     * Returns false for any variable id other than viewModel, telling the caller this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((AccountancyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Pending if this binding has any dirty bit or either include has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so earlier bits are dropped; 0x10 alone still matches both masks in
     * executeBindings, so everything is redone, and the includes are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        requestRebind();
    }

    /**
     * Slot numbers come from the layout's binding tags and sViewsWithIds; slot 0 is the root
     * RelativeLayout, and 10 and 11 hold the include bindings placed by sIncludes. The 3 is the
     * number of local observable fields that onFieldChange handles.
     */
    private ActivityAccountancyBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                3,
                (TextView) bindings[8],
                (Button) bindings[6],
                (Button) bindings[3],
                (Button) bindings[5],
                (Button) bindings[4],
                (EditText) bindings[13],
                (FlexboxLayout) bindings[7],
                (GatewayListBinding) bindings[10],
                (GatewayListBinding) bindings[11],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (FrameLayout) bindings[14],
                (LinearLayout) bindings[12],
                (ProgressBar) bindings[9]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.flexGateways.setTag(null);
        // Makes this binding the parent of each include, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(leftItem);
        setContainedBinding(rightItem);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 16 and schedules the first executeBindings, which attaches the listeners and
        // sets the first visibilities.
        invalidateAll();
    }
}
