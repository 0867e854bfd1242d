/*
 * Binds custom_time_picker_layout_1, a LinearLayout root with cancel and confirm TextViews and two
 * CustomNumberPicker children for hour and minutes. Both inflate overloads delegate to bind, which
 * resolves all four children once and keeps them in final fields, so later code reaches the
 * pickers and buttons without further lookups.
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

public final class CustomTimePickerLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  /**
   * The element with this id must be a CustomNumberPicker or a subclass. Otherwise the typed
   * assignment in bind throws a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CustomNumberPicker remindHourPicker;

  @NonNull
  public final CustomNumberPicker remindMinutesPicker;

  private CustomTimePickerLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull CustomNumberPicker remindHourPicker,
      @NonNull CustomNumberPicker remindMinutesPicker) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.remindHourPicker = remindHourPicker;
    this.remindMinutesPicker = remindMinutesPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimePickerLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params during inflation. Attachment is done by addView,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_time_picker_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerLayout1Binding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // missingId is set before every lookup, in the order cancel, confirm, hour, minutes, so a
    // break reports the first absent child. For example, with only remindMinutesPicker missing,
    // the message ends in remindMinutesPicker.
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

      id = R.id.remind_hour_picker;
      missingId = "remindHourPicker";
      CustomNumberPicker remindHourPicker = rootView.findViewById(id);
      if (remindHourPicker == null) {
        break missingId;
      }

      id = R.id.remind_minutes_picker;
      missingId = "remindMinutesPicker";
      CustomNumberPicker remindMinutesPicker = rootView.findViewById(id);
      if (remindMinutesPicker == null) {
        break missingId;
      }

      // Runs only after all four lookups return non-null. The root must be a LinearLayout for the
      // cast.
      return new CustomTimePickerLayout1Binding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          remindHourPicker, remindMinutesPicker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
