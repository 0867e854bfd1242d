/*
 * Holds typed references to the views of the food choosing screen: a back button, a title, a
 * search field and two recycler lists. inflate creates the layout and passes it to bind. bind
 * looks up the five views by id and throws if any is absent, naming the first one it could not
 * find.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityAddFoodChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView foodCategoryRecyclerView;

  @NonNull
  public final RecyclerView foodRecyclerView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView titleView;

  private ActivityAddFoodChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView foodCategoryRecyclerView,
      @NonNull RecyclerView foodRecyclerView, @NonNull EditText searchView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.foodCategoryRecyclerView = foodCategoryRecyclerView;
    this.foodRecyclerView = foodRecyclerView;
    this.searchView = searchView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFoodChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFoodChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the inflater returns this layout's own root, not
    // parent, which bind then casts.
    View root = inflater.inflate(R.layout.activity_add_food_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFoodChooseBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each missingId assignment comes before its lookup so that a break leaves the right name
    // behind. For example, a tree holding back_button but no food_category_recycler_view makes the
    // message end with foodCategoryRecyclerView.
    missingId: {
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingId = "foodCategoryRecyclerView";
      RecyclerView foodCategoryRecyclerView = rootView.findViewById(R.id.food_category_recycler_view);
      if (foodCategoryRecyclerView == null) {
        break missingId;
      }

      missingId = "foodRecyclerView";
      RecyclerView foodRecyclerView = rootView.findViewById(R.id.food_recycler_view);
      if (foodRecyclerView == null) {
        break missingId;
      }

      missingId = "searchView";
      EditText searchView = rootView.findViewById(R.id.search_view);
      if (searchView == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // All five lookups passed; the cast assumes the root given to bind is a LinearLayout.
      return new ActivityAddFoodChooseBinding((LinearLayout) rootView, backButton,
          foodCategoryRecyclerView, foodRecyclerView, searchView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
