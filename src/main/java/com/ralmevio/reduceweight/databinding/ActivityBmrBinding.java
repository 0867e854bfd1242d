/*
 * Wraps the inflated BMR layout, whose root is a LinearLayout, and holds nine of its child views
 * in public final fields so callers don't need their own findViewById lookups. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. bind
 * looks up each child by resource ID in a fixed order and builds an instance only when every
 * lookup succeeds. After the private constructor assigns the references, the class keeps no other
 * state.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityBmrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout hbButton;

    @NonNull
    public final TextView hbTitleView;

    @NonNull
    public final TextView hbValueView;

    @NonNull
    public final LinearLayout msButton;

    @NonNull
    public final TextView msTitleView;

    @NonNull
    public final TextView msValueView;

    @NonNull
    public final LinearLayout unitButton;

    @NonNull
    public final TextView unitView;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * each argument for null. Several arguments share a type, so swapping two of them would still
     * compile and wire the wrong view.
     */
    private ActivityBmrBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
                               @NonNull LinearLayout hbButton, @NonNull TextView hbTitleView,
                               @NonNull TextView hbValueView, @NonNull LinearLayout msButton,
                               @NonNull TextView msTitleView, @NonNull TextView msValueView,
                               @NonNull LinearLayout unitButton, @NonNull TextView unitView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.hbButton = hbButton;
        this.hbTitleView = hbTitleView;
        this.hbValueView = hbValueView;
        this.msButton = msButton;
        this.msTitleView = msTitleView;
        this.msValueView = msValueView;
        this.unitButton = unitButton;
        this.unitView = unitView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBmrBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller gets a detached tree and must place it, for
        // example by passing getRoot() to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, passing false still lets LayoutInflater build the root's layout
        // params from that parent, and the attaching is left to addView below. If attachToParent
        // is true, the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_bmr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBmrBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A lookup that finds nothing records the field name and breaks out of this labelled
        // block, so later lookups never run and only the first missing view is reported. Breaking
        // out is the only way to leave the block without returning, so missingId is always set at
        // the throw. For example, if hb_value_view is absent, three lookups succeed, the fourth
        // returns null, and the message reads "Missing required view with ID: hbValueView".
        missingId: {
            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                missingId = "backButton";
                break missingId;
            }

            id = R.id.hb_button;
            LinearLayout hbButton = rootView.findViewById(id);
            if (hbButton == null) {
                missingId = "hbButton";
                break missingId;
            }

            id = R.id.hb_title_view;
            TextView hbTitleView = rootView.findViewById(id);
            if (hbTitleView == null) {
                missingId = "hbTitleView";
                break missingId;
            }

            id = R.id.hb_value_view;
            TextView hbValueView = rootView.findViewById(id);
            if (hbValueView == null) {
                missingId = "hbValueView";
                break missingId;
            }

            id = R.id.ms_button;
            LinearLayout msButton = rootView.findViewById(id);
            if (msButton == null) {
                missingId = "msButton";
                break missingId;
            }

            id = R.id.ms_title_view;
            TextView msTitleView = rootView.findViewById(id);
            if (msTitleView == null) {
                missingId = "msTitleView";
                break missingId;
            }

            id = R.id.ms_value_view;
            TextView msValueView = rootView.findViewById(id);
            if (msValueView == null) {
                missingId = "msValueView";
                break missingId;
            }

            id = R.id.unit_button;
            LinearLayout unitButton = rootView.findViewById(id);
            if (unitButton == null) {
                missingId = "unitButton";
                break missingId;
            }

            id = R.id.unit_view;
            TextView unitView = rootView.findViewById(id);
            if (unitView == null) {
                missingId = "unitView";
                break missingId;
            }

            // The root passed to bind must itself be a LinearLayout, or this cast throws
            // ClassCastException even though every child was found.
            return new ActivityBmrBinding((LinearLayout) rootView, backButton, hbButton,
                    hbTitleView, hbValueView, msButton, msTitleView, msValueView, unitButton,
                    unitView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
