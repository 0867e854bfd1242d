/*
 * Binds figure_overview_adapter_layout, a LinearLayout root holding a name TextView and a value
 * TextView. Both inflate overloads end in bind, which looks each child up once and wraps both with
 * the root in final fields.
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

public final class FigureOverviewAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView figureNameView;

  @NonNull
  public final TextView figureValueView;

  private FigureOverviewAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView figureNameView, @NonNull TextView figureValueView) {
    this.rootView = rootView;
    this.figureNameView = figureNameView;
    this.figureValueView = figureValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FigureOverviewAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FigureOverviewAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is left to addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.figure_overview_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FigureOverviewAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // missingId is assigned before each lookup, name first and then value, so a break reports the
    // first missing child. If neither exists, the message names figureNameView.
    missingId: {
      id = R.id.figure_name_view;
      missingId = "figureNameView";
      TextView figureNameView = rootView.findViewById(id);
      if (figureNameView == null) {
        break missingId;
      }

      id = R.id.figure_value_view;
      missingId = "figureValueView";
      TextView figureValueView = rootView.findViewById(id);
      if (figureValueView == null) {
        break missingId;
      }

      // Both children are TextViews, so the argument order alone decides which field gets which
      // view.
      return new FigureOverviewAdapterLayoutBinding((LinearLayout) rootView, figureNameView,
          figureValueView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
