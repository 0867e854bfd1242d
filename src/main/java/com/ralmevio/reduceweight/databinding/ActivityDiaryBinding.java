/*
 * Binds the activity_diary layout, whose root is a FrameLayout, to typed fields for eight required
 * views, including CalendarLayout and CalendarView from the com.haibin.calendarview library and a
 * CustomLinearLayout. Inflation through either inflate overload ends in bind, which finds each
 * view by id in declaration order and returns a binding only when every lookup succeeds. The first
 * missing view instead causes a NullPointerException carrying its field name. Any change to the
 * layout's ids or view types must therefore be matched here.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.CustomLinearLayout;

public final class ActivityDiaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and handed out only by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addNewButton;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CustomLinearLayout contentView;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final FrameLayout noDataView;

  @NonNull
  public final TextView timeView;

  /**
   * Private constructor: bind is the only way to build an instance, so every field is non-null
   * once one exists.
   */
  private ActivityDiaryBinding(@NonNull FrameLayout rootView, @NonNull ImageView addNewButton,
      @NonNull ImageView backView, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull CustomLinearLayout contentView,
      @NonNull RecyclerView dataRecyclerView, @NonNull FrameLayout noDataView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.addNewButton = addNewButton;
    this.backView = backView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.contentView = contentView;
    this.dataRecyclerView = dataRecyclerView;
    this.noDataView = noDataView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root's layout params are not generated from any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root; when attachToParent is
    // true the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the exception message.
    String missingId;
    // The labelled block lets any failed lookup break straight to the throw below with missingId
    // already naming that view, skipping the remaining lookups and the constructor.
    missingId: {
      missingId = "addNewButton";
      ImageView addNewButton = rootView.findViewById(R.id.add_new_button);
      if (addNewButton == null) {
        break missingId;
      }

      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "calendarLayout";
      CalendarLayout calendarLayout = rootView.findViewById(R.id.calendar_layout);
      if (calendarLayout == null) {
        break missingId;
      }

      missingId = "calendarView";
      // The result is assigned to a CalendarView variable; if the view with this id has another
      // type, a ClassCastException is thrown instead of the missing-view exception.
      CalendarView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      missingId = "contentView";
      CustomLinearLayout contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      missingId = "dataRecyclerView";
      RecyclerView dataRecyclerView = rootView.findViewById(R.id.data_recycler_view);
      if (dataRecyclerView == null) {
        break missingId;
      }

      missingId = "noDataView";
      FrameLayout noDataView = rootView.findViewById(R.id.no_data_view);
      if (noDataView == null) {
        break missingId;
      }

      missingId = "timeView";
      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        break missingId;
      }

      // Reached only after all eight views were found; casting rootView to FrameLayout means bind
      // must be given a FrameLayout, such as this layout's root.
      return new ActivityDiaryBinding((FrameLayout) rootView, addNewButton, backView,
          calendarLayout, calendarView, contentView, dataRecyclerView, noDataView, timeView);
    }
    // For example, with no_data_view absent but all earlier views present, missingId is
    // "noDataView" and the message reads "Missing required view with ID: noDataView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
