/*
 * Inflates or wraps fragment_hipline and holds its FrameLayout root, a TextView with id
 * add_hipline, two CustomBarChart views, a FrameLayout with id hipline_container and a
 * FigureTopChangeView. The structure matches the height binding, with hipline ids and field names
 * in place of the height ones; barChart, month_barChart and top_date_change_view are shared ids.
 * Both inflate overloads pass through bind, which returns a binding only when every view is found.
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

public final class FragmentHiplineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addHipline;

  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final FrameLayout hiplineContainer;

  @NonNull
  public final CustomBarChart monthBarChart;

  /**
   * Found by id top_date_change_view. It is looked up last, so it is searched only after the other
   * four views are found.
   */
  @NonNull
  public final FigureTopChangeView topDateChangeView;

  private FragmentHiplineBinding(@NonNull FrameLayout rootView, @NonNull TextView addHipline,
      @NonNull CustomBarChart barChart, @NonNull FrameLayout hiplineContainer,
      @NonNull CustomBarChart monthBarChart, @NonNull FigureTopChangeView topDateChangeView) {
    this.rootView = rootView;
    this.addHipline = addHipline;
    this.barChart = barChart;
    this.hiplineContainer = hiplineContainer;
    this.monthBarChart = monthBarChart;
    this.topDateChangeView = topDateChangeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
   * attached.
   */
  @NonNull
  public static FragmentHiplineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hipline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiplineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    String missingId;
    // A missing view leaves missingId at its field name. For example, if hipline_container is
    // absent from the tree, the message is "Missing required view with ID: hiplineContainer".
    missingId: {
      missingId = "addHipline";
      TextView addHipline = rootView.findViewById(R.id.add_hipline);
      if (addHipline == null) {
        break missingId;
      }

      missingId = "barChart";
      CustomBarChart barChart = rootView.findViewById(R.id.barChart);
      if (barChart == null) {
        break missingId;
      }

      missingId = "hiplineContainer";
      FrameLayout hiplineContainer = rootView.findViewById(R.id.hipline_container);
      if (hiplineContainer == null) {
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

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new FragmentHiplineBinding((FrameLayout) rootView, addHipline, barChart,
          hiplineContainer, monthBarChart, topDateChangeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
