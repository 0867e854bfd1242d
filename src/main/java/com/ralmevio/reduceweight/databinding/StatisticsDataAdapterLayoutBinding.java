/*
 * Binds the statistics data item layout, exposing its message, time and title text views through
 * final fields. inflate creates the tree, optionally under a parent. bind resolves message_view,
 * time_view and title_view in order and returns an instance only when all three are found.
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

public final class StatisticsDataAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private StatisticsDataAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageView, @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsDataAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsDataAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters while attaching is left to addView. addView runs
    // only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.statistics_data_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsDataAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    // A null result from any lookup breaks here, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.message_view;
      missingId = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.time_view;
      missingId = "timeView";
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new StatisticsDataAdapterLayoutBinding((LinearLayout) rootView, messageView, timeView,
          titleView);
    }
    // If only time_view is missing, message_view passes, the second lookup breaks and the message
    // ends in "timeView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
