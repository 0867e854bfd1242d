/*
 * Gathers the views of the all-weight statistics section: a bar chart, a time scope label, the
 * max, min and times text views, and two LinearLayouts named as a details button and a details
 * text group. Callers inflate it or bind an existing tree. bind resolves the seven views in
 * declaration order and stops at the first missing one. Each field is final and set only after all
 * lookups pass, so a returned instance never holds a null view.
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

import com.github.mikephil.charting.charts.BarChart;
import com.ralmevio.reduceweight.R;

public final class StatisticsAllWeightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id barChart, which keeps the camel-case spelling of the field itself.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView timeScopeView;

  @NonNull
  public final LinearLayout weightDetailsButton;

  @NonNull
  public final LinearLayout weightDetailsTextGroup;

  @NonNull
  public final TextView weightMaxView;

  @NonNull
  public final TextView weightMinView;

  @NonNull
  public final TextView weightTimesView;

  private StatisticsAllWeightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull TextView timeScopeView,
      @NonNull LinearLayout weightDetailsButton, @NonNull LinearLayout weightDetailsTextGroup,
      @NonNull TextView weightMaxView, @NonNull TextView weightMinView,
      @NonNull TextView weightTimesView) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.timeScopeView = timeScopeView;
    this.weightDetailsButton = weightDetailsButton;
    this.weightDetailsTextGroup = weightDetailsTextGroup;
    this.weightMaxView = weightMaxView;
    this.weightMinView = weightMinView;
    this.weightTimesView = weightTimesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsAllWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsAllWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation sees the parent for layout parameters but never attaches. Attaching is the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.statistics_all_weight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsAllWeightLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    // Every lookup sets id and missingId before searching, so a break leaves missingId on the view
    // that was not found.
    missingId: {
      id = R.id.barChart;
      missingId = "barChart";
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.time_scope_view;
      missingId = "timeScopeView";
      TextView timeScopeView = rootView.findViewById(id);
      if (timeScopeView == null) {
        break missingId;
      }

      id = R.id.weight_details_button;
      missingId = "weightDetailsButton";
      // Typed as LinearLayout; if the element with this id is another type, the assignment throws
      // ClassCastException.
      LinearLayout weightDetailsButton = rootView.findViewById(id);
      if (weightDetailsButton == null) {
        break missingId;
      }

      id = R.id.weight_details_text_group;
      missingId = "weightDetailsTextGroup";
      LinearLayout weightDetailsTextGroup = rootView.findViewById(id);
      if (weightDetailsTextGroup == null) {
        break missingId;
      }

      id = R.id.weight_max_view;
      missingId = "weightMaxView";
      TextView weightMaxView = rootView.findViewById(id);
      if (weightMaxView == null) {
        break missingId;
      }

      id = R.id.weight_min_view;
      missingId = "weightMinView";
      TextView weightMinView = rootView.findViewById(id);
      if (weightMinView == null) {
        break missingId;
      }

      id = R.id.weight_times_view;
      missingId = "weightTimesView";
      TextView weightTimesView = rootView.findViewById(id);
      if (weightTimesView == null) {
        break missingId;
      }

      // All seven views were found; the root cast requires a LinearLayout.
      return new StatisticsAllWeightLayoutBinding((LinearLayout) rootView, barChart, timeScopeView,
          weightDetailsButton, weightDetailsTextGroup, weightMaxView, weightMinView,
          weightTimesView);
    }
    // With weight_min_view absent, five lookups succeed, the sixth breaks, and the message ends in
    // "weightMinView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
