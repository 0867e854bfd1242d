/*
 * Binds the water layout's done and goal text views to final fields so callers can set them
 * without searching the tree. Inflating and binding share one path: inflate creates the tree, then
 * bind looks up done_tv before goal_tv and stops at the first one absent.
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

public final class LayoutWaterMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final TextView goalTv;

  private LayoutWaterMiddleBinding(@NonNull LinearLayout rootView, @NonNull TextView doneTv,
      @NonNull TextView goalTv) {
    this.rootView = rootView;
    this.doneTv = doneTv;
    this.goalTv = goalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_water_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterMiddleBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    // The labeled block lets either null check jump straight to the throw below.
    missingId: {
      id = R.id.done_tv;
      missingId = "doneTv";
      TextView doneTv = rootView.findViewById(id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.goal_tv;
      missingId = "goalTv";
      TextView goalTv = rootView.findViewById(id);
      if (goalTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout or the cast
      // fails.
      return new LayoutWaterMiddleBinding((LinearLayout) rootView, doneTv, goalTv);
    }
    // If done_tv is found but goal_tv is not, the message ends in "goalTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
