/*
 * Binds a settlement list layout to a DetailViewModel and toggles the list and subtitle depending
 * on whether its settlements list is empty. Setting the model, a settlements LiveData change and
 * invalidateAll set bits 0x2, 0x1 and 0x4 of dirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object lock, re-registers the LiveData observer and
 * updates both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belleren.android.driver.BR;
import com.belleren.android.driver.R;

import detail.DetailViewModel;

public class SettlementFragmentBindingImpl extends ItemListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids for views reached without a binding tag, each mapped to its slot in the array
    // mapBindings fills: slots 3 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
    sViewsWithIds.put(R.id.title_text, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public SettlementFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are requested, matching indices 0 to 5 read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SettlementFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; only field 0, the settlements LiveData, is
    // used.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.listView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Ensures a first executeBindings pass even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: executeBindings treats any bit within 0x7 the same way.
        dirtyFlags = 0x4L;
    }
    requestRebind();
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Field 0 is the id under which executeBindings registers the settlements LiveData; other
      // ids are ignored.
      case 0 :
        return onChangeSettlements((androidx.lifecycle.LiveData<java.util.List<com.belleren.android.driver.models.StructSettlement>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSettlements(androidx.lifecycle.LiveData<java.util.List<com.belleren.android.driver.models.StructSettlement>> Settlements, int fieldId) {
    // Only BR._all marks bit 0x1 and returns true, asking for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any other variable id, so the caller knows it was not consumed.
    if (BR.detailViewModel != variableId) {
      return false;
    }
    setDetailViewModel((DetailViewModel) variable);
    return true;
  }

  public void setDetailViewModel(@Nullable DetailViewModel detailViewModel) {
    this.detailViewModel = detailViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.detailViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        boolean isEmpty = false;
        java.util.List<com.belleren.android.driver.models.StructSettlement> detailViewModelSettlementsJavaUtilList = null;
        boolean hasItems = false;
        DetailViewModel detailViewModel = this.detailViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.belleren.android.driver.models.StructSettlement>> detailViewModelSettlements = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (detailViewModel != null) {
                    // read detailViewModel.settlements
                    detailViewModelSettlements = detailViewModel.getSettlements();
                }
                // Called even with null, so swapping or clearing the model drops observation of
                // the old LiveData.
                updateLiveDataRegistration(0, detailViewModelSettlements);

                // A null model, LiveData or value gives isEmpty false and hasItems true; an empty
                // list gives isEmpty true and hasItems false.
                if (detailViewModelSettlements != null) {
                    // read detailViewModel.settlements.getValue()
                    detailViewModelSettlementsJavaUtilList = detailViewModelSettlements.getValue();
                }

                // read detailViewModel.settlements.getValue().isEmpty()
                isEmpty = detailViewModelSettlementsJavaUtilList != null ? detailViewModelSettlementsJavaUtilList.isEmpty() : false;
                // read !detailViewModel.settlements.getValue().isEmpty()
                hasItems = !isEmpty;
        }
        // hasItems is the negation of isEmpty, so the list and subtitle always receive opposite
        // flags.
        if ((dirtyFlags & 0x7L) != 0) {
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.listView, hasItems);
            com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.subtitleText, isEmpty);
        }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
