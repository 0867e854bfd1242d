/*
 * Wraps R.layout.fragment_bust, whose root is a FrameLayout, exposing an add view, two
 * CustomBarChart widgets, a container and a FigureTopChangeView. inflate creates the tree and
 * passes it to bind, which looks each child up in a fixed order. bind returns a binding only when
 * all five are present; otherwise it throws, naming the first missing field.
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

public final class FragmentBustBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addBust;

  /**
   * barChart and monthBarChart share one type, so only their ids, R.id.barChart and
   * R.id.month_barChart, tell them apart; the constructor takes them in that order, with
   * bustContainer between.
   */
  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final FrameLayout bustContainer;

  @NonNull
  public final CustomBarChart monthBarChart;

  @NonNull
  public final FigureTopChangeView topDateChangeView;

  private FragmentBustBinding(@NonNull FrameLayout rootView, @NonNull TextView addBust,
      @NonNull CustomBarChart barChart, @NonNull FrameLayout bustContainer,
      @NonNull CustomBarChart monthBarChart, @NonNull FigureTopChangeView topDateChangeView) {
    this.rootView = rootView;
    this.addBust = addBust;
    this.barChart = barChart;
    this.bustContainer = bustContainer;
    this.monthBarChart = monthBarChart;
    this.topDateChangeView = topDateChangeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent afterwards only when attachToParent is true;
   * a true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentBustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBustBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed check breaks out with it.
    int id;
    String missingId;
    missingId: {
      id = R.id.add_bust;
      missingId = "addBust";
      TextView addBust = rootView.findViewById(id);
      if (addBust == null) {
        break missingId;
      }

      id = R.id.barChart;
      missingId = "barChart";
      CustomBarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bust_container;
      missingId = "bustContainer";
      FrameLayout bustContainer = rootView.findViewById(id);
      if (bustContainer == null) {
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

      // Reached only after all five lookups succeed; the root must be a FrameLayout for this cast.
      return new FragmentBustBinding((FrameLayout) rootView, addBust, barChart, bustContainer,
          monthBarChart, topDateChangeView);
    }
    // Reached only through a break, so missingId names the first absent view, for example addBust
    // when R.id.add_bust is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
