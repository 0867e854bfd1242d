/*
 * Binds the adapter_data_details_calorie_layout layout, exposing a calorie text, a time text, and
 * food and sport groups, each a LinearLayout with its own value text. Both inflate overloads end
 * in bind, which resolves all six children once and throws naming the first absent one. A returned
 * instance therefore has every field non-null, and the private constructor sets each field once.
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

public final class AdapterDataDetailsCalorieLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorieView;

  @NonNull
  public final TextView foodValueView;

  @NonNull
  public final LinearLayout foodView;

  @NonNull
  public final TextView sportValueView;

  @NonNull
  public final LinearLayout sportView;

  @NonNull
  public final TextView timeView;

  private AdapterDataDetailsCalorieLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calorieView, @NonNull TextView foodValueView, @NonNull LinearLayout foodView,
      @NonNull TextView sportValueView, @NonNull LinearLayout sportView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.calorieView = calorieView;
    this.foodValueView = foodValueView;
    this.foodView = foodView;
    this.sportValueView = sportValueView;
    this.sportView = sportView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataDetailsCalorieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataDetailsCalorieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_data_details_calorie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataDetailsCalorieLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups follow field order, and a miss breaks straight to the throw. If both food_view and
    // sport_view are absent, only "foodView" is reported.
    missingView: {
      TextView calorieView = rootView.findViewById(R.id.calorie_view);
      if (calorieView == null) {
        missingId = "calorieView";
        break missingView;
      }

      TextView foodValueView = rootView.findViewById(R.id.food_value_view);
      if (foodValueView == null) {
        missingId = "foodValueView";
        break missingView;
      }

      // The food group and its value text are looked up separately, so both ids must be present
      // even if one lies inside the other.
      LinearLayout foodView = rootView.findViewById(R.id.food_view);
      if (foodView == null) {
        missingId = "foodView";
        break missingView;
      }

      TextView sportValueView = rootView.findViewById(R.id.sport_value_view);
      if (sportValueView == null) {
        missingId = "sportValueView";
        break missingView;
      }

      LinearLayout sportView = rootView.findViewById(R.id.sport_view);
      if (sportView == null) {
        missingId = "sportView";
        break missingView;
      }

      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        missingId = "timeView";
        break missingView;
      }

      // The root must be a LinearLayout for this cast, otherwise a ClassCastException is thrown
      // after all lookups have passed.
      return new AdapterDataDetailsCalorieLayoutBinding((LinearLayout) rootView, calorieView,
          foodValueView, foodView, sportValueView, sportView, timeView);
    }
    // Only reachable through a break, after missingId has been assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
