/*
 * Binds the upper-arm screen layout, whose FrameLayout root holds an add text view, two
 * CustomBarChart charts, a FigureTopChangeView and an inner FrameLayout container. The inflate
 * overloads inflate the layout and route its root through bind, which checks five required
 * children in order and stores them as final fields. A layout missing any of them fails at bind
 * time with an exception naming the field, instead of failing later when a field is used.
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

public final class FragmentUpperArmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addUpperArm;

  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final CustomBarChart monthBarChart;

  @NonNull
  public final FigureTopChangeView topDateChangeView;

  @NonNull
  public final FrameLayout upperArmContainer;

  private FragmentUpperArmBinding(@NonNull FrameLayout rootView, @NonNull TextView addUpperArm,
      @NonNull CustomBarChart barChart, @NonNull CustomBarChart monthBarChart,
      @NonNull FigureTopChangeView topDateChangeView, @NonNull FrameLayout upperArmContainer) {
    this.rootView = rootView;
    this.addUpperArm = addUpperArm;
    this.barChart = barChart;
    this.monthBarChart = monthBarChart;
    this.topDateChangeView = topDateChangeView;
    this.upperArmContainer = upperArmContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpperArmBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived layout params; callers place it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpperArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root for bind. Attaching is done
    // only on request below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upper_arm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpperArmBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.add_upper_arm;
      missingName = "addUpperArm";
      TextView addUpperArm = rootView.findViewById(id);
      if (addUpperArm == null) {
        break missingId;
      }

      id = R.id.barChart;
      missingName = "barChart";
      // The two charts share a type, so bind can only tell them apart by id: each field gets
      // whichever CustomBarChart carries barChart or month_barChart.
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

      id = R.id.upper_arm_container;
      missingName = "upperArmContainer";
      // findViewById also tests the view it is called on, so this lookup would return the root
      // itself if the root carried the upper_arm_container id.
      FrameLayout upperArmContainer = rootView.findViewById(id);
      if (upperArmContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a layout with another top element throws
      // ClassCastException after all lookups pass.
      return new FragmentUpperArmBinding((FrameLayout) rootView, addUpperArm, barChart,
          monthBarChart, topDateChangeView, upperArmContainer);
    }
    // Example: a layout lacking top_date_change_view passes the first three lookups and reports
    // topDateChangeView; the container lookup is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
