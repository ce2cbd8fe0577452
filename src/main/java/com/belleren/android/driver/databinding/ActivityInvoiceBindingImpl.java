/*
 * Binds the invoice screen's views to an InvoiceActivityViewModel and two strings, driven by a
 * bitmask of dirty flags. Setters and LiveData callbacks each OR one bit into mDirtyFlags under
 * the object's lock and then ask for a rebind. executeBindings takes and clears the whole mask and
 * reads only the values whose bits are set. It re-registers each LiveData it reads, so later
 * changes call back into onFieldChange, and then writes the results into the views. Bits 0x1 to
 * 0x10 track five LiveData slots, 0x20 subtitle, 0x40 title, 0x80 the view model and 0x100 a full
 * invalidate.
 */
package com.belleren.android.driver.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.belleren.android.driver.models.StructData;
import com.belleren.android.driver.models.invoice.Data;
import com.belleren.android.driver.models.invoice.Invoice;
import com.belleren.android.driver.models.invoice.Order;
import com.belleren.android.driver.models.invoice.ReceiverDetail;
import com.belleren.android.driver.ui.activity.invoice.InvoiceActivityViewModel;

public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps each view id to its slot in the bindings
     * array, filling slots 16 to 32.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296349, 16);
        sViewsWithIds.put(2131296976, 17);
        sViewsWithIds.put(2131296674, 18);
        sViewsWithIds.put(2131296472, 19);
        sViewsWithIds.put(2131297094, 20);
        sViewsWithIds.put(2131296676, 21);
        sViewsWithIds.put(2131297108, 22);
        sViewsWithIds.put(2131296681, 23);
        sViewsWithIds.put(2131296675, 24);
        sViewsWithIds.put(2131297105, 25);
        sViewsWithIds.put(2131297104, 26);
        sViewsWithIds.put(2131297106, 27);
        sViewsWithIds.put(2131296877, 28);
        sViewsWithIds.put(2131296680, 29);
        sViewsWithIds.put(2131296661, 30);
        sViewsWithIds.put(2131296831, 31);
        sViewsWithIds.put(2131296673, 32);
    }
    /**
     * This is the root RelativeLayout at bindings index 0. The parent class has no field for it,
     * and the shown code uses it only to clear its tag.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's hierarchy into a 33-slot array, indices 0 to 32, which the
     * private constructor then casts into the view fields.
     */
    public ActivityInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 reserves LiveData slots 0 to 4, which updateLiveDataRegistration and
        // onFieldChange use. Each cast must match the view type found at that index, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Indices 0 to 15 have their tags cleared here. They are the root plus the fifteen views
        // that executeBindings writes into.
        this.textStatus.setTag(null);
        this.textBadge.setTag(null);
        this.textNote.setTag(null);
        this.textFifth.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCode.setTag(null);
        this.progressBar.setTag(null);
        this.layoutFooter.setTag(null);
        this.textFirst.setTag(null);
        this.textTime.setTag(null);
        this.textRef.setTag(null);
        this.textTotal.setTag(null);
        this.textDate.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textPayee.setTag(null);
        // setRootTag associates this binding with its root view. invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces the mask rather than ORing into it. The field starts with every bit set, and
     * this call in the constructor narrows it to 0x100 before any bind. 0x100 alone is enough
     * because every mask tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong type throws
     * ClassCastException at the cast. Returning false for an unknown id tells the caller that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.belleren.android.driver.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.belleren.android.driver.BR.viewModel == variableId) {
            setViewModel((com.belleren.android.driver.ui.activity.invoice.InvoiceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns true while any flag is set, including the initial 0x100 until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter stores the value, ORs in its own bit (title 0x40, subtitle 0x20, view model
     * 0x80), notifies property observers and requests a rebind. Setting the same value again still
     * marks it dirty and triggers a rebind.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every view-model mask, so any new view model, null included, re-reads
     * all five LiveData and re-registers them. With null, each registration is dropped and the
     * views get defaults such as loading false and status code 0.
     */
    @Override
    public void setViewModel(@Nullable com.belleren.android.driver.ui.activity.invoice.InvoiceActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration: 0 invoice, 1 message
     * resource id, 2 loading, 3 status code, 4 struct data. The return value tells the base class
     * whether to schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoice((androidx.lifecycle.LiveData<com.belleren.android.driver.models.invoice.Invoice>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStruct((androidx.lifecycle.MutableLiveData<com.belleren.android.driver.models.StructData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, setting its slot's bit (0x1, 0x2, 0x4, 0x8
     * or 0x10 for slots 0 to 4). Any other fieldId leaves the flags unchanged and returns false.
     */
    private boolean onChangeViewModelInvoice(androidx.lifecycle.LiveData<com.belleren.android.driver.models.invoice.Invoice> ViewModelInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStruct(androidx.lifecycle.MutableLiveData<com.belleren.android.driver.models.StructData> ViewModelStruct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A change that arrives while the views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so one pass works with a single view model and one pair
        // of strings, even if a setter runs meanwhile.
        java.lang.String Subtitle = subtitle;
        java.lang.String Title = title;
        InvoiceActivityViewModel ViewModel = viewModel;
        java.lang.String viewModelOrderId = null;
        java.lang.String viewModelStructValueId = null;
        boolean specialEqualsTrue;
        java.lang.String destFloorString;
        int viewModelProgressValue;
        boolean structIdIsNull;
        java.lang.String destAddress;
        boolean countNotTwo;
        boolean viewModelLoadingValue;
        java.lang.String invoiceCodeString;
        java.lang.String countButtonString;
        java.lang.String originAddress;
        java.lang.String receiverName;
        java.lang.String originFloorString;
        java.lang.String time;

        // 0x19f covers every bit except title and subtitle. If setTitle alone set 0x40, this whole
        // block is skipped and only the 0x140 check below fires, updating textTotal.
        if ((dirtyFlags & 0x19fL) != 0) {
            // The invoice chain is walked with a null check at every level. A missing view model,
            // LiveData value, data, order or receiver detail therefore yields null strings rather
            // than an exception.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Invoice> viewModelInvoice = null;
                if (ViewModel != null) {
                    // read viewModel.invoiceData
                    viewModelInvoice = ViewModel.getInvoiceData();
                }
                // Slot 0 is pointed at whichever LiveData is current, replacing any earlier
                // registration, so switching view models stops updates from the old invoice.
                updateLiveDataRegistration(0, viewModelInvoice);

                Invoice viewModelInvoiceValue = null;
                if (viewModelInvoice != null) {
                    viewModelInvoiceValue = viewModelInvoice.getValue();
                }

                Data viewModelInvoiceData = null;
                if (viewModelInvoiceValue != null) {
                    viewModelInvoiceData = viewModelInvoiceValue.getData();
                }

                Order viewModelInvoiceDataOrder = null;
                ReceiverDetail viewModelInvoiceDataReceiverDetail = null;
                if (viewModelInvoiceData != null) {
                    viewModelInvoiceDataOrder = viewModelInvoiceData.getOrder();
                    viewModelInvoiceDataReceiverDetail = viewModelInvoiceData.getReceiverDetail();
                }

                java.lang.String viewModelInvoiceDataOrderSpecial = viewModelInvoiceDataOrder != null ? viewModelInvoiceDataOrder.getSpecial() : null;

                java.lang.Long originFloor = null;
                java.lang.Long destFloor = null;
                originAddress = null;
                time = null;
                destAddress = null;
                receiverName = null;
                if (viewModelInvoiceDataReceiverDetail != null) {
                    originAddress = viewModelInvoiceDataReceiverDetail.getOriginAddress();
                    time = viewModelInvoiceDataReceiverDetail.getTime();
                    originFloor = viewModelInvoiceDataReceiverDetail.getOriginFloor();
                    destFloor = viewModelInvoiceDataReceiverDetail.getDestFloor();
                    destAddress = viewModelInvoiceDataReceiverDetail.getDestAddress();
                    receiverName = viewModelInvoiceDataReceiverDetail.getReceiverName();
                }

                // Calling equals on the constant gives false for null, so layoutFooter is gone
                // unless special is exactly the string "true".
                specialEqualsTrue = "true".equals(viewModelInvoiceDataOrderSpecial);
                // safeUnbox turns a null floor into 0. A missing originFloor therefore renders as
                // the resource prefix followed by "0".
                long originFloorValue = androidx.databinding.ViewDataBinding.safeUnbox(originFloor);
                long destFloorValue = androidx.databinding.ViewDataBinding.safeUnbox(destFloor);
                // Each prefix is loaded through the target view's resources and concatenated with
                // the number, so a floor of 3 shows the prefix followed by "3".
                originFloorString = this.textRef.getResources().getString(2131886452) + java.lang.String.valueOf(originFloorValue);
                destFloorString = this.textFifth.getResources().getString(2131886224) + java.lang.String.valueOf(destFloorValue);
            } else {
                receiverName = null;
                originFloorString = null;
                destFloorString = null;
                originAddress = null;
                time = null;
                destAddress = null;
                specialEqualsTrue = false;
            }

            // getInvoiceId is a plain call with no LiveData registration. A later change to the id
            // reaches textCode only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {
                if (ViewModel != null) {
                    viewModelOrderId = ViewModel.getInvoiceId();
                }
                invoiceCodeString = this.textCode.getResources().getString(2131886448) + viewModelOrderId;
            } else {
                invoiceCodeString = null;
            }

            // The message resource id is unboxed, with null becoming 0. The resulting int is later
            // passed to textStatus.setText as a string resource id.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<java.lang.Integer> viewModelProgress = null;
                if (ViewModel != null) {
                    viewModelProgress = ViewModel.getMessageResId();
                }
                updateLiveDataRegistration(1, viewModelProgress);
                viewModelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            } else {
                viewModelProgressValue = 0;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (ViewModel != null) {
                    viewModelLoading = ViewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingValue = false;
            }

            // The status code drives three views. When it is 2, textBadge and textNote are gone
            // and textFirst gets the first string. Any other value, including null unboxed to 0,
            // shows both views and uses the second string.
            long countFlags = dirtyFlags & 0x188L;
            if (countFlags != 0) {
                LiveData<java.lang.Integer> viewModelCount = null;
                if (ViewModel != null) {
                    viewModelCount = ViewModel.getStatusCode();
                }
                updateLiveDataRegistration(3, viewModelCount);
                int viewModelCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
                countNotTwo = viewModelCountValue != 2;
                boolean countIsTwo = viewModelCountValue == 2;
                if (countFlags != 0) {
                    dirtyFlags |= countIsTwo ? 0x400L : 0x200L;
                }
                Resources countButtonResources;
                int countButtonStringId;
                if (countIsTwo) {
                    countButtonResources = this.textFirst.getResources();
                    countButtonStringId = 2131886270;
                } else {
                    countButtonResources = this.textFirst.getResources();
                    countButtonStringId = 2131886542;
                }
                countButtonString = countButtonResources.getString(countButtonStringId);
            } else {
                countButtonString = null;
                countNotTwo = false;
            }

            // Bit 0x1000 on the local mask records a null struct id and 0x800 records a present
            // one. Only 0x800 lets the id comparison below run.
            long structFlags = dirtyFlags & 0x190L;
            if (structFlags != 0) {
                LiveData<StructData> viewModelStruct = null;
                if (ViewModel != null) {
                    viewModelStruct = ViewModel.getStructLiveData();
                }
                updateLiveDataRegistration(4, viewModelStruct);
                StructData viewModelStructValue = null;
                if (viewModelStruct != null) {
                    viewModelStructValue = viewModelStruct.getValue();
                }
                if (viewModelStructValue != null) {
                    viewModelStructValueId = viewModelStructValue.getId();
                }
                structIdIsNull = viewModelStructValueId == null;
                if (structFlags != 0) {
                    if (structIdIsNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                structIdIsNull = false;
            }
        } else {
            // Only title or subtitle changed, so the view-model locals take defaults. None of the
            // view writes guarded by view-model masks run, so these defaults are never shown.
            originAddress = null;
            receiverName = null;
            countButtonString = null;
            time = null;
            destFloorString = null;
            originFloorString = null;
            destAddress = null;
            invoiceCodeString = null;
            structIdIsNull = false;
            countNotTwo = false;
            specialEqualsTrue = false;
            viewModelProgressValue = 0;
            viewModelLoadingValue = false;
        }

        // the status text is shown when there is no struct id or it equals the order id
        boolean structIdMatches = (dirtyFlags & 0x800L) != 0 && java.util.Objects.equals(viewModelStructValueId, ViewModel != null ? ViewModel.getInvoiceId() : viewModelOrderId);
        long structChangeFlags = dirtyFlags & 0x190L;
        // When structChangeFlags is 0, the visibility below is not applied at all. For example,
        // struct id "A" with invoice id "A" gives visible, while "B" with "A" gives gone.
        boolean progressTextVisible = structChangeFlags != 0 ? (structIdIsNull ? true : structIdMatches) : false;

        // Each view write is guarded by the same mask that computed its value. A view is touched
        // only when its inputs changed, and the locals read here were assigned on that same path.
        if ((dirtyFlags & 0x182L) != 0) {
            this.textStatus.setText(viewModelProgressValue);
        }
        if (structChangeFlags != 0) {
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.textStatus, progressTextVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.textBadge, countNotTwo);
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.textNote, countNotTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, countButtonString);
        }
        // Every invoice-derived view shares bit 0x1, so a single invoice change rewrites all seven
        // of them together, from the floors and addresses through to the footer visibility.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, destFloorString);
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.layoutFooter, specialEqualsTrue);
            com.belleren.android.driver.BindingAdapters.setTranslatedText(this.textTime, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRef, originFloorString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, destAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourth, originAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPayee, receiverName);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCode, invoiceCodeString);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.progressBar, viewModelLoadingValue);
        }
        // The title and subtitle go straight to textTotal and textDate. Masks 0x140 and 0x120
        // include 0x100, so the first bind writes them even while they are still null.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotal, Title);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, Subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
