/*
 * Binds the figure statistics section, exposing a bar chart and a LinearLayout used as its details
 * button. inflate creates the tree, and bind resolves figure_barChart and then
 * figure_details_button. bind returns an instance only once both are present; otherwise it throws
 * a NullPointerException that names the missing field.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.ralmevio.reduceweight.R;

public final class StatisticsFigureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart figureBarChart;

  @NonNull
  public final LinearLayout figureDetailsButton;

  private StatisticsFigureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart figureBarChart, @NonNull LinearLayout figureDetailsButton) {
    this.rootView = rootView;
    this.figureBarChart = figureBarChart;
    this.figureDetailsButton = figureDetailsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsFigureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsFigureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The addView below attaches when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.statistics_figure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsFigureLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.figure_barChart;
      missingId = "figureBarChart";
      // The assignment to BarChart throws ClassCastException if the element with this id is some
      // other view type.
      BarChart figureBarChart = rootView.findViewById(id);
      if (figureBarChart == null) {
        break missingId;
      }

      id = R.id.figure_details_button;
      missingId = "figureDetailsButton";
      LinearLayout figureDetailsButton = rootView.findViewById(id);
      if (figureDetailsButton == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for the cast.
      return new StatisticsFigureLayoutBinding((LinearLayout) rootView, figureBarChart,
          figureDetailsButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
