/*
 * Binds the weight details layout, with a FrameLayout root holding an add text view, two
 * CustomBarChart charts, a FrameLayout container under the thigh_circumference_container id and a
 * FigureTopChangeView. The inflate methods inflate the layout and hand the root to bind, which
 * stores the five children as final fields once each is found. The chart and top view ids match
 * those the upper-arm and waist bindings use, so those three layouts must all define them.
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

public final class FragmentWeightDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addWeight;

  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final CustomBarChart monthBarChart;

  @NonNull
  public final FrameLayout thighCircumferenceContainer;

  @NonNull
  public final FigureTopChangeView topDateChangeView;

  private FragmentWeightDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addWeight, @NonNull CustomBarChart barChart,
      @NonNull CustomBarChart monthBarChart,
      @NonNull FrameLayout thighCircumferenceContainer,
      @NonNull FigureTopChangeView topDateChangeView) {
    this.rootView = rootView;
    this.addWeight = addWeight;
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
  public static FragmentWeightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent is given, and nothing is attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on the false argument; the manual
    // addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.add_weight;
      missingName = "addWeight";
      TextView addWeight = rootView.findViewById(id);
      if (addWeight == null) {
        break missingId;
      }

      id = R.id.barChart;
      missingName = "barChart";
      // Like the other lookups, this returns null for a missing id, which leads to the break, but
      // throws ClassCastException if the id names a non-chart view.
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
      // The container is looked up by thigh_circumference_container, so the weight layout must
      // declare that id for bind to succeed.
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

      // The FrameLayout cast runs only after every child was found; another root type throws here.
      return new FragmentWeightDetailsBinding((FrameLayout) rootView, addWeight, barChart,
          monthBarChart, thighCircumferenceContainer, topDateChangeView);
    }
    // Example: a layout without top_date_change_view passes the first four lookups, since that id
    // is checked last, and the message ends in topDateChangeView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
