/*
 * Connects a LinearLayout row layout to typed references for eighteen child views covering
 * calorie, figure, food, sport, time and weight parts, so callers reach them through final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which looks up every child by ID once and only then constructs the binding. bind can also be
 * called directly on a view that is already inflated. All fields are set once in the private
 * constructor and never change, so a binding instance stays tied to the one view tree it was built
 * from.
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

public final class AdapterDataDetailsLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it. It is distinct from the
   * rootView field, which is found by ID inside it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout calorieGroup;

  @NonNull
  public final TextView calorieView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View figureBottomView;

  @NonNull
  public final LinearLayout figureGroup;

  @NonNull
  public final TextView figureTopView;

  @NonNull
  public final TextView figureValueView;

  @NonNull
  public final TextView foodValueView;

  @NonNull
  public final LinearLayout foodView;

  /**
   * Child looked up by R.id.root_view. Because findViewById also tests the view it is called on,
   * this may be the same object as root if the top view carries that ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sportValueView;

  @NonNull
  public final LinearLayout sportView;

  @NonNull
  public final LinearLayout timeGroup;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View weightBottomView;

  @NonNull
  public final LinearLayout weightGroup;

  @NonNull
  public final TextView weightTimeView;

  @NonNull
  public final TextView weightTopView;

  @NonNull
  public final TextView weightValueView;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * arguments follow the same alphabetical order as the lookups in bind.
   */
  private AdapterDataDetailsLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout calorieGroup, @NonNull TextView calorieView,
      @NonNull View figureBottomView, @NonNull LinearLayout figureGroup,
      @NonNull TextView figureTopView, @NonNull TextView figureValueView,
      @NonNull TextView foodValueView, @NonNull LinearLayout foodView,
      @NonNull LinearLayout rootView, @NonNull TextView sportValueView,
      @NonNull LinearLayout sportView, @NonNull LinearLayout timeGroup, @NonNull TextView timeView,
      @NonNull View weightBottomView, @NonNull LinearLayout weightGroup,
      @NonNull TextView weightTimeView, @NonNull TextView weightTopView,
      @NonNull TextView weightValueView) {
    this.root = root;
    this.calorieGroup = calorieGroup;
    this.calorieView = calorieView;
    this.figureBottomView = figureBottomView;
    this.figureGroup = figureGroup;
    this.figureTopView = figureTopView;
    this.figureValueView = figureValueView;
    this.foodValueView = foodValueView;
    this.foodView = foodView;
    this.rootView = rootView;
    this.sportValueView = sportValueView;
    this.sportView = sportView;
    this.timeGroup = timeGroup;
    this.timeView = timeView;
    this.weightBottomView = weightBottomView;
    this.weightGroup = weightGroup;
    this.weightTimeView = weightTimeView;
    this.weightTopView = weightTopView;
    this.weightValueView = weightValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterDataDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the return value as the inflated
    // root itself; a parent, when given, still lets the inflater build matching layout parameters.
    // The parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_data_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataDetailsLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingView;
    // Labeled block used as a jump target. Each break skips the constructor call and falls through
    // to the throw, while missingView still holds the name set just before the failed lookup.
    missingId: {
      missingView = "calorieGroup";
      LinearLayout calorieGroup = rootView.findViewById(R.id.calorie_group);
      if (calorieGroup == null) {
        break missingId;
      }

      missingView = "calorieView";
      TextView calorieView = rootView.findViewById(R.id.calorie_view);
      if (calorieView == null) {
        break missingId;
      }

      missingView = "figureBottomView";
      View figureBottomView = rootView.findViewById(R.id.figure_bottom_view);
      if (figureBottomView == null) {
        break missingId;
      }

      missingView = "figureGroup";
      LinearLayout figureGroup = rootView.findViewById(R.id.figure_group);
      if (figureGroup == null) {
        break missingId;
      }

      missingView = "figureTopView";
      TextView figureTopView = rootView.findViewById(R.id.figure_top_view);
      if (figureTopView == null) {
        break missingId;
      }

      missingView = "figureValueView";
      TextView figureValueView = rootView.findViewById(R.id.figure_value_view);
      if (figureValueView == null) {
        break missingId;
      }

      missingView = "foodValueView";
      TextView foodValueView = rootView.findViewById(R.id.food_value_view);
      if (foodValueView == null) {
        break missingId;
      }

      missingView = "foodView";
      LinearLayout foodView = rootView.findViewById(R.id.food_view);
      if (foodView == null) {
        break missingId;
      }

      // The local is named rootView_ so it does not clash with the parameter; the lookup still
      // runs on the parameter.
      missingView = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingView = "sportValueView";
      TextView sportValueView = rootView.findViewById(R.id.sport_value_view);
      if (sportValueView == null) {
        break missingId;
      }

      missingView = "sportView";
      LinearLayout sportView = rootView.findViewById(R.id.sport_view);
      if (sportView == null) {
        break missingId;
      }

      missingView = "timeGroup";
      LinearLayout timeGroup = rootView.findViewById(R.id.time_group);
      if (timeGroup == null) {
        break missingId;
      }

      missingView = "timeView";
      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        break missingId;
      }

      missingView = "weightBottomView";
      View weightBottomView = rootView.findViewById(R.id.weight_bottom_view);
      if (weightBottomView == null) {
        break missingId;
      }

      missingView = "weightGroup";
      LinearLayout weightGroup = rootView.findViewById(R.id.weight_group);
      if (weightGroup == null) {
        break missingId;
      }

      missingView = "weightTimeView";
      TextView weightTimeView = rootView.findViewById(R.id.weight_time_view);
      if (weightTimeView == null) {
        break missingId;
      }

      missingView = "weightTopView";
      TextView weightTopView = rootView.findViewById(R.id.weight_top_view);
      if (weightTopView == null) {
        break missingId;
      }

      missingView = "weightValueView";
      TextView weightValueView = rootView.findViewById(R.id.weight_value_view);
      if (weightValueView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout, and it is
      // reached only after all eighteen lookups succeed.
      return new AdapterDataDetailsLayoutBinding((LinearLayout) rootView, calorieGroup, calorieView,
          figureBottomView, figureGroup, figureTopView, figureValueView, foodValueView, foodView,
          rootView_, sportValueView, sportView, timeGroup, timeView, weightBottomView, weightGroup,
          weightTimeView, weightTopView, weightValueView);
    }
    // For example, if the layout lacked both figure_group and time_group, figureGroup is checked
    // first, so the message reads "Missing required view with ID: figureGroup". The appended text
    // is the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
