/*
 * Binds the add-food dialog layout: a LinearLayout root holding cancel and save text views, food
 * name and calorie texts, a CustomRulerView, a title, a unit text and a value text. Both inflate
 * methods inflate the layout and pass the root to bind. bind checks the eight children in a fixed
 * order, stopping at the first missing one with an exception that names it. A successful bind
 * yields a binding whose fields are fixed references, so callers read and update those views
 * through the fields without repeated lookups.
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
import com.ralmevio.reduceweight.widget.CustomRulerView;

public final class FramentAddFoodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogView;

  @NonNull
  public final TextView foodCalorieView;

  @NonNull
  public final TextView foodNameView;

  @NonNull
  public final CustomRulerView rulerView;

  @NonNull
  public final TextView saveDialogView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView valueView;

  private FramentAddFoodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogView, @NonNull TextView foodCalorieView,
      @NonNull TextView foodNameView, @NonNull CustomRulerView rulerView,
      @NonNull TextView saveDialogView, @NonNull TextView titleView, @NonNull TextView unitView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.cancelDialogView = cancelDialogView;
    this.foodCalorieView = foodCalorieView;
    this.foodNameView = foodNameView;
    this.rulerView = rulerView;
    this.saveDialogView = saveDialogView;
    this.titleView = titleView;
    this.unitView = unitView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentAddFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attaching, so the caller must add the returned root to a container or
    // dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentAddFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes inflate return this layout's root, which bind needs. The parent, if
    // any, only shapes layout params, and asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frament_add_food_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentAddFoodLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.cancel_dialog_view;
      missingName = "cancelDialogView";
      // Cancel is searched first, so a layout missing several views reports cancelDialogView
      // whenever that one is among them.
      TextView cancelDialogView = rootView.findViewById(id);
      if (cancelDialogView == null) {
        break missingId;
      }

      id = R.id.food_calorie_view;
      missingName = "foodCalorieView";
      TextView foodCalorieView = rootView.findViewById(id);
      if (foodCalorieView == null) {
        break missingId;
      }

      id = R.id.food_name_view;
      missingName = "foodNameView";
      TextView foodNameView = rootView.findViewById(id);
      if (foodNameView == null) {
        break missingId;
      }

      id = R.id.ruler_view;
      missingName = "rulerView";
      // The ruler is the only child of a custom class; a plain view under ruler_view would throw
      // ClassCastException on assignment rather than reach the null check.
      CustomRulerView rulerView = rootView.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.save_dialog_view;
      missingName = "saveDialogView";
      TextView saveDialogView = rootView.findViewById(id);
      if (saveDialogView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingName = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unit_view;
      missingName = "unitView";
      // Unit and value are looked up last; their absence is reported only when the six views
      // before them are present.
      TextView unitView = rootView.findViewById(id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.value_view;
      missingName = "valueView";
      TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      // All eight lookups must succeed to reach this, and the cast assumes a LinearLayout root, or
      // it throws ClassCastException.
      return new FramentAddFoodLayoutBinding((LinearLayout) rootView, cancelDialogView,
          foodCalorieView, foodNameView, rulerView, saveDialogView, titleView, unitView, valueView);
    }
    // Example: with food_name_view missing, the cancel and calorie lookups succeed, the third
    // breaks out, and the message ends in foodNameView; the ruler, save, title, unit and value
    // views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
