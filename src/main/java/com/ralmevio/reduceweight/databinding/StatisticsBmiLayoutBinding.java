/*
 * Binds the BMI statistics section, giving callers its details button layout, the app's
 * BmiProgressView and the text view for the value. inflate creates the tree, and bind looks up
 * bmi_details_button, bmi_progress and bmi_value_view in that order. bind throws a
 * NullPointerException named after the first one it cannot find.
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
import com.ralmevio.reduceweight.widget.BmiProgressView;

public final class StatisticsBmiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bmiDetailsButton;

  /**
   * The custom BmiProgressView from the app's widget package. The element with bmi_progress has to
   * be that class or a subclass, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final BmiProgressView bmiProgress;

  @NonNull
  public final TextView bmiValueView;

  private StatisticsBmiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bmiDetailsButton, @NonNull BmiProgressView bmiProgress,
      @NonNull TextView bmiValueView) {
    this.rootView = rootView;
    this.bmiDetailsButton = bmiDetailsButton;
    this.bmiProgress = bmiProgress;
    this.bmiValueView = bmiValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsBmiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsBmiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. Attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.statistics_bmi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsBmiLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.bmi_details_button;
      missingId = "bmiDetailsButton";
      LinearLayout bmiDetailsButton = rootView.findViewById(id);
      if (bmiDetailsButton == null) {
        break missingId;
      }

      id = R.id.bmi_progress;
      missingId = "bmiProgress";
      BmiProgressView bmiProgress = rootView.findViewById(id);
      if (bmiProgress == null) {
        break missingId;
      }

      id = R.id.bmi_value_view;
      missingId = "bmiValueView";
      TextView bmiValueView = rootView.findViewById(id);
      if (bmiValueView == null) {
        break missingId;
      }

      // All three lookups passed; casting the root requires it to be a LinearLayout.
      return new StatisticsBmiLayoutBinding((LinearLayout) rootView, bmiDetailsButton, bmiProgress,
          bmiValueView);
    }
    // For example, a tree lacking bmi_value_view gets through two lookups and throws with
    // "bmiValueView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
