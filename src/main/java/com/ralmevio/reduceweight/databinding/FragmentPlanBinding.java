/*
 * Binds a layout rooted at a FrameLayout to six typed references: a calendar layout, a calendar
 * view, a CustomLinearLayout, a RecyclerView, a FrameLayout and a TextView. Callers either inflate
 * through one of the two inflate methods or pass an already inflated tree to bind. Both paths end
 * in bind, which resolves the children in a fixed order and either returns a fully populated
 * holder or throws before any instance exists. The references are final, so one binding stays tied
 * to one view tree.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.CustomLinearLayout;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private FragmentPlanBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    // Attaching here rather than through the inflater keeps inflate returning the layout's own
    // root, which bind needs. With a true flag and a null parent, this call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Holds the field name of the first child that findViewById could not locate; every path that
    // leaves the labeled block by break assigns it first.
    String id;
    missingId: {
      CalendarLayout calendarLayout = rootView.findViewById(R.id.calendar_layout);
      if (calendarLayout == null) {
        id = "calendarLayout";
        break missingId;
      }

      CalendarView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        id = "calendarView";
        break missingId;
      }

      CustomLinearLayout contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        id = "contentView";
        break missingId;
      }

      RecyclerView dataRecyclerView = rootView.findViewById(R.id.data_recycler_view);
      if (dataRecyclerView == null) {
        id = "dataRecyclerView";
        break missingId;
      }

      FrameLayout noDataView = rootView.findViewById(R.id.no_data_view);
      if (noDataView == null) {
        id = "noDataView";
        break missingId;
      }

      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        id = "timeView";
        break missingId;
      }

      // The cast assumes the given root is a FrameLayout. A tree whose root is another type passes
      // all six lookups and then fails here with a ClassCastException.
      return new FragmentPlanBinding((FrameLayout) rootView, calendarLayout, calendarView,
          contentView, dataRecyclerView, noDataView, timeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
