/*
 * Gives typed access to the three text views of the food history row layout. inflate builds the
 * view tree from food_history_adapter_layout and calls bind, which looks up the message, time and
 * title views in that order and returns a binding only when all three exist; getRoot hands back
 * the top LinearLayout for use as the row view.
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

public final class FoodHistoryAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private FoodHistoryAdapterLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FoodHistoryAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodHistoryAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the view from the parent's layout
    // parameters while the add happens separately below, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.food_history_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodHistoryAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "messageView";
      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      missingId = "timeView";
      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // Only bind calls the private constructor, and the cast needs the top view of the layout to
      // be a LinearLayout.
      return new FoodHistoryAdapterLayoutBinding((LinearLayout) rootView, messageView, timeView,
          titleView);
    }
    // missingId holds the name of the first lookup that returned null, e.g. "timeView" when
    // time_view is absent, even if title_view is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
