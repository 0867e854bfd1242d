/*
 * Holds the two child views of the activity_statistics layout, a RecyclerView and a TextView,
 * under a LinearLayout root. inflate builds the layout and calls bind, which looks up both views
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataView;

  @NonNull
  public final TextView timeView;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters; attaching is done below. parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Lookups run in field order. If data_view is absent, the message ends in "dataView" and
    // time_view is never searched for.
    missingId: {
      missingId = "dataView";
      RecyclerView dataView = (RecyclerView) rootView.findViewById(R.id.data_view);
      if (dataView == null) {
        break missingId;
      }

      missingId = "timeView";
      TextView timeView = (TextView) rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ActivityStatisticsBinding((LinearLayout) rootView, dataView, timeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
