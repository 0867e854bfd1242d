/*
 * Binds the adapter_add_food_category_layout layout, exposing a food-category text view and an
 * inner LinearLayout found by id root_view. Because the public name rootView belongs to that inner
 * view, the bound root is kept in rootLayout and returned by getRoot. Both inflate overloads end
 * in bind, which throws if either child is absent.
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

public final class AdapterAddFoodCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView foodCategoryView;

  /**
   * findViewById also matches the view it is called on, so this can be the same object as
   * rootLayout when the layout root itself carries root_view.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterAddFoodCategoryLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView foodCategoryView, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.foodCategoryView = foodCategoryView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAddFoodCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddFoodCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_add_food_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddFoodCategoryLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      TextView foodCategoryView = rootView.findViewById(R.id.food_category_view);
      if (foodCategoryView == null) {
        missingId = "foodCategoryView";
        break missingView;
      }

      // The underscore avoids clashing with the parameter rootView; the error text still uses the
      // field name "rootView".
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        missingId = "rootView";
        break missingView;
      }

      // The parameter, cast to LinearLayout, becomes rootLayout, while rootView_ becomes the
      // public rootView field.
      return new AdapterAddFoodCategoryLayoutBinding((LinearLayout) rootView, foodCategoryView,
          rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
