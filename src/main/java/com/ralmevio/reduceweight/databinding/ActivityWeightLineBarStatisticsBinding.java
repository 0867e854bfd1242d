/*
 * Holds typed references to the widgets of the activity_weight_line_bar_statistics layout: a back
 * image, a WeightLineChartView, a top frame and eight text views. Both inflate overloads funnel
 * into bind, which looks up all ten children in a fixed order. It either returns an instance with
 * every field set or throws, so a held instance never has a null field. The fields are final and
 * are assigned once in the private constructor.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.WeightLineChartView;

public final class ActivityWeightLineBarStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView currentWeightView;

  @NonNull
  public final TextView goalWeightView;

  @NonNull
  public final WeightLineChartView lineBarView;

  @NonNull
  public final TextView maxWeightView;

  @NonNull
  public final TextView minWeightView;

  @NonNull
  public final TextView recordDaysView;

  @NonNull
  public final TextView startWeightView;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView unitView;

  private ActivityWeightLineBarStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView currentWeightView,
      @NonNull TextView goalWeightView, @NonNull WeightLineChartView lineBarView,
      @NonNull TextView maxWeightView, @NonNull TextView minWeightView,
      @NonNull TextView recordDaysView, @NonNull TextView startWeightView,
      @NonNull FrameLayout topView, @NonNull TextView unitView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.currentWeightView = currentWeightView;
    this.goalWeightView = goalWeightView;
    this.lineBarView = lineBarView;
    this.maxWeightView = maxWeightView;
    this.minWeightView = minWeightView;
    this.recordDaysView = recordDaysView;
    this.startWeightView = startWeightView;
    this.topView = topView;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is returned
   * detached.
   */
  @NonNull
  public static ActivityWeightLineBarStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightLineBarStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // parameters from the parent. The call still returns the inflated root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_weight_line_bar_statistics, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightLineBarStatisticsBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null sets missingId to that field's name and jumps
    // to the throw, skipping the rest. For example, if R.id.line_bar_view is absent the message
    // ends in "lineBarView", whatever else is missing after it.
    missingView: {
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        missingId = "backButton";
        break missingView;
      }

      TextView currentWeightView = rootView.findViewById(R.id.current_weight_view);
      if (currentWeightView == null) {
        missingId = "currentWeightView";
        break missingView;
      }

      TextView goalWeightView = rootView.findViewById(R.id.goal_weight_view);
      if (goalWeightView == null) {
        missingId = "goalWeightView";
        break missingView;
      }

      // The result is assigned to WeightLineChartView, so the view with this id must be of that
      // type, or a ClassCastException arises here.
      WeightLineChartView lineBarView = rootView.findViewById(R.id.line_bar_view);
      if (lineBarView == null) {
        missingId = "lineBarView";
        break missingView;
      }

      TextView maxWeightView = rootView.findViewById(R.id.max_weight_view);
      if (maxWeightView == null) {
        missingId = "maxWeightView";
        break missingView;
      }

      TextView minWeightView = rootView.findViewById(R.id.min_weight_view);
      if (minWeightView == null) {
        missingId = "minWeightView";
        break missingView;
      }

      TextView recordDaysView = rootView.findViewById(R.id.record_days_view);
      if (recordDaysView == null) {
        missingId = "recordDaysView";
        break missingView;
      }

      TextView startWeightView = rootView.findViewById(R.id.start_weight_view);
      if (startWeightView == null) {
        missingId = "startWeightView";
        break missingView;
      }

      FrameLayout topView = rootView.findViewById(R.id.top_view);
      if (topView == null) {
        missingId = "topView";
        break missingView;
      }

      TextView unitView = rootView.findViewById(R.id.unit_view);
      if (unitView == null) {
        missingId = "unitView";
        break missingView;
      }

      // The root view passed in must itself be a LinearLayout for this cast to succeed.
      return new ActivityWeightLineBarStatisticsBinding((LinearLayout) rootView, backButton,
          currentWeightView, goalWeightView, lineBarView, maxWeightView, minWeightView,
          recordDaysView, startWeightView, topView, unitView);
    }
    // Only reachable through a break, by which point missingId has always been assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
