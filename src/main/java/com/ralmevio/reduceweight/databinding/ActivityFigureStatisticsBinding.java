/*
 * Wraps the figure statistics layout so that callers reach its tab strip and pager through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by ID and stops at the first one that is absent. bind
 * can also be called on its own for a tree that was inflated elsewhere.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralmevio.reduceweight.R;

public final class ActivityFigureStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout figureTitleView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFigureStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout figureTitleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.figureTitleView = figureTitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFigureStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFigureStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens here instead, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_figure_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFigureStatisticsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its name first, so a break leaves missingId holding the first child that
    // was not found. For example, a layout without view_pager gets past figureTitleView and then
    // throws with the message ending in viewPager.
    missingId: {
      missingId = "figureTitleView";
      TabLayout figureTitleView = rootView.findViewById(R.id.figure_title_view);
      if (figureTitleView == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the outermost element of the layout to be a LinearLayout. Any other root
      // type throws ClassCastException here, after both lookups have succeeded.
      return new ActivityFigureStatisticsBinding((LinearLayout) rootView, figureTitleView,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
