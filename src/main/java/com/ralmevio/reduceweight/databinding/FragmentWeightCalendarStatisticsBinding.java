/*
 * Binds the weight calendar statistics layout: a LinearLayout root with the calendar library's
 * CalendarLayout and CalendarView, a CustomLinearLayout content area, a RecyclerView for records,
 * a FrameLayout for the empty state and a time text view. Both inflate methods inflate the layout
 * and pass its root to bind. bind resolves all six children in a fixed order, building the binding
 * only if every one is found. The binding only stores view references; filling the list or
 * switching between the data and empty views is left to its users.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.CustomLinearLayout;

public final class FragmentWeightCalendarStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentWeightCalendarStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull CustomLinearLayout contentView, @NonNull RecyclerView dataRecyclerView,
      @NonNull FrameLayout noDataView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.contentView = contentView;
    this.dataRecyclerView = dataRecyclerView;
    this.noDataView = noDataView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightCalendarStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightCalendarStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, the view bind searches. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_weight_calendar_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightCalendarStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.calendar_layout;
      missingName = "calendarLayout";
      // The calendar layout is checked first, so a layout missing it reports calendarLayout even
      // if other children are also absent.
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      missingName = "calendarView";
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.content_view;
      missingName = "contentView";
      CustomLinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.data_recycler_view;
      missingName = "dataRecyclerView";
      // The list and the no-data frame are separate required views; both must exist in the layout
      // even if only one is shown at a time.
      RecyclerView dataRecyclerView = rootView.findViewById(id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      missingName = "noDataView";
      // A view of another class under this id would throw ClassCastException at the assignment
      // rather than take the missing-view path.
      FrameLayout noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.time_view;
      missingName = "timeView";
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's top element to
      // be a LinearLayout.
      return new FragmentWeightCalendarStatisticsBinding((LinearLayout) rootView, calendarLayout,
          calendarView, contentView, dataRecyclerView, noDataView, timeView);
    }
    // Example: if content_view is missing, the calendar layout and calendar view lookups succeed,
    // the third breaks out, and the message ends in contentView; the recycler, no-data and time
    // views are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
