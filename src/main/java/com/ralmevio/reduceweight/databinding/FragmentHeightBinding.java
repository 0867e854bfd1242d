/*
 * Inflates or wraps fragment_height and holds its FrameLayout root, an add_height TextView, two
 * CustomBarChart views, a height_container FrameLayout and a FigureTopChangeView. It uses the same
 * ids, field names and view types as FragmentFigureStatisticsBinding and differs only in the
 * layout it inflates. bind resolves every view by id below the root and returns a binding only if
 * all five exist; otherwise it throws, naming the first missing one.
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

public final class FragmentHeightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addHeight;

  @NonNull
  public final CustomBarChart barChart;

  /**
   * A FrameLayout child found by id height_container, separate from the FrameLayout root returned
   * by getRoot.
   */
  @NonNull
  public final FrameLayout heightContainer;

  @NonNull
  public final CustomBarChart monthBarChart;

  @NonNull
  public final FigureTopChangeView topDateChangeView;

  private FragmentHeightBinding(@NonNull FrameLayout rootView, @NonNull TextView addHeight,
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
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached. The flag only controls the later addView call, and a
   * true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeightBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    String missingId;
    // Lookup order is addHeight, barChart, heightContainer, monthBarChart, topDateChangeView. The
    // first null breaks out, so a layout missing only top_date_change_view reports
    // "topDateChangeView" after four successful searches.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentHeightBinding((FrameLayout) rootView, addHeight, barChart, heightContainer,
          monthBarChart, topDateChangeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
