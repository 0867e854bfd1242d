/*
 * Gives typed access to the views of R.layout.fragment_shoulder_width, including two
 * CustomBarChart views and a FigureTopChangeView from the app's widget package. inflate loads the
 * layout and hands its root to bind. bind resolves five views by ID in order and throws
 * NullPointerException naming the first absent one. Since the constructor is private, every
 * instance passes that check.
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
import com.ralmevio.reduceweight.widget.CustomBarChart;
import com.ralmevio.reduceweight.widget.FigureTopChangeView;

public final class FragmentShoulderWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addShoulderWidth;

  /**
   * barChart and monthBarChart share the class CustomBarChart and differ only in ID, barChart
   * versus month_barChart. Swapping the IDs in the XML would swap which field each chart lands in,
   * and no error would be raised.
   */
  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final CustomBarChart monthBarChart;

  @NonNull
  public final LinearLayout shoulderWidthContainer;

  @NonNull
  public final FigureTopChangeView topDateChangeView;

  /**
   * Private; only bind calls it.
   */
  private FragmentShoulderWidthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addShoulderWidth, @NonNull CustomBarChart barChart,
      @NonNull CustomBarChart monthBarChart, @NonNull LinearLayout shoulderWidthContainer,
      @NonNull FigureTopChangeView topDateChangeView) {
    this.rootView = rootView;
    this.addShoulderWidth = addShoulderWidth;
    this.barChart = barChart;
    this.monthBarChart = monthBarChart;
    this.shoulderWidthContainer = shoulderWidthContainer;
    this.topDateChangeView = topDateChangeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoulderWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoulderWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is a separate
    // step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shoulder_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoulderWidthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingName;
    // The scan stops at the first missing view. For example, a missing month_barChart stops the
    // scan after barChart and sets missingName to "monthBarChart".
    missingId: {
      id = R.id.add_shoulder_width;
      missingName = "addShoulderWidth";
      TextView addShoulderWidth = rootView.findViewById(id);
      if (addShoulderWidth == null) {
        break missingId;
      }

      id = R.id.barChart;
      missingName = "barChart";
      CustomBarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.month_barChart;
      missingName = "monthBarChart";
      CustomBarChart monthBarChart = rootView.findViewById(id);
      if (monthBarChart == null) {
        break missingId;
      }

      id = R.id.shoulder_width_container;
      missingName = "shoulderWidthContainer";
      LinearLayout shoulderWidthContainer = rootView.findViewById(id);
      if (shoulderWidthContainer == null) {
        break missingId;
      }

      id = R.id.top_date_change_view;
      missingName = "topDateChangeView";
      FigureTopChangeView topDateChangeView = rootView.findViewById(id);
      if (topDateChangeView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FragmentShoulderWidthBinding((LinearLayout) rootView, addShoulderWidth, barChart,
          monthBarChart, shoulderWidthContainer, topDateChangeView);
    }
    // The message carries the field name, e.g. "Missing required view with ID: topDateChangeView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
