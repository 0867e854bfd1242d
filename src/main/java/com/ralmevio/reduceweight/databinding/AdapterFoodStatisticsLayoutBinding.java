/*
 * Binds a food statistics row: a LinearLayout root with a calorie text view, a circle image view,
 * a content group, a content text view, a left title and a tips text view. Both inflate overloads
 * end in bind, which checks each of the six IDs in alphabetical order and throws on the first
 * missing one. Only a fully resolved set reaches the private constructor. Fields are final, so a
 * binding always refers to the same views and must be rebuilt for a new tree.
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

public final class AdapterFoodStatisticsLayoutBinding implements ViewBinding {
  /**
   * Top view passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorieView;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView leftTitleView;

  @NonNull
  public final TextView tipsView;

  /**
   * Arguments follow the lookup order in bind. The constructor itself does no checks and relies on
   * bind to have rejected nulls.
   */
  private AdapterFoodStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calorieView, @NonNull ImageView circleView,
      @NonNull LinearLayout contentGroup, @NonNull TextView contentView,
      @NonNull TextView leftTitleView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.calorieView = calorieView;
    this.circleView = circleView;
    this.contentGroup = contentGroup;
    this.contentView = contentView;
    this.leftTitleView = leftTitleView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFoodStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFoodStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to parent only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_food_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFoodStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingView;
    // For example, a tree lacking circle_view and tips_view fails at circleView, the second check,
    // and tipsView is never looked up.
    missingId: {
      missingView = "calorieView";
      TextView calorieView = rootView.findViewById(R.id.calorie_view);
      if (calorieView == null) {
        break missingId;
      }

      missingView = "circleView";
      ImageView circleView = rootView.findViewById(R.id.circle_view);
      if (circleView == null) {
        break missingId;
      }

      missingView = "contentGroup";
      LinearLayout contentGroup = rootView.findViewById(R.id.content_group);
      if (contentGroup == null) {
        break missingId;
      }

      missingView = "contentView";
      TextView contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      missingView = "leftTitleView";
      TextView leftTitleView = rootView.findViewById(R.id.left_title_view);
      if (leftTitleView == null) {
        break missingId;
      }

      missingView = "tipsView";
      TextView tipsView = rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      // ClassCastException arises here if the root is not a LinearLayout, after all six lookups.
      return new AdapterFoodStatisticsLayoutBinding((LinearLayout) rootView, calorieView, circleView,
          contentGroup, contentView, leftTitleView, tipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
