/*
 * Gives typed access to the calendar day legend: a legend layout and seven text views numbered 1
 * to 7. The inflate methods produce the tree and pass its root to bind, which may also wrap an
 * existing view. bind resolves the eight children once, in order, and returns a holder only when
 * all are present. Here the id names and the field names match exactly, so the name in a
 * missing-view message is also the resource id.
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

public final class CalendarDayLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container found under the legendLayout id, distinct from the outer root held in rootView.
   */
  @NonNull
  public final LinearLayout legendLayout;

  /**
   * The seven legend texts are separate fields, not an array, so callers address each one by its
   * number.
   */
  @NonNull
  public final TextView legendText1;

  @NonNull
  public final TextView legendText2;

  @NonNull
  public final TextView legendText3;

  @NonNull
  public final TextView legendText4;

  @NonNull
  public final TextView legendText5;

  @NonNull
  public final TextView legendText6;

  @NonNull
  public final TextView legendText7;

  private CalendarDayLegendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legendLayout, @NonNull TextView legendText1,
      @NonNull TextView legendText2, @NonNull TextView legendText3, @NonNull TextView legendText4,
      @NonNull TextView legendText5, @NonNull TextView legendText6, @NonNull TextView legendText7) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
    this.legendText1 = legendText1;
    this.legendText2 = legendText2;
    this.legendText3 = legendText3;
    this.legendText4 = legendText4;
    this.legendText5 = legendText5;
    this.legendText6 = legendText6;
    this.legendText7 = legendText7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent define layout parameters.
    // Attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.calendar_day_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run from legendLayout through legendText7, setting missingId before each one. The
    // first null result breaks out, so if legendText4 and legendText6 were both absent, only
    // "legendText4" would be reported and the last three would not be searched.
    missingId: {
      id = R.id.legendLayout;
      missingId = "legendLayout";
      LinearLayout legendLayout = rootView.findViewById(id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.legendText1;
      missingId = "legendText1";
      TextView legendText1 = rootView.findViewById(id);
      if (legendText1 == null) {
        break missingId;
      }

      id = R.id.legendText2;
      missingId = "legendText2";
      TextView legendText2 = rootView.findViewById(id);
      if (legendText2 == null) {
        break missingId;
      }

      id = R.id.legendText3;
      missingId = "legendText3";
      TextView legendText3 = rootView.findViewById(id);
      if (legendText3 == null) {
        break missingId;
      }

      id = R.id.legendText4;
      missingId = "legendText4";
      TextView legendText4 = rootView.findViewById(id);
      if (legendText4 == null) {
        break missingId;
      }

      id = R.id.legendText5;
      missingId = "legendText5";
      TextView legendText5 = rootView.findViewById(id);
      if (legendText5 == null) {
        break missingId;
      }

      id = R.id.legendText6;
      missingId = "legendText6";
      TextView legendText6 = rootView.findViewById(id);
      if (legendText6 == null) {
        break missingId;
      }

      id = R.id.legendText7;
      missingId = "legendText7";
      TextView legendText7 = rootView.findViewById(id);
      if (legendText7 == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The outermost element must be a LinearLayout
      // for this cast to succeed.
      return new CalendarDayLegendBinding((LinearLayout) rootView, legendLayout, legendText1,
          legendText2, legendText3, legendText4, legendText5, legendText6, legendText7);
    }
    // Single failure exit for the eight lookups. The message is "Missing required view with ID: "
    // followed by whatever missingId held at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
