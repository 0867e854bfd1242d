/*
 * Holds direct references to the calendar-day layout's text view and check image so callers skip
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, which resolves
 * the children by id in a fixed order. bind also works on a tree inflated elsewhere.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class LayoutCalendarDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendarTv;

  @NonNull
  public final ImageView checkIv;

  private LayoutCalendarDayBinding(@NonNull RelativeLayout rootView, @NonNull TextView calendarTv,
      @NonNull ImageView checkIv) {
    this.rootView = rootView;
    this.calendarTv = calendarTv;
    this.checkIv = checkIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout parameters, but attaching is done by the addView
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDayBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    // A break skips the return and lands on the throw, with missingId naming the first view that
    // was not found.
    missingId: {
      id = R.id.calendar_tv;
      missingId = "calendarTv";
      TextView calendarTv = rootView.findViewById(id);
      if (calendarTv == null) {
        break missingId;
      }

      id = R.id.check_iv;
      missingId = "checkIv";
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutCalendarDayBinding((RelativeLayout) rootView, calendarTv, checkIv);
    }
    // For example, a tree with the text view but no check_iv ends here with "Missing required view
    // with ID: checkIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
