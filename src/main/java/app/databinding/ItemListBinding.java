/*
 * Abstract data-binding holder that exposes four text views and a RecyclerView as final fields,
 * each assigned once in the constructor, plus a bindable DetailViewModel slot for subclasses to
 * fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import detail.DetailViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected DetailViewModel detailViewModel;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView listView, TextView subtitleText, TextView footerText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.listView = listView;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.countText = countText;
  }
}
