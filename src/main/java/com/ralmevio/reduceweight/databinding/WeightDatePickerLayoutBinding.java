/*
 * Inflates or wraps the weight_date_picker_layout view tree and keeps non-null references to ten
 * views: six com.contrarywind WheelView instances, two TextViews, and two LinearLayout groups. Its
 * fields, ids and lookup order match TimePickerLayoutBinding exactly; only the layout resource
 * that inflate uses is different. Each inflate overload calls bind, which finds each view once and
 * either builds the binding or throws NullPointerException naming the first missing field.
 * Instances come only from bind, and the root must be a LinearLayout.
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

import com.contrarywind.view.WheelView;
import com.ralmevio.reduceweight.R;

public final class WeightDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout datePickerGroup;

  @NonNull
  public final WheelView day;

  @NonNull
  public final TextView dialogCancelButton;

  @NonNull
  public final TextView dialogConfirmButton;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Called only by bind, after every argument has been null-checked.
   */
  private WeightDatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout datePickerGroup, @NonNull WheelView day,
      @NonNull TextView dialogCancelButton, @NonNull TextView dialogConfirmButton,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.datePickerGroup = datePickerGroup;
    this.day = day;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogConfirmButton = dialogConfirmButton;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives an unattached root with no parent-derived layout params.
   */
  @NonNull
  public static WeightDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since parent.addView is called
   * without a check.
   */
  @NonNull
  public static WeightDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // needs; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.weight_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same R.id values as TimePickerLayoutBinding.bind, so it accepts any
   * LinearLayout-rooted tree holding those ten ids, whatever layout it came from. Lookups run in
   * field order and break at the first null. If year is the only missing view, nine lookups pass
   * and the message ends in "year".
   */
  @NonNull
  public static WeightDatePickerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, name holds the field it was meant for.
    int id;
    String name;
    missingId: {
      name = "datePickerGroup";
      id = R.id.date_picker_group;
      LinearLayout datePickerGroup = rootView.findViewById(id);
      if (datePickerGroup == null) {
        break missingId;
      }

      name = "day";
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      name = "dialogCancelButton";
      id = R.id.dialog_cancel_button;
      TextView dialogCancelButton = rootView.findViewById(id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      name = "dialogConfirmButton";
      id = R.id.dialog_confirm_button;
      TextView dialogConfirmButton = rootView.findViewById(id);
      if (dialogConfirmButton == null) {
        break missingId;
      }

      name = "hour";
      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      name = "min";
      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      name = "month";
      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      name = "second";
      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      name = "timepicker";
      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      name = "year";
      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new WeightDatePickerLayoutBinding((LinearLayout) rootView, datePickerGroup, day,
          dialogCancelButton, dialogConfirmButton, hour, min, month, second, timepicker, year);
    }
    // Entered only through a break, with name set to the field that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
