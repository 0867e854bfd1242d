/*
 * Binds the adapter_calorie_statistics_details_layout layout, exposing three text views for
 * calorie category, name and value plus an inner LinearLayout with id root_view. The bound root is
 * stored in rootLayout because the name rootView is taken by that inner view. Both inflate
 * overloads end in bind, which resolves every child once and throws on the first one missing.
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

public final class AdapterCalorieStatisticsDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView calorieCategoryView;

  @NonNull
  public final TextView calorieNameView;

  @NonNull
  public final TextView calorieValueView;

  /**
   * Found through findViewById, which also checks the root itself, so this may be the same object
   * as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterCalorieStatisticsDetailsLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView calorieCategoryView, @NonNull TextView calorieNameView,
      @NonNull TextView calorieValueView, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.calorieCategoryView = calorieCategoryView;
    this.calorieNameView = calorieNameView;
    this.calorieValueView = calorieValueView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterCalorieStatisticsDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalorieStatisticsDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_calorie_statistics_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalorieStatisticsDetailsLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup records the field name and breaks to the throw, so the error names only the
    // first absent child in this order.
    missingView: {
      TextView calorieCategoryView = rootView.findViewById(R.id.calorie_category_view);
      if (calorieCategoryView == null) {
        missingId = "calorieCategoryView";
        break missingView;
      }

      TextView calorieNameView = rootView.findViewById(R.id.calorie_name_view);
      if (calorieNameView == null) {
        missingId = "calorieNameView";
        break missingView;
      }

      TextView calorieValueView = rootView.findViewById(R.id.calorie_value_view);
      if (calorieValueView == null) {
        missingId = "calorieValueView";
        break missingView;
      }

      // Named rootView_ to avoid the parameter rootView; its failure message uses the field name
      // "rootView".
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        missingId = "rootView";
        break missingView;
      }

      // The root must be a LinearLayout for the cast; it is stored as rootLayout while rootView_
      // fills the public rootView field.
      return new AdapterCalorieStatisticsDetailsLayoutBinding((LinearLayout) rootView,
          calorieCategoryView, calorieNameView, calorieValueView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
