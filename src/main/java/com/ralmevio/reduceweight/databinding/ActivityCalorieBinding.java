/*
 * Wraps the inflated calorie layout and holds its category TextView and its RecyclerView beside
 * the LinearLayout root. Every inflate call ends in bind, which looks up the two children in order
 * and fails on the first one it cannot find. The references are set once and never change.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityCalorieBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityCalorieBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryText,
                                   @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.categoryText = categoryText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalorieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalorieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null because addView is called on it.
        // Passing a parent only to inflate still gives the root layout params built from that
        // parent, without attaching it.
        View root = inflater.inflate(R.layout.activity_calorie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalorieBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run only inside the given root, so the recycler_view ID can appear in other
        // layouts without clashing. If both views are missing, only categoryText is named, because
        // it is checked first.
        missingId: {
            id = R.id.category_text;
            TextView categoryText = rootView.findViewById(id);
            if (categoryText == null) {
                missingId = "categoryText";
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new ActivityCalorieBinding((LinearLayout) rootView, categoryText, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
