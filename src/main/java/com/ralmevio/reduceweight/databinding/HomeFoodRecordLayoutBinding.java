/*
 * Binds R.layout.home_food_record_layout: a LinearLayout root, a LinearLayout looked up by
 * food_calorie_group and two TextViews. Calling inflate produces a new tree and hands it to bind;
 * calling bind directly reuses a tree created elsewhere. Either way the three ids are resolved
 * once, at construction, and the resulting fields stay fixed.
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
 * 用于【饮食】部分
 */
public final class HomeFoodRecordLayoutBinding implements ViewBinding {
    /**
     * Same instance that bind received; holding the binding keeps the whole tree reachable.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout foodCalorieGroup;

    @NonNull
    public final TextView foodCalorieView;

    @NonNull
    public final TextView foodTimeView;

    private HomeFoodRecordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout foodCalorieGroup, @NonNull TextView foodCalorieView,
            @NonNull TextView foodTimeView) {
        this.rootView = rootView;
        this.foodCalorieGroup = foodCalorieGroup;
        this.foodCalorieView = foodCalorieView;
        this.foodTimeView = foodTimeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFoodRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFoodRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; attaching is done separately
        // below so bind always gets the layout root, not parent.
        View root = inflater.inflate(R.layout.home_food_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFoodRecordLayoutBinding bind(@NonNull View rootView) {
        // The name of the view that was not found ends up in the exception message
        String missingId;
        // With food_time_view absent, the first two lookups succeed, missingId becomes
        // "foodTimeView", and the exception reads "Missing required view with ID: foodTimeView".
        missingView: {
            missingId = "foodCalorieGroup";
            LinearLayout foodCalorieGroup = rootView.findViewById(R.id.food_calorie_group);
            if (foodCalorieGroup == null) {
                break missingView;
            }

            missingId = "foodCalorieView";
            TextView foodCalorieView = rootView.findViewById(R.id.food_calorie_view);
            if (foodCalorieView == null) {
                break missingView;
            }

            missingId = "foodTimeView";
            TextView foodTimeView = rootView.findViewById(R.id.food_time_view);
            if (foodTimeView == null) {
                break missingView;
            }

            // Throws ClassCastException here if the root element is not a LinearLayout.
            return new HomeFoodRecordLayoutBinding((LinearLayout) rootView, foodCalorieGroup,
                    foodCalorieView, foodTimeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
