/*
 * Abstract data-binding holder for a rating screen: a RatingBar, a RecyclerView of ratings, a
 * count label and an empty-state label, each stored once by the constructor, plus the bindable
 * RateViewModel that RateListBinding sets and reads.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rate.RateViewModel;

public abstract class RatingBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView ratingList;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected RateViewModel ratingViewModel;

  protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, RecyclerView ratingList, TextView ratingCount, TextView emptyText) {
    // The local field count tells ViewDataBinding how many observable fields a subclass tracks;
    // RateListBinding passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.ratingList = ratingList;
    this.ratingCount = ratingCount;
    this.emptyText = emptyText;
  }
}
