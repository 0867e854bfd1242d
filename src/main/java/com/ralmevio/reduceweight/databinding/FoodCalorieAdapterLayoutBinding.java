/*
 * Gives typed access to the views of the food calorie row layout: two text views, an image view
 * and an inner LinearLayout, held in final fields. Both inflate overloads end in bind, which finds
 * each child by resource id, stops at the first one absent, and otherwise passes all of them to
 * the private constructor. getRoot returns the inflated top view, not the inner root field.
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

public final class FoodCalorieAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorieText;

  @NonNull
  public final TextView foodText;

  @NonNull
  public final ImageView levelView;

  /**
   * Found by R.id.root inside rootView; findViewById also tests the view it is called on, so if
   * the top view carries that id this field is the same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  private FoodCalorieAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calorieText, @NonNull TextView foodText, @NonNull ImageView levelView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.calorieText = calorieText;
    this.foodText = foodText;
    this.levelView = levelView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCalorieAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCalorieAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters; the view is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.food_calorie_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCalorieAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "calorieText";
      TextView calorieText = rootView.findViewById(R.id.calorie_text);
      if (calorieText == null) {
        break missingId;
      }

      missingId = "foodText";
      TextView foodText = rootView.findViewById(R.id.food_text);
      if (foodText == null) {
        break missingId;
      }

      missingId = "levelView";
      ImageView levelView = rootView.findViewById(R.id.level_view);
      if (levelView == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise ClassCastException
      // is thrown.
      return new FoodCalorieAdapterLayoutBinding((LinearLayout) rootView, calorieText, foodText,
          levelView, root);
    }
    // Reached only through a break; for a layout lacking level_view the message ends in
    // "levelView", the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
