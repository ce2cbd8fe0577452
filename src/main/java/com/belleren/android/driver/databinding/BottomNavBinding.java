/*
 * Binds a bottom navigation layout by looking up four tab containers and their icons under a given
 * root view and holding them as final fields. bind is the only way to build an instance; it checks
 * each view in a fixed order and fails on the first one absent, so callers get either a fully
 * populated binding or an exception.
 */
package com.belleren.android.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belleren.android.driver.R;

public final class BottomNavBinding implements ViewBinding {

  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout homeTab;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout thirdTab;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout fourthTab;

  @NonNull
  public final ImageView fourthIcon;

  private BottomNavBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout homeTab,
      @NonNull ImageView homeIcon, @NonNull LinearLayout secondTab,
      @NonNull ImageView secondIcon, @NonNull LinearLayout thirdTab, @NonNull ImageView thirdIcon,
      @NonNull LinearLayout fourthTab, @NonNull ImageView fourthIcon) {
    this.rootLayout = rootLayout;
    this.homeTab = homeTab;
    this.homeIcon = homeIcon;
    this.secondTab = secondTab;
    this.secondIcon = secondIcon;
    this.thirdTab = thirdTab;
    this.thirdIcon = thirdIcon;
    this.fourthTab = fourthTab;
    this.fourthIcon = fourthIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, landing on the error
    // path below.
    missingId: {
      // Lookups run tab before icon, home through fourth; only the first missing view in this
      // order is reported.
      id = R.id.homeTab;
      LinearLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.secondTab;
      LinearLayout secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdTab;
      LinearLayout thirdTab = ViewBindings.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.fourthTab;
      LinearLayout fourthTab = ViewBindings.findChildViewById(rootView, id);
      if (fourthTab == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      // The cast assumes the root passed in is itself a LinearLayout; another type fails here with
      // a ClassCastException.
      return new BottomNavBinding((LinearLayout) rootView, homeTab, homeIcon, secondTab, secondIcon,
          thirdTab, thirdIcon, fourthTab, fourthIcon);
    }
    // For example, if every view up to secondTab is found but secondIcon is not, id equals
    // R.id.secondIcon and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
