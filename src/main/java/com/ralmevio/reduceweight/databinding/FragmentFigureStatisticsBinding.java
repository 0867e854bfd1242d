/*
 * Inflates or wraps the fragment_figure_statistics layout and holds its FrameLayout root plus five
 * child views: a TextView, two CustomBarChart instances, a FrameLayout container and a
 * FigureTopChangeView. Both inflate overloads route through bind, which looks up each view by id
 * under the root. bind either builds the binding with all five views or throws naming the first
 * one not found. Fields are final and set once in the private constructor, so a binding stays tied
 * to one inflated view tree.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.CustomBarChart;
import com.ralmevio.reduceweight.widget.FigureTopChangeView;

public final class FragmentFigureStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addHeight;

  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final FrameLayout heightContainer;

  /**
   * barChart and monthBarChart share the CustomBarChart type but come from distinct ids, barChart
   * and month_barChart.
   */
  @NonNull
  public final CustomBarChart monthBarChart;

  @NonNull
  public final FigureTopChangeView topDateChangeView;

  private FragmentFigureStatisticsBinding(@NonNull FrameLayout rootView, @NonNull TextView addHeight,
      @NonNull CustomBarChart barChart, @NonNull FrameLayout heightContainer,
      @NonNull CustomBarChart monthBarChart, @NonNull FigureTopChangeView topDateChangeView) {
    this.rootView = rootView;
    this.addHeight = addHeight;
    this.barChart = barChart;
    this.heightContainer = heightContainer;
    this.monthBarChart = monthBarChart;
    this.topDateChangeView = topDateChangeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFigureStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. It is passed to inflate for layout
   * parameters, while attaching is done separately through addView.
   */
  @NonNull
  public static FragmentFigureStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_figure_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFigureStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    String missingId;
    // Lookups run in field-name order and the block is left at the first null, so later views are
    // never searched; if both barChart and monthBarChart are absent, the message names barChart.
    missingId: {
      missingId = "addHeight";
      TextView addHeight = rootView.findViewById(R.id.add_height);
      if (addHeight == null) {
        break missingId;
      }

      missingId = "barChart";
      CustomBarChart barChart = rootView.findViewById(R.id.barChart);
      if (barChart == null) {
        break missingId;
      }

      missingId = "heightContainer";
      FrameLayout heightContainer = rootView.findViewById(R.id.height_container);
      if (heightContainer == null) {
        break missingId;
      }

      missingId = "monthBarChart";
      CustomBarChart monthBarChart = rootView.findViewById(R.id.month_barChart);
      if (monthBarChart == null) {
        break missingId;
      }

      missingId = "topDateChangeView";
      FigureTopChangeView topDateChangeView = rootView.findViewById(R.id.top_date_change_view);
      if (topDateChangeView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top view is
      // another type.
      return new FragmentFigureStatisticsBinding((FrameLayout) rootView, addHeight, barChart,
          heightContainer, monthBarChart, topDateChangeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
