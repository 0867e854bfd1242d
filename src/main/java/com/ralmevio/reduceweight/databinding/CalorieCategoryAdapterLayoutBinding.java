/*
 * Gives typed access to a calorie category list item: a group layout, a category icon and a
 * category title. Either inflate overload creates the tree and delegates to bind, and bind can
 * also be applied to a view inflated elsewhere. bind checks the three children in order and
 * constructs the holder only when all exist. Otherwise it throws a NullPointerException naming the
 * first one missing, so adapters can use every field without null checks.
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

public final class CalorieCategoryAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryGroup;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTitle;

  private CalorieCategoryAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryGroup, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryGroup = categoryGroup;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalorieCategoryAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalorieCategoryAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only shapes the layout parameters. When
    // attachToParent is true, the root is added by addView afterwards.
    View root = inflater.inflate(R.layout.calorie_category_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalorieCategoryAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first stores its field name in missingId and breaks out on null. For example, a
    // layout with category_group but without category_icon fails with "Missing required view with
    // ID: categoryIcon", and category_title is never searched.
    missingId: {
      id = R.id.category_group;
      missingId = "categoryGroup";
      LinearLayout categoryGroup = rootView.findViewById(id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = R.id.category_icon;
      missingId = "categoryIcon";
      ImageView categoryIcon = rootView.findViewById(id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_title;
      missingId = "categoryTitle";
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The cast expects the item's outermost element to be a LinearLayout; otherwise it throws
      // ClassCastException after the lookups succeed.
      return new CalorieCategoryAdapterLayoutBinding((LinearLayout) rootView, categoryGroup,
          categoryIcon, categoryTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
