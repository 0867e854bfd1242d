/*
 * Binds the search calorie item layout, exposing its calorie text view and a FrameLayout group
 * found by id. inflate builds the tree under an optional parent. bind resolves calorie_text_view
 * and then search_calorie_group, returning only when both exist.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class SearchCalorieAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calorieTextView;

  @NonNull
  public final FrameLayout searchCalorieGroup;

  private SearchCalorieAdapterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calorieTextView, @NonNull FrameLayout searchCalorieGroup) {
    this.rootView = rootView;
    this.calorieTextView = calorieTextView;
    this.searchCalorieGroup = searchCalorieGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCalorieAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCalorieAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the item take the parent's layout parameters, and
    // the choice to attach stays with the caller. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.search_calorie_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCalorieAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.calorie_text_view;
      missingId = "calorieTextView";
      TextView calorieTextView = rootView.findViewById(id);
      if (calorieTextView == null) {
        break missingId;
      }

      id = R.id.search_calorie_group;
      missingId = "searchCalorieGroup";
      // findViewById also checks the view's own id, so if the root carries search_calorie_group,
      // this lookup resolves to the root itself.
      FrameLayout searchCalorieGroup = rootView.findViewById(id);
      if (searchCalorieGroup == null) {
        break missingId;
      }

      // The root has to be a FrameLayout for this cast to succeed; both child fields are non-null
      // here.
      return new SearchCalorieAdapterLayoutBinding((FrameLayout) rootView, calorieTextView,
          searchCalorieGroup);
    }
    // If calorie_text_view is missing, the second lookup never runs and the message ends in
    // "calorieTextView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
