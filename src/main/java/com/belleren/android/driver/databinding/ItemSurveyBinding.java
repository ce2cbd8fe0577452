/*
 * Binds a card layout whose root is a CardView holding another card, a text input, an
 * IndicatorSeekBar and two text views. inflate creates the view unattached, optionally adds it to
 * the parent, and hands it to bind. bind looks up the five child views by R.id in order and throws
 * a NullPointerException naming the first missing id. The binding only stores and exposes the
 * views and has no other state.
 */
package com.belleren.android.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.belleren.android.driver.R;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSurveyBinding implements ViewBinding {
    /**
     * The view passed to bind; it is separate from cardView, which is looked up among its
     * descendants.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText etAnswer;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    private ItemSurveyBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull EditText etAnswer,
                              @NonNull IndicatorSeekBar seekBar, @NonNull TextView titleText,
                              @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.etAnswer = etAnswer;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemSurveyBinding bind(@NonNull View view) {
        // id is updated before each lookup, so the failure message names whichever view was being
        // sought when a null came back.
        int id = R.id.card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.input_field;
            EditText etAnswer = (EditText) ViewBindings.findChildViewById(view, id);
            if (etAnswer != null) {
                id = R.id.seek_bar;
                IndicatorSeekBar seekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(view, id);
                if (seekBar != null) {
                    id = R.id.title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.subtitle_text;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            // The passed view itself must be a CardView, or the cast throws; it
                            // becomes the root returned by getRoot.
                            return new ItemSurveyBinding((CardView) view,
                                    cardView,
                                    etAnswer,
                                    seekBar,
                                    titleText,
                                    subtitleText);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, so id holds the first missing view's id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated unattached so the card itself, not the parent, is returned and handed to bind.
        // A null parent with attachToParent true throws at addView.
        View view = inflater.inflate(R.layout.card_slider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
