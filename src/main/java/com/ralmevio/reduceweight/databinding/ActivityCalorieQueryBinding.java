/*
 * Wraps the inflated calorie-query layout and holds a back ImageView, two RadioButtons and a
 * ViewPager beside its LinearLayout root. The inflate overloads and direct bind calls all meet in
 * bind, which resolves the four children in a fixed order and throws a NullPointerException naming
 * the first one absent. Once the instance is built it only hands out these four references and the
 * root.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralmevio.reduceweight.R;

public final class ActivityCalorieQueryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RadioButton foodButton;

    @NonNull
    public final RadioButton sportButton;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The two RadioButton parameters come one after the other with the same type, so swapping
     * foodButton and sportButton here or in bind would compile and quietly swap the two views.
     */
    private ActivityCalorieQueryBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView backButton,
                                        @NonNull RadioButton foodButton,
                                        @NonNull RadioButton sportButton,
                                        @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.foodButton = foodButton;
        this.sportButton = sportButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalorieQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalorieQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build the root's layout params. Attaching is
        // done separately by addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_calorie_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalorieQueryBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each lookup is scoped to rootView, so back_button is found in this layout even when
        // other layouts use the same ID. If view_pager is the only missing view, the first three
        // lookups succeed and the message ends in "viewPager".
        missingId: {
            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                missingId = "backButton";
                break missingId;
            }

            id = R.id.food_button;
            RadioButton foodButton = rootView.findViewById(id);
            if (foodButton == null) {
                missingId = "foodButton";
                break missingId;
            }

            id = R.id.sport_button;
            RadioButton sportButton = rootView.findViewById(id);
            if (sportButton == null) {
                missingId = "sportButton";
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                missingId = "viewPager";
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout. Any other root type throws
            // ClassCastException after all lookups have passed.
            return new ActivityCalorieQueryBinding((LinearLayout) rootView, backButton, foodButton,
                    sportButton, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
