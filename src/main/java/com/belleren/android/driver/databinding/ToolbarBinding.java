/*
 * Binds a toolbar layout by finding three icons, a title, an inner content layout and a subtitle
 * under a root view. bind looks each one up in turn and either returns a binding with all six set
 * or throws naming the first view it could not find.
 */
package com.belleren.android.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belleren.android.driver.R;

public final class ToolbarBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView titleText;

  /**
   * A child RelativeLayout found by its own id, distinct from the root layout held in rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView startIcon,
      @NonNull ImageView centerIcon, @NonNull ImageView endIcon, @NonNull TextView titleText,
      @NonNull RelativeLayout contentLayout, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.centerIcon = centerIcon;
    this.endIcon = endIcon;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on a break id identifies the missing view.
    missingId: {
      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.centerIcon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must itself be a RelativeLayout for
      // this cast to hold.
      return new ToolbarBinding((RelativeLayout) rootView, startIcon, centerIcon, endIcon,
          titleText, contentLayout, subtitleText);
    }
    // Converts the failing id to its resource name; if only subtitleText is absent, the message
    // names R.id.subtitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
