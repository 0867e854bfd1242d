/*
 * Connects R.layout.home_bottom_food_record_layout to code by holding its LinearLayout root, one
 * LinearLayout and three TextViews looked up by id. The flow runs from inflate(inflater) into
 * inflate(inflater, parent, attach) into bind, and bind alone calls the private constructor.
 * Because bind checks every lookup for null first, code holding an instance can use each public
 * field without a null check. A missing id becomes a NullPointerException carrying the field name.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

/**
 * 用于主界面的【饮食模块】部分
 */
public final class HomeBottomFoodRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomFoodButton;

    @NonNull
    public final TextView bottomFoodNameView;

    @NonNull
    public final TextView bottomFoodTimeView;

    @NonNull
    public final TextView bottomFoodValueView;

    /**
     * Private, so the only way to obtain an instance is through bind, which guarantees the four
     * non-null arguments.
     */
    private HomeBottomFoodRecordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomFoodButton, @NonNull TextView bottomFoodNameView,
            @NonNull TextView bottomFoodTimeView, @NonNull TextView bottomFoodValueView) {
        this.rootView = rootView;
        this.bottomFoodButton = bottomFoodButton;
        this.bottomFoodNameView = bottomFoodNameView;
        this.bottomFoodTimeView = bottomFoodTimeView;
        this.bottomFoodValueView = bottomFoodValueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is neither attached nor given
     * parent-based layout params.
     */
    @NonNull
    public static HomeBottomFoodRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBottomFoodRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_bottom_food_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so an id may sit at any depth under the
     * root. With bottom_food_time_view absent, the button and name views are found, missingId
     * becomes "bottomFoodTimeView", and the exception reads "Missing required view with ID:
     * bottomFoodTimeView".
     */
    @NonNull
    public static HomeBottomFoodRecordLayoutBinding bind(@NonNull View rootView) {
        // The name of the view that was not found ends up in the exception message
        String missingId;
        missingView: {
            missingId = "bottomFoodButton";
            LinearLayout bottomFoodButton = rootView.findViewById(R.id.bottom_food_button);
            if (bottomFoodButton == null) {
                break missingView;
            }

            missingId = "bottomFoodNameView";
            TextView bottomFoodNameView = rootView.findViewById(R.id.bottom_food_name_view);
            if (bottomFoodNameView == null) {
                break missingView;
            }

            missingId = "bottomFoodTimeView";
            TextView bottomFoodTimeView = rootView.findViewById(R.id.bottom_food_time_view);
            if (bottomFoodTimeView == null) {
                break missingView;
            }

            missingId = "bottomFoodValueView";
            TextView bottomFoodValueView = rootView.findViewById(R.id.bottom_food_value_view);
            if (bottomFoodValueView == null) {
                break missingView;
            }

            // The root's type is not checked until here, so a non-LinearLayout root fails with
            // ClassCastException only after all four children were found.
            return new HomeBottomFoodRecordLayoutBinding((LinearLayout) rootView, bottomFoodButton,
                    bottomFoodNameView, bottomFoodTimeView, bottomFoodValueView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
