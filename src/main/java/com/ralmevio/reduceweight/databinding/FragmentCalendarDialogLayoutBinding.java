/*
 * Wraps R.layout.fragment_calendar_dialog_layout, a LinearLayout holding a CalendarLayout and a
 * CalendarView from the com.haibin.calendarview library plus three TextViews. The inflate
 * overloads build the tree and call bind, which resolves the five children in declared order. bind
 * throws a NullPointerException naming the first one absent, so a returned binding never carries a
 * null field.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ralmevio.reduceweight.R;

public final class FragmentCalendarDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both calendar types come from the imported library, so bind needs those exact classes at
   * R.id.calendar_layout and R.id.calendarView; another view class there fails with
   * ClassCastException.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView dateView;

  /**
   * Reached only from bind. The three TextView parameters follow each other, so their order must
   * match the call there.
   */
  private FragmentCalendarDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView dateView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and, only when attachToParent is true, adds the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_calendar_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed check breaks out with it.
    int id;
    String missingId;
    missingId: {
      id = R.id.calendar_layout;
      missingId = "calendarLayout";
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      missingId = "calendarView";
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.date_view;
      missingId = "dateView";
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      // Reached only after all five views were found; rootView itself must be a LinearLayout or
      // this cast throws.
      return new FragmentCalendarDialogLayoutBinding((LinearLayout) rootView, calendarLayout,
          calendarView, cancelButton, confirmButton, dateView);
    }
    // Only a break gets here. missingId holds the name recorded just before the failed lookup,
    // e.g. dateView if only R.id.date_view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
