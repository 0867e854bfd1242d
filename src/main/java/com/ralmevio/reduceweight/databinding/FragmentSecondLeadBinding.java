/*
 * Binds the fragment_second_lead layout to typed fields under a LinearLayout root: two
 * LinearLayout rows, a CustomFigureView and four TextViews. Creation goes through inflate or
 * straight through bind. bind runs one lookup per field, in field order, and either returns a
 * binding with every reference set or throws on the first absent child. The object holds
 * references only, so callers read and update the views themselves through the fields and getRoot.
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
import com.ralmevio.reduceweight.widget.CustomFigureView;

public final class FragmentSecondLeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalWeightValueView;

  @NonNull
  public final LinearLayout goalWeightView;

  @NonNull
  public final CustomFigureView heightRulerView;

  @NonNull
  public final TextView heightValueView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView startWeightValueView;

  @NonNull
  public final LinearLayout startWeightView;

  /**
   * Stores the looked-up views exactly as given. It performs no checks itself and relies on bind
   * having already rejected nulls.
   */
  private FragmentSecondLeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalWeightValueView, @NonNull LinearLayout goalWeightView,
      @NonNull CustomFigureView heightRulerView, @NonNull TextView heightValueView,
      @NonNull TextView saveButton, @NonNull TextView startWeightValueView,
      @NonNull LinearLayout startWeightView) {
    this.rootView = rootView;
    this.goalWeightValueView = goalWeightValueView;
    this.goalWeightView = goalWeightView;
    this.heightRulerView = heightRulerView;
    this.heightValueView = heightValueView;
    this.saveButton = saveButton;
    this.startWeightValueView = startWeightValueView;
    this.startWeightView = startWeightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller then places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the inflater returns the layout's root. With
    // true it would return parent, and bind would look up children under the container instead.
    View root = inflater.inflate(R.layout.fragment_second_lead, parent, false);
    // Attaching after inflation gives the same end result as inflating attached, while keeping the
    // return value as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondLeadBinding bind(@NonNull View rootView) {
    String id;
    // The labeled block lets every lookup share one throw: each failed check records its field
    // name and breaks out, skipping the constructor call.
    missingId: {
      TextView goalWeightValueView = rootView.findViewById(R.id.goal_weight_value_view);
      if (goalWeightValueView == null) {
        id = "goalWeightValueView";
        break missingId;
      }

      LinearLayout goalWeightView = rootView.findViewById(R.id.goal_weight_view);
      if (goalWeightView == null) {
        id = "goalWeightView";
        break missingId;
      }

      // The assignment casts to CustomFigureView, so a height_ruler_view of another type throws
      // ClassCastException here rather than reaching the null check.
      CustomFigureView heightRulerView = rootView.findViewById(R.id.height_ruler_view);
      if (heightRulerView == null) {
        id = "heightRulerView";
        break missingId;
      }

      TextView heightValueView = rootView.findViewById(R.id.height_value_view);
      if (heightValueView == null) {
        id = "heightValueView";
        break missingId;
      }

      TextView saveButton = rootView.findViewById(R.id.save_button);
      if (saveButton == null) {
        id = "saveButton";
        break missingId;
      }

      TextView startWeightValueView = rootView.findViewById(R.id.start_weight_value_view);
      if (startWeightValueView == null) {
        id = "startWeightValueView";
        break missingId;
      }

      LinearLayout startWeightView = rootView.findViewById(R.id.start_weight_view);
      if (startWeightView == null) {
        id = "startWeightView";
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout, matching the type of
      // the rootView field.
      return new FragmentSecondLeadBinding((LinearLayout) rootView, goalWeightValueView,
          goalWeightView, heightRulerView, heightValueView, saveButton, startWeightValueView,
          startWeightView);
    }
    // Example: a tree with every child except start_weight_view passes six checks and ends here
    // with "Missing required view with ID: startWeightView".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
