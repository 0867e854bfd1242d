/*
 * Wraps R.layout.fragment_calf_circumference, rooted in a FrameLayout, into a holder for an add
 * view, a container, two CustomBarChart widgets and a FigureTopChangeView. Inflation always goes
 * through bind, which checks the five ids in sequence. bind either builds the binding from all of
 * them or throws with the field name of the first one absent. The holder carries only these final
 * references.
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

public final class FragmentCalfCircumferenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addCalfCircumference;

  /**
   * barChart and monthBarChart have the same type, so swapping R.id.barChart and
   * R.id.month_barChart, or the constructor arguments, would still compile but exchange the two
   * charts.
   */
  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final FrameLayout calfCircumferenceContainer;

  @NonNull
  public final CustomBarChart monthBarChart;

  @NonNull
  public final FigureTopChangeView topDateChangeView;

  private FragmentCalfCircumferenceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addCalfCircumference, @NonNull CustomBarChart barChart,
      @NonNull FrameLayout calfCircumferenceContainer, @NonNull CustomBarChart monthBarChart,
      @NonNull FigureTopChangeView topDateChangeView) {
    this.rootView = rootView;
    this.addCalfCircumference = addCalfCircumference;
    this.barChart = barChart;
    this.calfCircumferenceContainer = calfCircumferenceContainer;
    this.monthBarChart = monthBarChart;
    this.topDateChangeView = topDateChangeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the caller adds the root
   * itself.
   */
  @NonNull
  public static FragmentCalfCircumferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalfCircumferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added with parent.addView only
    // after inflation, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calf_circumference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalfCircumferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed check breaks out with it.
    int id;
    String missingId;
    missingId: {
      id = R.id.add_calf_circumference;
      missingId = "addCalfCircumference";
      TextView addCalfCircumference = rootView.findViewById(id);
      if (addCalfCircumference == null) {
        break missingId;
      }

      id = R.id.barChart;
      missingId = "barChart";
      CustomBarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.calf_circumference_container;
      missingId = "calfCircumferenceContainer";
      FrameLayout calfCircumferenceContainer = rootView.findViewById(id);
      if (calfCircumferenceContainer == null) {
        break missingId;
      }

      id = R.id.month_barChart;
      missingId = "monthBarChart";
      CustomBarChart monthBarChart = rootView.findViewById(id);
      if (monthBarChart == null) {
        break missingId;
      }

      id = R.id.top_date_change_view;
      missingId = "topDateChangeView";
      FigureTopChangeView topDateChangeView = rootView.findViewById(id);
      if (topDateChangeView == null) {
        break missingId;
      }

      // Runs only when every lookup found a view; the root is cast to FrameLayout here, so another
      // root class throws ClassCastException.
      return new FragmentCalfCircumferenceBinding((FrameLayout) rootView, addCalfCircumference,
          barChart, calfCircumferenceContainer, monthBarChart, topDateChangeView);
    }
    // missingId names the first view not found, such as addCalfCircumference when
    // R.id.add_calf_circumference is missing; later views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
