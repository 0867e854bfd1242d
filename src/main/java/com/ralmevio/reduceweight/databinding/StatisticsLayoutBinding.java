/*
 * Inflates or wraps the statistics_layout view tree and keeps non-null references to its twelve
 * id-bearing child views as fields, so callers skip repeated findViewById calls. Both inflate
 * overloads end in bind, which does every lookup once and either builds the binding or throws. The
 * constructor is private, so bind is the only way an instance comes to exist. Fields are final and
 * set once, and the root must be a LinearLayout because bind casts it to one.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class StatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTitleView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView dayAverage;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final TextView maxTitleView;

  @NonNull
  public final TextView maxView;

  @NonNull
  public final TextView minTitleView;

  @NonNull
  public final TextView minView;

  @NonNull
  public final FrameLayout nextTimeButton;

  @NonNull
  public final FrameLayout previousTimeButton;

  @NonNull
  public final TextView rangeView;

  @NonNull
  public final TextView timeScopeView;

  private StatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeTitleView, @NonNull TextView changeView,
      @NonNull TextView dayAverage, @NonNull TextView dayView, @NonNull TextView maxTitleView,
      @NonNull TextView maxView, @NonNull TextView minTitleView, @NonNull TextView minView,
      @NonNull FrameLayout nextTimeButton, @NonNull FrameLayout previousTimeButton,
      @NonNull TextView rangeView, @NonNull TextView timeScopeView) {
    this.rootView = rootView;
    this.changeTitleView = changeTitleView;
    this.changeView = changeView;
    this.dayAverage = dayAverage;
    this.dayView = dayView;
    this.maxTitleView = maxTitleView;
    this.maxView = maxView;
    this.minTitleView = minTitleView;
    this.minView = minView;
    this.nextTimeButton = nextTimeButton;
    this.previousTimeButton = previousTimeButton;
    this.rangeView = rangeView;
    this.timeScopeView = timeScopeView;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the root gets no layout params from
   * a container.
   */
  @NonNull
  public static StatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static StatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching stays
    // false here and is done below, so bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order with findViewById, which searches rootView and its
   * descendants. The first null result breaks out of the labelled block to the throw, so only one
   * missing view is reported even when several are absent. For example, if change_title_view
   * exists but change_view does not, name is "changeView" at the break and the message reads
   * "Missing required view with ID: changeView".
   */
  @NonNull
  public static StatisticsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, name holds the field it was meant for.
    int id;
    String name;
    missingId: {
      name = "changeTitleView";
      id = R.id.change_title_view;
      TextView changeTitleView = rootView.findViewById(id);
      if (changeTitleView == null) {
        break missingId;
      }

      name = "changeView";
      id = R.id.change_view;
      TextView changeView = rootView.findViewById(id);
      if (changeView == null) {
        break missingId;
      }

      name = "dayAverage";
      id = R.id.day_average;
      TextView dayAverage = rootView.findViewById(id);
      if (dayAverage == null) {
        break missingId;
      }

      name = "dayView";
      id = R.id.day_view;
      TextView dayView = rootView.findViewById(id);
      if (dayView == null) {
        break missingId;
      }

      name = "maxTitleView";
      id = R.id.max_title_view;
      TextView maxTitleView = rootView.findViewById(id);
      if (maxTitleView == null) {
        break missingId;
      }

      name = "maxView";
      id = R.id.max_view;
      TextView maxView = rootView.findViewById(id);
      if (maxView == null) {
        break missingId;
      }

      name = "minTitleView";
      id = R.id.min_title_view;
      TextView minTitleView = rootView.findViewById(id);
      if (minTitleView == null) {
        break missingId;
      }

      name = "minView";
      id = R.id.min_view;
      TextView minView = rootView.findViewById(id);
      if (minView == null) {
        break missingId;
      }

      name = "nextTimeButton";
      id = R.id.next_time_button;
      FrameLayout nextTimeButton = rootView.findViewById(id);
      if (nextTimeButton == null) {
        break missingId;
      }

      name = "previousTimeButton";
      id = R.id.previous_time_button;
      FrameLayout previousTimeButton = rootView.findViewById(id);
      if (previousTimeButton == null) {
        break missingId;
      }

      name = "rangeView";
      id = R.id.range_view;
      TextView rangeView = rootView.findViewById(id);
      if (rangeView == null) {
        break missingId;
      }

      name = "timeScopeView";
      id = R.id.time_scope_view;
      TextView timeScopeView = rootView.findViewById(id);
      if (timeScopeView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new StatisticsLayoutBinding((LinearLayout) rootView, changeTitleView, changeView,
          dayAverage, dayView, maxTitleView, maxView, minTitleView, minView, nextTimeButton,
          previousTimeButton, rangeView, timeScopeView);
    }
    // Runs only after a break, so name holds the field whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
