/*
 * Holds typed references for the fragment_second_lead_dialog layout under a LinearLayout root:
 * three CustomFigureView widgets, three value TextViews, and next and previous text buttons.
 * Either inflate overload builds the tree and hands it to bind. bind looks up the eight children
 * in field order, throws at the first absent one, and otherwise returns a binding whose fields
 * never change. An ID name can map to a different widget type here than in
 * FragmentSecondLeadBinding, because each binding searches only its own root.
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

/**
 * The binding only holds references; it sets no listeners and keeps no values, so any coordination
 * between these fields happens in the code that holds it.
 */
public final class FragmentSecondLeadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalWeightValueView;

  @NonNull
  public final CustomFigureView goalWeightView;

  @NonNull
  public final TextView heightValueView;

  @NonNull
  public final CustomFigureView heightView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final TextView startWeightValueView;

  @NonNull
  public final CustomFigureView startWeightView;

  /**
   * Private, so that only bind can create instances, after its null checks. The argument order
   * must match the call at the end of bind.
   */
  private FragmentSecondLeadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalWeightValueView, @NonNull CustomFigureView goalWeightView,
      @NonNull TextView heightValueView, @NonNull CustomFigureView heightView,
      @NonNull TextView nextButton, @NonNull TextView previousButton,
      @NonNull TextView startWeightValueView, @NonNull CustomFigureView startWeightView) {
    this.rootView = rootView;
    this.goalWeightValueView = goalWeightValueView;
    this.goalWeightView = goalWeightView;
    this.heightValueView = heightValueView;
    this.heightView = heightView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.startWeightValueView = startWeightValueView;
    this.startWeightView = startWeightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondLeadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondLeadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_second_lead_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondLeadDialogBinding bind(@NonNull View rootView) {
    String id;
    // Lookups proceed goal, height, the two buttons, then start weight. When several children are
    // missing, only the first in this order is named.
    missingId: {
      TextView goalWeightValueView = rootView.findViewById(R.id.goal_weight_value_view);
      if (goalWeightValueView == null) {
        id = "goalWeightValueView";
        break missingId;
      }

      // goal_weight_view must resolve to a CustomFigureView here, whereas
      // FragmentSecondLeadBinding reads the same ID as a LinearLayout. There is no clash, because
      // each bind searches only the tree it is given.
      CustomFigureView goalWeightView = rootView.findViewById(R.id.goal_weight_view);
      if (goalWeightView == null) {
        id = "goalWeightView";
        break missingId;
      }

      TextView heightValueView = rootView.findViewById(R.id.height_value_view);
      if (heightValueView == null) {
        id = "heightValueView";
        break missingId;
      }

      CustomFigureView heightView = rootView.findViewById(R.id.height_view);
      if (heightView == null) {
        id = "heightView";
        break missingId;
      }

      TextView nextButton = rootView.findViewById(R.id.next_button);
      if (nextButton == null) {
        id = "nextButton";
        break missingId;
      }

      TextView previousButton = rootView.findViewById(R.id.previous_button);
      if (previousButton == null) {
        id = "previousButton";
        break missingId;
      }

      TextView startWeightValueView = rootView.findViewById(R.id.start_weight_value_view);
      if (startWeightValueView == null) {
        id = "startWeightValueView";
        break missingId;
      }

      CustomFigureView startWeightView = rootView.findViewById(R.id.start_weight_view);
      if (startWeightView == null) {
        id = "startWeightView";
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the tree; otherwise ClassCastException is
      // thrown after all eight lookups have succeeded.
      return new FragmentSecondLeadDialogBinding((LinearLayout) rootView, goalWeightValueView,
          goalWeightView, heightValueView, heightView, nextButton, previousButton,
          startWeightValueView, startWeightView);
    }
    // Example: if previous_button is absent, five lookups pass, the sixth breaks out, and the
    // message ends in previousButton.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
