/*
 * Binds a row whose root is a RelativeLayout holding a checkbox, a circular avatar image, an icon
 * and four text views. inflate builds the row unattached, adds it to the parent when asked and
 * calls bind. bind finds each child by R.id in a fixed order and throws a NullPointerException
 * naming the first one missing. The root view is stored both as the private root and as the public
 * contentLayout.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.belleren.android.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    /**
     * Not found by id: bind assigns the root view here, so changes made through contentLayout act
     * on the row's root.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView statusText;

    private ItemWorkerBinding(@NonNull RelativeLayout rootLayout, @NonNull AppCompatCheckBox checkBox,
                              @NonNull CircleImageView avatarImage, @NonNull ImageView iconImage,
                              @NonNull RelativeLayout contentLayout, @NonNull TextView nameText,
                              @NonNull TextView phoneText, @NonNull TextView detailText,
                              @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.detailText = detailText;
        this.statusText = statusText;
    }

    @NonNull
    public static ItemWorkerBinding bind(@NonNull View view) {
        // Each id is stored before its lookup so the throw below names the view that came back
        // null. Lookups search only the root's descendants, and a root that is not a ViewGroup
        // makes this first lookup fail.
        int id = R.id.check_box;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.avatar_image;
            CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (avatarImage != null) {
                id = R.id.icon_image;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    // The cast happens once the first three views are found, so a root that is not
                    // a RelativeLayout throws ClassCastException here before the text views are
                    // looked up.
                    RelativeLayout contentLayout = (RelativeLayout) view;
                    id = R.id.name_text;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (nameText != null) {
                        id = R.id.phone_text;
                        TextView phoneText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (phoneText != null) {
                            id = R.id.detail_text;
                            TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (detailText != null) {
                                id = R.id.status_text;
                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (statusText != null) {
                                    // contentLayout is passed twice, filling both the private root
                                    // and the public field with the same view.
                                    return new ItemWorkerBinding(contentLayout,
                                            checkBox,
                                            avatarImage,
                                            iconImage,
                                            contentLayout,
                                            nameText,
                                            phoneText,
                                            detailText,
                                            statusText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id holding that view's id, so the message
        // gives its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated with attachToRoot false so the row itself is returned for bind, and adding it
        // afterwards attaches it without changing that return value. A null parent with
        // attachToParent true throws at addView.
        View view = inflater.inflate(R.layout.contact_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
