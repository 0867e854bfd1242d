/*
 * Binds the top section of the user fragment, whose root is a LinearLayout, to its max and min
 * weight labels, record-days label, head icon, user name label and the user top group. inflate
 * creates the view tree and passes it to bind, which looks up the six views by id in a fixed
 * order. The result is either a binding with every field set or a NullPointerException naming the
 * first view that was not found.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class UserFragmentTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxWeightView;

  @NonNull
  public final TextView minWeightView;

  @NonNull
  public final TextView recordDaysView;

  @NonNull
  public final ImageView userHeadIcon;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final LinearLayout userTopGroup;

  /**
   * Private, so callers get instances only through bind or inflate, where every view has already
   * been checked for null.
   */
  private UserFragmentTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maxWeightView, @NonNull TextView minWeightView,
      @NonNull TextView recordDaysView, @NonNull ImageView userHeadIcon,
      @NonNull TextView userNameView, @NonNull LinearLayout userTopGroup) {
    this.rootView = rootView;
    this.maxWeightView = maxWeightView;
    this.minWeightView = minWeightView;
    this.recordDaysView = recordDaysView;
    this.userHeadIcon = userHeadIcon;
    this.userNameView = userNameView;
    this.userTopGroup = userTopGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater without attaching; addView attaches only
    // when attachToParent is true, and a null parent then cannot be used.
    View root = inflater.inflate(R.layout.user_fragment_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentTopLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records the field name before calling findViewById, and the labelled break skips
    // the return, so the throw below reports that name. For example, a missing user_head_icon
    // gives "Missing required view with ID: userHeadIcon", and the name and group lookups are
    // skipped.
    missingId: {
      missingId = "maxWeightView";
      TextView maxWeightView = rootView.findViewById(R.id.max_weight_view);
      if (maxWeightView == null) {
        break missingId;
      }

      missingId = "minWeightView";
      TextView minWeightView = rootView.findViewById(R.id.min_weight_view);
      if (minWeightView == null) {
        break missingId;
      }

      missingId = "recordDaysView";
      TextView recordDaysView = rootView.findViewById(R.id.record_days_view);
      if (recordDaysView == null) {
        break missingId;
      }

      missingId = "userHeadIcon";
      ImageView userHeadIcon = rootView.findViewById(R.id.user_head_icon);
      if (userHeadIcon == null) {
        break missingId;
      }

      missingId = "userNameView";
      TextView userNameView = rootView.findViewById(R.id.user_name_view);
      if (userNameView == null) {
        break missingId;
      }

      missingId = "userTopGroup";
      LinearLayout userTopGroup = rootView.findViewById(R.id.user_top_group);
      if (userTopGroup == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new UserFragmentTopLayoutBinding((LinearLayout) rootView, maxWeightView, minWeightView,
          recordDaysView, userHeadIcon, userNameView, userTopGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
