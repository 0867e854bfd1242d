/*
 * Binds the food record history layout, which has a RecyclerView for the data and a TextView for
 * the time. The inflate overloads create the tree and call bind. bind resolves both children in
 * turn and throws if either is missing, then stores them with the LinearLayout root.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityFoodRecordHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataView;

  @NonNull
  public final TextView timeView;

  private ActivityFoodRecordHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. Attaching is done
    // explicitly below, and only when requested.
    View root = inflater.inflate(R.layout.activity_food_record_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodRecordHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is set before each lookup, so the message reports the first view that was not
    // found. If data_view is absent, the message ends in dataView and time_view is never looked
    // up.
    missingId: {
      missingId = "dataView";
      RecyclerView dataView = rootView.findViewById(R.id.data_view);
      if (dataView == null) {
        break missingId;
      }

      missingId = "timeView";
      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown after both lookups have passed.
      return new ActivityFoodRecordHistoryBinding((LinearLayout) rootView, dataView, timeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
