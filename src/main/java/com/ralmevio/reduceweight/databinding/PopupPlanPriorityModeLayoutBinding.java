/*
 * Wraps the plan priority mode popup layout, whose only exposed view is its root LinearLayout.
 * inflate builds the tree and bind wraps it with no child lookups, so the only checks are the null
 * test and the cast.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class PopupPlanPriorityModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupPlanPriorityModeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlanPriorityModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlanPriorityModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_plan_priority_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlanPriorityModeLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else rejects a null root, and casting null would just pass it
    // through. This test throws with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupPlanPriorityModeLayoutBinding((LinearLayout) rootView);
  }
}
