/*
 * Binds the rating layout's views into RatingBinding's fields and keeps the list and the
 * empty-state label in step with the view model's rates LiveData. A new view model, a rates change
 * or invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, re-registers the LiveData and sets the visibility of
 * both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.BR;
import com.belleren.android.driver.models.StructRate;

import java.util.List;

import rate.RateViewModel;

public class RateListBinding extends RatingBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array that mapBindings fills; slots 3 and 4 are found
    // by id, and the remaining slots through the layout's tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297083, 3);
    sViewsWithIds.put(2131296867, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public RateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
   {
    // The 1 is the one observed local field, the rates LiveData at index 0.
    super(bindingComponent, root, 1
        , (RatingBar) bindings[4]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ratingList.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means rebind everything; 0x1 marks a rates change and 0x2 a new view model.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeRatingViewModelRates((LiveData<List<StructRate>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRatingViewModelRates(LiveData<List<StructRate>> RatingViewModelRates, int fieldId) {
    // Only fieldId 0 dirties the rates bit; any other notification is ignored and returns false.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.ratingViewModel != variableId) {
      return false;
    }
    setRatingViewModel((RateViewModel) variable);
    return true;
  }

  public void setRatingViewModel(@Nullable RateViewModel ratingViewModel) {
    this.ratingViewModel = ratingViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.ratingViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RateViewModel ratingViewModel = this.ratingViewModel;
    boolean ratingViewModelRatesValueNotEmpty = false;
    // Any of the three bits re-evaluates the same visibility.
    long ratesFlags = dirtyFlags & 0x7L;
    boolean ratingViewModelRatesValueIsEmpty;

    if (ratesFlags != 0) {
            LiveData<List<StructRate>> ratingViewModelRates = null;
            List<StructRate> ratingViewModelRatesValue = null;

            if (ratingViewModel != null) {
                // read ratingViewModel.rates
                ratingViewModelRates = ratingViewModel.getRates();
            }
        // Re-registered on each pass so a replaced view model's LiveData is observed instead of
        // the old one; null unregisters slot 0.
        updateLiveDataRegistration(0, ratingViewModelRates);

            if (ratingViewModelRates != null) {
                // read ratingViewModel.rates.getValue()
                ratingViewModelRatesValue = ratingViewModelRates.getValue();
            }

            if (ratingViewModelRatesValue != null) {
                // read ratingViewModel.rates.getValue().isEmpty()
                ratingViewModelRatesValueNotEmpty = ratingViewModelRatesValue.isEmpty();
            }
            // The NotEmpty variable first holds isEmpty(), is copied to IsEmpty and then flipped.
            // With an empty list, IsEmpty is true and NotEmpty false. With a null view model or
            // null value, IsEmpty is false and NotEmpty true, so the list shows.
            ratingViewModelRatesValueIsEmpty = ratingViewModelRatesValueNotEmpty;
            ratingViewModelRatesValueNotEmpty ^= true;
    } else {
            ratingViewModelRatesValueIsEmpty = false;
    }
        if (ratesFlags != 0) {
                // Shows exactly one of the list and the empty label, since the two flags are
                // always opposite in this branch.
                com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.ratingList, ratingViewModelRatesValueNotEmpty);
                com.belleren.android.driver.BindingAdapters.setVisibleOrGone(this.emptyText, ratingViewModelRatesValueIsEmpty);
        }
  }

}
