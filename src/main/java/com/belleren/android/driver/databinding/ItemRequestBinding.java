/*
 * Holds the ten views of a request row rooted at a RelativeLayout and builds the binding by plain
 * view lookup rather than data binding. inflate creates the tree unattached, adds it to the parent
 * only on request, then calls bind. bind looks up the nine child views by id in a fixed order and
 * returns a binding only if all are found. When one is missing, the id being tried at that moment
 * names it in the NullPointerException message.
 */
package com.belleren.android.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRequestBinding implements ViewBinding {

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private ItemRequestBinding(@NonNull android.widget.RelativeLayout root,
        @NonNull android.widget.FrameLayout frameLayout,
        @NonNull android.widget.ImageView leftIcon,
        @NonNull android.widget.ImageView rightIcon,
        @NonNull android.widget.LinearLayout topRow,
        @NonNull android.widget.LinearLayout bottomRow,
        @NonNull android.widget.TextView titleText,
        @NonNull android.widget.TextView subtitleText,
        @NonNull android.view.View dividerTop,
        @NonNull android.view.View dividerBottom) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.LinearLayout topRow;
    @NonNull
    public final android.widget.LinearLayout bottomRow;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    /**
     * Kept private and exposed through getRoot with its RelativeLayout type, unlike the public
     * child views.
     */
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }
    @NonNull
    public static ItemRequestBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        ItemRequestBinding result = null;
        // Inflated with attachToRoot false so the returned view is the row itself rather than the
        // parent, which lets bind cast it to RelativeLayout.
        android.view.View root = inflater.inflate(2131492979, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        result = bind(root);
        return result;
    }
    @NonNull
    public static ItemRequestBinding bind(@NonNull android.view.View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131296559;
        // findChildViewById searches only the children of view and their descendants, never view
        // itself, and returns null if view is not a ViewGroup. In that case this first lookup
        // fails and its id is reported.
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131296559);
        if (frameLayout != null) {
            // Each id is stored before its lookup so a null result falls through the nested checks
            // with id naming that view. For example, if topRow is absent, id holds the fourth id
            // when the throw is reached.
            id = 2131296635;
            ImageView leftIcon = ViewBindings.findChildViewById(view, 2131296635);
            if (leftIcon != null) {
                id = 2131296637;
                ImageView rightIcon = ViewBindings.findChildViewById(view, 2131296637);
                if (rightIcon != null) {
                    id = 2131296678;
                    LinearLayout topRow = ViewBindings.findChildViewById(view, 2131296678);
                    if (topRow != null) {
                        id = 2131296679;
                        LinearLayout bottomRow = ViewBindings.findChildViewById(view, 2131296679);
                        if (bottomRow != null) {
                            id = 2131297101;
                            TextView titleText = ViewBindings.findChildViewById(view, 2131297101);
                            if (titleText != null) {
                                id = 2131297136;
                                TextView subtitleText = ViewBindings.findChildViewById(view, 2131297136);
                                if (subtitleText != null) {
                                    id = 2131297154;
                                    View dividerTop = ViewBindings.findChildViewById(view, 2131297154);
                                    if (dividerTop != null) {
                                        id = 2131297155;
                                        View dividerBottom = ViewBindings.findChildViewById(view, 2131297155);
                                        if (dividerBottom != null) {
                                            // The passed view itself becomes the root and must be
                                            // a RelativeLayout, or the cast throws
                                            // ClassCastException.
                                            return new ItemRequestBinding((RelativeLayout) view, frameLayout, leftIcon,
                                                    rightIcon, topRow, bottomRow, titleText, subtitleText, dividerTop,
                                                    dividerBottom);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
