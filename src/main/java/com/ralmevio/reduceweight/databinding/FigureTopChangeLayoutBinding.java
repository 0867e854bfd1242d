/*
 * Binds figure_top_change_layout, a LinearLayout root holding three TextViews for month, week and
 * year. Both inflate overloads delegate to bind, which finds each child once and keeps them in
 * final fields alongside the root.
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

public final class FigureTopChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final TextView weekView;

  @NonNull
  public final TextView yearView;

  private FigureTopChangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthView, @NonNull TextView weekView, @NonNull TextView yearView) {
    this.rootView = rootView;
    this.monthView = monthView;
    this.weekView = weekView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FigureTopChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FigureTopChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.figure_top_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FigureTopChangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // Lookups run month, week, year with missingId set before each, so the exception names the
    // earliest absent child. For example, if week and year are both missing, it names weekView.
    missingId: {
      id = R.id.month_view;
      missingId = "monthView";
      TextView monthView = rootView.findViewById(id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.week_view;
      missingId = "weekView";
      TextView weekView = rootView.findViewById(id);
      if (weekView == null) {
        break missingId;
      }

      id = R.id.year_view;
      missingId = "yearView";
      TextView yearView = rootView.findViewById(id);
      if (yearView == null) {
        break missingId;
      }

      // The three TextViews share a type, so the arguments must match the constructor's month,
      // week, year order or the fields would hold the wrong views.
      return new FigureTopChangeLayoutBinding((LinearLayout) rootView, monthView, weekView,
          yearView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
