/*
 * Gives typed access to the views of R.layout.fragment_thigh_circumference, whose root and
 * container are FrameLayouts. inflate loads the layout and hands its root to bind. bind resolves
 * five views by ID in order and throws, naming the first one that is absent. It uses the same
 * barChart, month_barChart and top_date_change_view IDs as the shoulder width binding. Each lookup
 * searches only under the root given to bind, so the two layouts do not interfere.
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

public final class FragmentThighCircumferenceBinding implements ViewBinding {
  /**
   * A FrameLayout, so getRoot returns a FrameLayout, and bind casts the given view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addThighCircumference;

  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final CustomBarChart monthBarChart;

  /**
   * Declared as FrameLayout, so the view with ID thigh_circumference_container must be a
   * FrameLayout in the XML, or the lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout thighCircumferenceContainer;

  @NonNull
  public final FigureTopChangeView topDateChangeView;

  /**
   * Private; only bind calls it once every view has been found.
   */
  private FragmentThighCircumferenceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addThighCircumference, @NonNull CustomBarChart barChart,
      @NonNull CustomBarChart monthBarChart, @NonNull FrameLayout thighCircumferenceContainer,
      @NonNull FigureTopChangeView topDateChangeView) {
    this.rootView = rootView;
    this.addThighCircumference = addThighCircumference;
    this.barChart = barChart;
    this.monthBarChart = monthBarChart;
    this.thighCircumferenceContainer = thighCircumferenceContainer;
    this.topDateChangeView = topDateChangeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThighCircumferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThighCircumferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_thigh_circumference, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThighCircumferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingName;
    // The scan stops at the first missing view. For example, if barChart is absent, only
    // add_thigh_circumference has been found, and missingName is "barChart".
    missingId: {
      id = R.id.add_thigh_circumference;
      missingName = "addThighCircumference";
      TextView addThighCircumference = rootView.findViewById(id);
      if (addThighCircumference == null) {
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

      id = R.id.thigh_circumference_container;
      missingName = "thighCircumferenceContainer";
      FrameLayout thighCircumferenceContainer = rootView.findViewById(id);
      if (thighCircumferenceContainer == null) {
        break missingId;
      }

      id = R.id.top_date_change_view;
      missingName = "topDateChangeView";
      FigureTopChangeView topDateChangeView = rootView.findViewById(id);
      if (topDateChangeView == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentThighCircumferenceBinding((FrameLayout) rootView, addThighCircumference,
          barChart, monthBarChart, thighCircumferenceContainer, topDateChangeView);
    }
    // missingName is set before every break, so the message names the failed field, e.g. "Missing
    // required view with ID: thighCircumferenceContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
