/*
 * Binds the water screen layout, whose CoordinatorLayout root must contain a view with the
 * coordinator id. The inflate methods inflate the layout and call bind, which checks that single
 * child and stores both references.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentWaterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  private FragmentWaterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root for bind. The parent only informs
    // layout params unless attachToParent is true, which also needs it non-null.
    View root = inflater.inflate(R.layout.fragment_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, so this lookup is satisfied by the root when the
    // root carries the coordinator id. When nothing matches, the message ends in coordinator.
    CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
    if (coordinator == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("coordinator"));
    }

    // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
    return new FragmentWaterBinding((CoordinatorLayout) rootView, coordinator);
  }
}
