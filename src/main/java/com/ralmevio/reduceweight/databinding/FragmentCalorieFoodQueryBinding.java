/*
 * Wraps R.layout.fragment_calorie_food_query, a LinearLayout with two RecyclerViews and an
 * EditText, in a typed holder. Both inflate methods build the tree and hand it to bind, which
 * finds the three children by id in order. bind throws a NullPointerException naming the first
 * field missing, so a returned binding has every field set.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentCalorieFoodQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView foodCategoryRecyclerView;

  @NonNull
  public final RecyclerView foodRecyclerView;

  @NonNull
  public final EditText searchView;

  /**
   * The two RecyclerView parameters are told apart only by position, so bind's call must pass
   * foodCategoryRecyclerView first and foodRecyclerView second.
   */
  private FragmentCalorieFoodQueryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView foodCategoryRecyclerView, @NonNull RecyclerView foodRecyclerView,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.foodCategoryRecyclerView = foodCategoryRecyclerView;
    this.foodRecyclerView = foodRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalorieFoodQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalorieFoodQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only if attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calorie_food_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalorieFoodQueryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed check breaks out with it.
    int id;
    String missingId;
    missingId: {
      id = R.id.food_category_recycler_view;
      missingId = "foodCategoryRecyclerView";
      RecyclerView foodCategoryRecyclerView = rootView.findViewById(id);
      if (foodCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.food_recycler_view;
      missingId = "foodRecyclerView";
      RecyclerView foodRecyclerView = rootView.findViewById(id);
      if (foodRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      missingId = "searchView";
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new FragmentCalorieFoodQueryBinding((LinearLayout) rootView, foodCategoryRecyclerView,
          foodRecyclerView, searchView);
    }
    // Only a break leads here, so missingId is e.g. searchView when only R.id.search_view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
