/*
 * Binds the food calorie layout: a search field and button, two RecyclerViews (one for categories,
 * one for search results) and a coordinator area. Callers inflate the layout, or bind an existing
 * tree, once and then use the final fields. Every field is resolved inside bind before the private
 * constructor runs, so no field of a returned binding is null. The lookups run in a fixed order,
 * and the first missing view ends the bind with a NullPointerException that names it.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityFoodCalorieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final CoordinatorLayout contentGroup;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchEditView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private ActivityFoodCalorieBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull CoordinatorLayout contentGroup,
      @NonNull LinearLayout root, @NonNull TextView searchButton,
      @NonNull EditText searchEditView, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.contentGroup = contentGroup;
    this.root = root;
    this.searchButton = searchButton;
    this.searchEditView = searchEditView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodCalorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflater. Adding to the parent is done
    // separately, so passing attachToParent as true with a null parent fails.
    View root = inflater.inflate(R.layout.activity_food_calorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodCalorieBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in the order of the field names. If searchButton is missing, the three views
    // already found are discarded, the two later lookups are skipped, and the message ends with
    // searchButton.
    missingId: {
      missingId = "categoryRecyclerView";
      RecyclerView categoryRecyclerView = rootView.findViewById(R.id.category_recycler_view);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      missingId = "contentGroup";
      CoordinatorLayout contentGroup = rootView.findViewById(R.id.content_group);
      if (contentGroup == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "searchButton";
      TextView searchButton = rootView.findViewById(R.id.search_button);
      if (searchButton == null) {
        break missingId;
      }

      missingId = "searchEditView";
      EditText searchEditView = rootView.findViewById(R.id.search_edit_view);
      if (searchEditView == null) {
        break missingId;
      }

      missingId = "searchRecyclerView";
      RecyclerView searchRecyclerView = rootView.findViewById(R.id.search_recycler_view);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so this binding only fits a layout whose top element is
      // a LinearLayout.
      return new ActivityFoodCalorieBinding((LinearLayout) rootView, categoryRecyclerView,
          contentGroup, root, searchButton, searchEditView, searchRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
