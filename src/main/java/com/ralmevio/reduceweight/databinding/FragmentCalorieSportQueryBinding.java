/*
 * Wraps R.layout.fragment_calorie_sport_query, a LinearLayout with an EditText and two
 * RecyclerViews, in a typed holder. inflate passes the built tree to bind, which resolves the
 * three children in field order. bind either returns a binding with all of them or throws a
 * NullPointerException naming the first one absent.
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

public final class FragmentCalorieSportQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final RecyclerView sportCategoryRecyclerView;

  @NonNull
  public final RecyclerView sportRecyclerView;

  /**
   * sportCategoryRecyclerView and sportRecyclerView share a type, so their order here and in
   * bind's call is all that keeps them apart.
   */
  private FragmentCalorieSportQueryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchView, @NonNull RecyclerView sportCategoryRecyclerView,
      @NonNull RecyclerView sportRecyclerView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.sportCategoryRecyclerView = sportCategoryRecyclerView;
    this.sportRecyclerView = sportRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalorieSportQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalorieSportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent.addView does so afterwards only when
    // attachToParent is true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calorie_sport_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalorieSportQueryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed check breaks out with it.
    int id;
    String missingId;
    missingId: {
      id = R.id.search_view;
      missingId = "searchView";
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sport_category_recycler_view;
      missingId = "sportCategoryRecyclerView";
      RecyclerView sportCategoryRecyclerView = rootView.findViewById(id);
      if (sportCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.sport_recycler_view;
      missingId = "sportRecyclerView";
      RecyclerView sportRecyclerView = rootView.findViewById(id);
      if (sportRecyclerView == null) {
        break missingId;
      }

      // Runs only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentCalorieSportQueryBinding((LinearLayout) rootView, searchView,
          sportCategoryRecyclerView, sportRecyclerView);
    }
    // missingId names the first failed lookup, such as sportRecyclerView when only
    // R.id.sport_recycler_view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
