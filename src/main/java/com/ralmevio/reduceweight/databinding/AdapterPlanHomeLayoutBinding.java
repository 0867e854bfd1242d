/*
 * Gives typed access to the home plan row: check box and button, circle, content group and text,
 * indicator, left title, more button, nested item list, priority marker, progress text, time and
 * tips. Callers obtain an instance through one of the two inflate methods, which both end in bind,
 * or through bind on an existing view. bind resolves all thirteen children once, in a fixed order,
 * and fails fast on the first one absent. Adapters can then read fields directly, including the
 * nested RecyclerView that holds the plan's own items.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class AdapterPlanHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout checkButton;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final TextView leftTitleView;

  @NonNull
  public final FrameLayout moreItemButton;

  @NonNull
  public final RecyclerView planItemRecyclerView;

  @NonNull
  public final View priorityView;

  @NonNull
  public final TextView processView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tipsView;

  /**
   * Private, so the only way to build an instance is bind, which guarantees that every argument
   * was found in the tree and is non-null.
   */
  private AdapterPlanHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkBox, @NonNull LinearLayout checkButton,
      @NonNull ImageView circleView, @NonNull LinearLayout contentGroup,
      @NonNull TextView contentView, @NonNull ImageView indicatorView,
      @NonNull TextView leftTitleView, @NonNull FrameLayout moreItemButton,
      @NonNull RecyclerView planItemRecyclerView, @NonNull View priorityView,
      @NonNull TextView processView, @NonNull TextView timeView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkButton = checkButton;
    this.circleView = circleView;
    this.contentGroup = contentGroup;
    this.contentView = contentView;
    this.indicatorView = indicatorView;
    this.leftTitleView = leftTitleView;
    this.moreItemButton = moreItemButton;
    this.planItemRecyclerView = planItemRecyclerView;
    this.priorityView = priorityView;
    this.processView = processView;
    this.timeView = timeView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlanHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout parameters from a container, which
    // suits callers that attach or measure the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater derive layout parameters from that
    // parent. Adding the view is left to the explicit addView below, so both inflate paths reach
    // bind with the same detached-or-added root.
    View root = inflater.inflate(R.layout.adapter_plan_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the field name in missingId before calling findViewById, and a null result
    // breaks out of the block at once. The lookups run in alphabetical order of field name, so if
    // both time_view and tips_view were absent, the message would name only "timeView".
    missingId: {
      id = R.id.check_box;
      missingId = "checkBox";
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_button;
      missingId = "checkButton";
      LinearLayout checkButton = rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.circle_view;
      missingId = "circleView";
      ImageView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.content_group;
      missingId = "contentGroup";
      LinearLayout contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.content_view;
      missingId = "contentView";
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      missingId = "indicatorView";
      ImageView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.left_title_view;
      missingId = "leftTitleView";
      TextView leftTitleView = rootView.findViewById(id);
      if (leftTitleView == null) {
        break missingId;
      }

      id = R.id.more_item_button;
      missingId = "moreItemButton";
      FrameLayout moreItemButton = rootView.findViewById(id);
      if (moreItemButton == null) {
        break missingId;
      }

      id = R.id.plan_item_recycler_view;
      missingId = "planItemRecyclerView";
      // findViewById searches the root and its descendants. The nested list must therefore sit
      // somewhere inside this row's tree, not in a surrounding screen.
      RecyclerView planItemRecyclerView = rootView.findViewById(id);
      if (planItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.priority_view;
      missingId = "priorityView";
      View priorityView = rootView.findViewById(id);
      if (priorityView == null) {
        break missingId;
      }

      id = R.id.process_view;
      missingId = "processView";
      TextView processView = rootView.findViewById(id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.time_view;
      missingId = "timeView";
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      missingId = "tipsView";
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast requires the layout's
      // outermost element to be a LinearLayout.
      return new AdapterPlanHomeLayoutBinding((LinearLayout) rootView, checkBox, checkButton,
          circleView, contentGroup, contentView, indicatorView, leftTitleView, moreItemButton,
          planItemRecyclerView, priorityView, processView, timeView, tipsView);
    }
    // The only exit for a missing child. A NullPointerException is used so that callers see the
    // failure where the layout and the code disagree, instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
