/*
 * Gives typed access to the views of the add-figure layout: a CustomFigureView named ruler from
 * the app's widget package, plus six TextViews for the cancel and confirm buttons, date, value,
 * title and unit. inflate builds the tree from fragment_add_figure and calls bind, which looks up
 * the seven children in order and constructs the binding only if every one exists; getRoot returns
 * the top LinearLayout.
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

public final class FragmentAddFigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView figureValueView;

  /**
   * An app-defined view type; the lookup at R.id.ruler must find a CustomFigureView or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomFigureView ruler;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  private FragmentAddFigureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView dateView, @NonNull TextView figureValueView,
      @NonNull CustomFigureView ruler, @NonNull TextView titleView, @NonNull TextView unitView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dateView = dateView;
    this.figureValueView = figureValueView;
    this.ruler = ruler;
    this.titleView = titleView;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the following addView attaches instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFigureBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Order matters only for the message: the first null lookup in this sequence is the one named.
    missingId: {
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "dateView";
      TextView dateView = rootView.findViewById(R.id.date_view);
      if (dateView == null) {
        break missingId;
      }

      missingId = "figureValueView";
      TextView figureValueView = rootView.findViewById(R.id.figure_value_view);
      if (figureValueView == null) {
        break missingId;
      }

      missingId = "ruler";
      CustomFigureView ruler = rootView.findViewById(R.id.ruler);
      if (ruler == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "unitView";
      TextView unitView = rootView.findViewById(R.id.unit_view);
      if (unitView == null) {
        break missingId;
      }

      // The cast needs the top view of fragment_add_figure to be a LinearLayout.
      return new FragmentAddFigureBinding((LinearLayout) rootView, cancelButton, confirmButton,
          dateView, figureValueView, ruler, titleView, unitView);
    }
    // For a layout with no ruler the message ends in "ruler"; the name is the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
