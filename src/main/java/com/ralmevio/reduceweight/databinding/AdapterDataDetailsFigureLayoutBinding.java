/*
 * Binds the adapter_data_details_figure_layout layout, exposing a bottom view, two figure text
 * views and a time text. Both inflate overloads feed the inflated root to bind. bind finds each
 * child once and returns an instance with every field set, or throws naming the first missing
 * child.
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

public final class AdapterDataDetailsFigureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with id figure_bottom_view satisfies the lookup.
   */
  @NonNull
  public final View figureBottomView;

  @NonNull
  public final TextView figureTopView;

  @NonNull
  public final TextView figureValueView;

  @NonNull
  public final TextView timeView;

  private AdapterDataDetailsFigureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View figureBottomView, @NonNull TextView figureTopView,
      @NonNull TextView figureValueView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.figureBottomView = figureBottomView;
    this.figureTopView = figureTopView;
    this.figureValueView = figureValueView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataDetailsFigureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataDetailsFigureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root, not parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_data_details_figure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataDetailsFigureLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The first failed lookup stores its field name and breaks to the throw below. Later children
    // are not checked, so the message names one missing view even when several are absent.
    missingView: {
      View figureBottomView = rootView.findViewById(R.id.figure_bottom_view);
      if (figureBottomView == null) {
        missingId = "figureBottomView";
        break missingView;
      }

      TextView figureTopView = rootView.findViewById(R.id.figure_top_view);
      if (figureTopView == null) {
        missingId = "figureTopView";
        break missingView;
      }

      TextView figureValueView = rootView.findViewById(R.id.figure_value_view);
      if (figureValueView == null) {
        missingId = "figureValueView";
        break missingView;
      }

      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        missingId = "timeView";
        break missingView;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterDataDetailsFigureLayoutBinding((LinearLayout) rootView, figureBottomView,
          figureTopView, figureValueView, timeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
