/*
 * Binds custom_time_picker_layout, a LinearLayout root holding cancel and confirm TextViews plus
 * four CustomNumberPicker children. Two of the pickers are for a rise time and two for a sleep
 * time, each split into hour and minutes. Both inflate overloads funnel into bind, which locates
 * all six children once and keeps them in final fields so later code never repeats the tree
 * search.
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
import com.ralmevio.reduceweight.widget.CustomNumberPicker;

public final class CustomTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  /**
   * All four picker fields must resolve to CustomNumberPicker instances. A different widget under
   * one of these ids throws a ClassCastException inside bind rather than the missing-view
   * exception.
   */
  @NonNull
  public final CustomNumberPicker riseHourView;

  @NonNull
  public final CustomNumberPicker riseMinutesView;

  @NonNull
  public final CustomNumberPicker sleepHourView;

  @NonNull
  public final CustomNumberPicker sleepMinutesView;

  private CustomTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull CustomNumberPicker riseHourView, @NonNull CustomNumberPicker riseMinutesView,
      @NonNull CustomNumberPicker sleepHourView, @NonNull CustomNumberPicker sleepMinutesView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.riseHourView = riseHourView;
    this.riseMinutesView = riseMinutesView;
    this.sleepHourView = sleepHourView;
    this.sleepMinutesView = sleepMinutesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. The explicit addView performs attachment, so
    // attachToParent true demands a non-null parent.
    View root = inflater.inflate(R.layout.custom_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // The six lookups run in field order, and each first assigns missingId, so only the first
    // missing child is named even when later ones are absent too. For example, missing
    // riseMinutesView and sleepHourView gives a message naming riseMinutesView.
    missingId: {
      id = R.id.dialog_cancel;
      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      missingId = "dialogConfirm";
      TextView dialogConfirm = rootView.findViewById(id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.rise_hour_view;
      missingId = "riseHourView";
      CustomNumberPicker riseHourView = rootView.findViewById(id);
      if (riseHourView == null) {
        break missingId;
      }

      id = R.id.rise_minutes_view;
      missingId = "riseMinutesView";
      CustomNumberPicker riseMinutesView = rootView.findViewById(id);
      if (riseMinutesView == null) {
        break missingId;
      }

      id = R.id.sleep_hour_view;
      missingId = "sleepHourView";
      CustomNumberPicker sleepHourView = rootView.findViewById(id);
      if (sleepHourView == null) {
        break missingId;
      }

      id = R.id.sleep_minutes_view;
      missingId = "sleepMinutesView";
      CustomNumberPicker sleepMinutesView = rootView.findViewById(id);
      if (sleepMinutesView == null) {
        break missingId;
      }

      // Reached once every child is found. The arguments follow constructor order, rise before
      // sleep and hour before minutes, so reordering them would silently swap pickers of the same
      // type.
      return new CustomTimePickerLayoutBinding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          riseHourView, riseMinutesView, sleepHourView, sleepMinutesView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
