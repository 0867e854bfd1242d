/*
 * Binds the waist screen layout, with a FrameLayout root, an add text view, a day and a month
 * CustomBarChart, a FigureTopChangeView and a FrameLayout waist container. Either inflate method
 * inflates the layout and passes the root to bind, and bind fills the five final fields after
 * confirming each child exists. The ids for the charts and the top view are the same names the
 * upper-arm binding looks up, so both layouts must define them.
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

public final class FragmentWaistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addWaist;

  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final CustomBarChart monthBarChart;

  @NonNull
  public final FigureTopChangeView topDateChangeView;

  @NonNull
  public final FrameLayout waistContainer;

  private FragmentWaistBinding(@NonNull FrameLayout rootView, @NonNull TextView addWaist,
      @NonNull CustomBarChart barChart, @NonNull CustomBarChart monthBarChart,
      @NonNull FigureTopChangeView topDateChangeView, @NonNull FrameLayout waistContainer) {
    this.rootView = rootView;
    this.addWaist = addWaist;
    this.barChart = barChart;
    this.monthBarChart = monthBarChart;
    this.topDateChangeView = topDateChangeView;
    this.waistContainer = waistContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so nothing is added to any hierarchy here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the waist layout's root itself, which is what
    // bind expects. A caller asking to attach must supply a parent, or addView throws on null.
    View root = inflater.inflate(R.layout.fragment_waist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaistBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.add_waist;
      missingName = "addWaist";
      TextView addWaist = rootView.findViewById(id);
      if (addWaist == null) {
        break missingId;
      }

      id = R.id.barChart;
      missingName = "barChart";
      // Each lookup runs only if the previous one succeeded; a wrong view class under an id fails
      // with ClassCastException at this assignment, not with the missing-view message.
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

      id = R.id.top_date_change_view;
      missingName = "topDateChangeView";
      FigureTopChangeView topDateChangeView = rootView.findViewById(id);
      if (topDateChangeView == null) {
        break missingId;
      }

      id = R.id.waist_container;
      missingName = "waistContainer";
      // The container is searched last, so its absence is reported only when the four earlier
      // children are all present.
      FrameLayout waistContainer = rootView.findViewById(id);
      if (waistContainer == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new FragmentWaistBinding((FrameLayout) rootView, addWaist, barChart, monthBarChart,
          topDateChangeView, waistContainer);
    }
    // Example: without add_waist the first lookup breaks out immediately and the message ends in
    // addWaist, so none of the charts are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
