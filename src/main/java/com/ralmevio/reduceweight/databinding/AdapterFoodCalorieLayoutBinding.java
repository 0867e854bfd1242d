/*
 * Gives typed access to a food calorie row: a LinearLayout root holding two text views, a level
 * image view and an inner container found by R.id.root_view. inflate creates the tree and passes
 * it to bind, which resolves the four children in alphabetical order and aborts on the first
 * absent one. As a result, a constructed binding never holds null.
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

public final class AdapterFoodCalorieLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns this, not the rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView calorieNameView;

  @NonNull
  public final TextView calorieView;

  @NonNull
  public final ImageView levelView;

  /**
   * Inner container looked up by ID. findViewById also matches the starting view, so this may
   * equal root when the top view has that ID.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterFoodCalorieLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView calorieNameView, @NonNull TextView calorieView, @NonNull ImageView levelView,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.calorieNameView = calorieNameView;
    this.calorieView = calorieView;
    this.levelView = levelView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterFoodCalorieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFoodCalorieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent is dereferenced below, so it must be non-null.
    View root = inflater.inflate(R.layout.adapter_food_calorie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFoodCalorieLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingView;
    missingId: {
      missingView = "calorieNameView";
      TextView calorieNameView = rootView.findViewById(R.id.calorie_name_view);
      if (calorieNameView == null) {
        break missingId;
      }

      missingView = "calorieView";
      TextView calorieView = rootView.findViewById(R.id.calorie_view);
      if (calorieView == null) {
        break missingId;
      }

      missingView = "levelView";
      ImageView levelView = rootView.findViewById(R.id.level_view);
      if (levelView == null) {
        break missingId;
      }

      missingView = "rootView";
      // Named with a trailing underscore because rootView already names the method parameter.
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      return new AdapterFoodCalorieLayoutBinding((LinearLayout) rootView, calorieNameView,
          calorieView, levelView, rootView_);
    }
    // The message carries the field name, for example "levelView" when level_view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
