/*
 * Binds the adapter_calories_statistics_layout layout, giving typed access to two inner
 * LinearLayouts, four text views, a ProgressBar and a further LinearLayout with id root_view. The
 * bound root is held in rootLayout because the public name rootView belongs to that inner view,
 * and getRoot returns rootLayout. Both inflate overloads pass the inflated root to bind. bind
 * looks up all eight children in field order and either returns an instance with every field set
 * or throws naming the first missing one.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class AdapterCaloriesStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout calorieDetailsView;

  @NonNull
  public final LinearLayout calorieModeGroup;

  @NonNull
  public final TextView calorieModeView;

  @NonNull
  public final TextView caloriesView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ProgressBar processView;

  @NonNull
  public final TextView proportionView;

  /**
   * findViewById matches the view it starts from as well, so this may be the same object as
   * rootLayout if the root carries root_view.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterCaloriesStatisticsLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout calorieDetailsView, @NonNull LinearLayout calorieModeGroup,
      @NonNull TextView calorieModeView, @NonNull TextView caloriesView,
      @NonNull TextView nameView, @NonNull ProgressBar processView,
      @NonNull TextView proportionView, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.calorieDetailsView = calorieDetailsView;
    this.calorieModeGroup = calorieModeGroup;
    this.calorieModeView = calorieModeView;
    this.caloriesView = caloriesView;
    this.nameView = nameView;
    this.processView = processView;
    this.proportionView = proportionView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterCaloriesStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaloriesStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.adapter_calories_statistics_layout, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaloriesStatisticsLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The first null lookup sets missingId and leaves the block, skipping the remaining lookups.
    // For example, a layout lacking both process_view and proportion_view reports only
    // "processView".
    missingView: {
      LinearLayout calorieDetailsView = rootView.findViewById(R.id.calorie_details_view);
      if (calorieDetailsView == null) {
        missingId = "calorieDetailsView";
        break missingView;
      }

      LinearLayout calorieModeGroup = rootView.findViewById(R.id.calorie_mode_group);
      if (calorieModeGroup == null) {
        missingId = "calorieModeGroup";
        break missingView;
      }

      TextView calorieModeView = rootView.findViewById(R.id.calorie_mode_view);
      if (calorieModeView == null) {
        missingId = "calorieModeView";
        break missingView;
      }

      TextView caloriesView = rootView.findViewById(R.id.calories_view);
      if (caloriesView == null) {
        missingId = "caloriesView";
        break missingView;
      }

      TextView nameView = rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        missingId = "nameView";
        break missingView;
      }

      // Assigned to ProgressBar, so the view with this id must be a ProgressBar, or a
      // ClassCastException arises here.
      ProgressBar processView = rootView.findViewById(R.id.process_view);
      if (processView == null) {
        missingId = "processView";
        break missingView;
      }

      TextView proportionView = rootView.findViewById(R.id.proportion_view);
      if (proportionView == null) {
        missingId = "proportionView";
        break missingView;
      }

      // The underscore keeps this local apart from the parameter rootView; the error message still
      // reads "rootView".
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        missingId = "rootView";
        break missingView;
      }

      // The parameter root, cast to LinearLayout, becomes rootLayout, and rootView_ becomes the
      // public rootView field.
      return new AdapterCaloriesStatisticsLayoutBinding((LinearLayout) rootView, calorieDetailsView,
          calorieModeGroup, calorieModeView, caloriesView, nameView, processView, proportionView,
          rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
