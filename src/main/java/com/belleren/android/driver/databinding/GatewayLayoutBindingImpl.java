/*
 * Binds one gateway card: the gateway's logo and name go into its image and text views, and the
 * card background switches between two colors depending on whether the gateway's slug equals the
 * current value of the selectedSlug LiveData. Because the card observes that LiveData, a new
 * selected value recolors each card bound to it without touching its logo or name. setGateway(),
 * setSelectedSlug() and LiveData changes set dirty bits and request a rebind; executeBindings()
 * takes and clears the bits and updates only the views they cover.
 */
package com.belleren.android.driver.databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Concrete compact gateway card of the payment dialog. The card background shows whether this
 * gateway's slug matches selectedSlug.
 */
public class GatewayLayoutBindingImpl extends GatewayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups: mapBindings() fills its three slots from tags, with 0 the card, 1 the logo
     * and 2 the name.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView rootCard;

    public GatewayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GatewayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the selectedSlug LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.logoView.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x6 and 0x7 masks, so the first pass sets the logo, the
                // name and the color.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belleren.android.driver.BR.gateway == variableId) {
            setGateway((com.belleren.android.driver.models.Gateway) variable);
        }
        else if (com.belleren.android.driver.BR.selectedSlug == variableId) {
            // The cast means a value of another type for selectedSlug throws ClassCastException.
            setSelectedSlug((MutableLiveData<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void setGateway(@Nullable com.belleren.android.driver.models.Gateway Gateway) {
        this.gateway = Gateway;
        synchronized(this) {
            // 0x2 lies in both masks, so a new gateway reloads the logo and name and recomputes
            // the color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelectedSlug(@Nullable MutableLiveData<String> SelectedSlug) {
        // Registers before storing, so slot 0 observes the new LiveData and its later value
        // changes arrive through onChangeSelectedSlug().
        updateLiveDataRegistration(0, SelectedSlug);
        this.selectedSlug = SelectedSlug;
        synchronized(this) {
            // 0x1 alone hits only the 0x7 mask, so the card is recolored but the logo and name are
            // left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedSlug((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedSlug(MutableLiveData<String> SelectedSlug, int fieldId) {
        // Only field id 0 marks the bit; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedSlugGetValue = null;
        java.lang.String gatewayName = null;
        boolean gatewayIsSelected = false;
        int rootCardAndroidColorStringGatewaySlugThenRootCardAndroidColorColorFromResourceRootCardGatewaySlugElseRootCardAndroidColorColorFromResourceRootCardGatewaySlugDefaultColorFromResourceRootCardAndroidColorColor = 0;
        java.lang.String gatewaySlug = null;
        java.lang.String gatewayLogo = null;
        LiveData<java.lang.String> selectedSlug = this.selectedSlug;
        com.belleren.android.driver.models.Gateway gateway = this.gateway;

        if ((dirtyFlags & 0x7L) != 0) {


                if (selectedSlug != null) {
                    // read selectedSlug.getValue()
                    selectedSlugGetValue = selectedSlug.getValue();
                }
                if (gateway != null) {
                    // read gateway.slug
                    gatewaySlug = gateway.getSlug();
                }


                // read selectedSlug.getValue() == gateway.slug
                gatewayIsSelected = java.util.Objects.equals(selectedSlugGetValue, gatewaySlug);
            if((dirtyFlags & 0x7L) != 0) {
                if(gatewayIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // On a selectedSlug-only pass (0x1) name and logo stay null here, but the block that
            // applies them is skipped as well, so the views keep their previous values.
            if ((dirtyFlags & 0x6L) != 0 && gateway != null) {
                // read gateway.name
                gatewayName = gateway.getName();
                // read gateway.logo
                gatewayLogo = gateway.getLogo();
            }


                // card color depends on whether this gateway is the selected one
                rootCardAndroidColorStringGatewaySlugThenRootCardAndroidColorColorFromResourceRootCardGatewaySlugElseRootCardAndroidColorColorFromResourceRootCardGatewaySlugDefaultColorFromResourceRootCardAndroidColorColor = ((gatewayIsSelected) ? (getColorFromResource(rootCard, 2131034235)) : (getColorFromResource(rootCard, 2131034941)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no gateway set, loadImage() receives a null logo and the name text is set to
            // null.
            com.belleren.android.driver.BindingAdapters.loadImage(this.logoView, gatewayLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gatewayName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass that has any input bit, since 0x7 covers selectedSlug, gateway
            // and invalidateAll().
            this.rootCard.setCardBackgroundColor(rootCardAndroidColorStringGatewaySlugThenRootCardAndroidColorColorFromResourceRootCardGatewaySlugElseRootCardAndroidColorColorFromResourceRootCardGatewaySlugDefaultColorFromResourceRootCardAndroidColorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedSlug
        flag 1 (0x2L): gateway
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): gateway is not the selected one
        flag 4 (0x10L): gateway is the selected one
    flag mapping end*/
}
