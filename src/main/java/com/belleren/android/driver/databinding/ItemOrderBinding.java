/*
 * Holds typed references to the order item's views: a CardView root, two images, two
 * RelativeLayout rows, two LinearLayout containers and thirteen text views, three of them
 * AppCompatTextView. inflate builds the tree from a numeric layout resource id and passes it to
 * bind. bind looks up the nineteen children one at a time in nested null checks and builds the
 * binding only when every lookup succeeds. Otherwise it throws, naming the first missing id. There
 * are no observable variables; callers set the views through the public fields.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to CardView; getRoot returns this same object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView icon;

    /**
     * Containers are required just like the texts: if one is missing, bind throws even when a
     * caller only touches the views inside it.
     */
    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final RelativeLayout secondRow;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView notesText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView footerText;

    /**
     * Private, so a binding exists only after all nineteen lookups in bind have succeeded; every
     * argument is non-null by then.
     */
    private ItemOrderBinding(@NonNull CardView rootView, @NonNull ImageView icon,
            @NonNull RelativeLayout firstRow, @NonNull RelativeLayout secondRow,
            @NonNull LinearLayout infoLayout, @NonNull LinearLayout detailsLayout,
            @NonNull ImageView statusImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView dateText,
            @NonNull AppCompatTextView countText, @NonNull TextView priceText,
            @NonNull TextView quantityText, @NonNull TextView totalText,
            @NonNull TextView notesText, @NonNull AppCompatTextView actionText,
            @NonNull TextView durationText, @NonNull AppCompatTextView labelText,
            @NonNull TextView valueText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.icon = icon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.infoLayout = infoLayout;
        this.detailsLayout = detailsLayout;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.notesText = notesText;
        this.actionText = actionText;
        this.durationText = durationText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The integer is a layout resource id. The inflater is never asked to attach, but
        // receiving the parent lets it build the root's layout params from that container.
        View root = inflater.inflate(2131492974, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView below throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated trees go through the same lookups as bind, so a layout that lacks a required
        // view fails here the same way.
        return bind(root);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. Each step overwrites it before
        // searching, so if that search returns null, the throw at the end names exactly that view.
        int id = 2131296606;
        // findChildViewById searches the descendants of rootView. A root that is not a ViewGroup
        // has no children, so this first lookup returns null and bind throws naming this id.
        ImageView icon = ViewBindings.findChildViewById(rootView, 2131296606);
        // Each level continues only on a non-null result, so the nesting is as deep as the number
        // of required views, nineteen.
        if (icon != null) {
            id = 2131296646;
            RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, 2131296646);
            if (firstRow != null) {
                id = 2131296649;
                RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, 2131296649);
                if (secondRow != null) {
                    id = 2131296656;
                    LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, 2131296656);
                    if (infoLayout != null) {
                        id = 2131296672;
                        LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, 2131296672);
                        if (detailsLayout != null) {
                            id = 2131296755;
                            ImageView statusImage = ViewBindings.findChildViewById(rootView, 2131296755);
                            if (statusImage != null) {
                                id = 2131297093;
                                // Example: if every lookup through statusImage succeeds but this
                                // one returns null, id already holds this view's id, so the error
                                // message names it and no later lookup runs.
                                TextView titleText = ViewBindings.findChildViewById(rootView, 2131297093);
                                if (titleText != null) {
                                    id = 2131297094;
                                    TextView subtitleText = ViewBindings.findChildViewById(rootView, 2131297094);
                                    if (subtitleText != null) {
                                        id = 2131297098;
                                        TextView dateText = ViewBindings.findChildViewById(rootView, 2131297098);
                                        if (dateText != null) {
                                            id = 2131297100;
                                            // The found view is assigned to an AppCompatTextView.
                                            // A view of another type under this id throws
                                            // ClassCastException rather than reaching the null
                                            // check.
                                            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, 2131297100);
                                            if (countText != null) {
                                                id = 2131297115;
                                                TextView priceText = ViewBindings.findChildViewById(rootView, 2131297115);
                                                if (priceText != null) {
                                                    id = 2131297116;
                                                    TextView quantityText = ViewBindings.findChildViewById(rootView, 2131297116);
                                                    if (quantityText != null) {
                                                        id = 2131297120;
                                                        TextView totalText = ViewBindings.findChildViewById(rootView, 2131297120);
                                                        if (totalText != null) {
                                                            id = 2131297124;
                                                            TextView notesText = ViewBindings.findChildViewById(rootView, 2131297124);
                                                            if (notesText != null) {
                                                                id = 2131297126;
                                                                // Same typed assignment as countText; the caller
                                                                // receives it as AppCompatTextView.
                                                                AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, 2131297126);
                                                                if (actionText != null) {
                                                                    id = 2131297129;
                                                                    TextView durationText = ViewBindings.findChildViewById(rootView, 2131297129);
                                                                    if (durationText != null) {
                                                                        id = 2131297144;
                                                                        // Same typed assignment as countText.
                                                                        AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, 2131297144);
                                                                        if (labelText != null) {
                                                                            id = 2131297145;
                                                                            TextView valueText = ViewBindings.findChildViewById(rootView, 2131297145);
                                                                            if (valueText != null) {
                                                                                id = 2131297146;
                                                                                TextView footerText = ViewBindings.findChildViewById(rootView, 2131297146);
                                                                                if (footerText != null) {
                                                                                    // All nineteen children were found. The root cast
                                                                                    // requires the layout root to be a CardView and
                                                                                    // throws ClassCastException otherwise.
                                                                                    return new ItemOrderBinding((CardView) rootView, icon, firstRow, secondRow,
                                                                                            infoLayout, detailsLayout, statusImage, titleText, subtitleText,
                                                                                            dateText, countText, priceText, quantityText, totalText, notesText,
                                                                                            actionText, durationText, labelText, valueText, footerText);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName gives the
        // package:type/name form of that id for the message, and throws
        // Resources.NotFoundException if the id is not in the app's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
