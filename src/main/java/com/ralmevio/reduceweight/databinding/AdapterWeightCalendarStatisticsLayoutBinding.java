/*
 * Gives typed access to one row of the weight calendar statistics list: a content group with its
 * text, a left tips icon, a left title and a tips text. The two inflate methods create the layout
 * and pass the root to bind, which can also bind an existing view. bind resolves the five children
 * in order and only then constructs the holder. A missing child ends the call with a
 * NullPointerException naming it, so a holder never carries a null field.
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

public final class AdapterWeightCalendarStatisticsLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the row, returned by getRoot. Unlike the five public child fields, it is
   * not resolved by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView leftTipsView;

  @NonNull
  public final TextView leftTitleView;

  @NonNull
  public final TextView tipsView;

  private AdapterWeightCalendarStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentGroup, @NonNull TextView contentView,
      @NonNull ImageView leftTipsView, @NonNull TextView leftTitleView,
      @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.contentView = contentView;
    this.leftTipsView = leftTipsView;
    this.leftTitleView = leftTitleView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWeightCalendarStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row receives no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWeightCalendarStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // is done separately by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_weight_calendar_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWeightCalendarStatisticsLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block acts as an early exit. Each failed lookup breaks out with missingId still
    // holding that view's name. For example, if left_tips_view is absent, the message becomes
    // "Missing required view with ID: leftTipsView", even though content_group and content_view
    // were found.
    missingId: {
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

      id = R.id.left_tips_view;
      missingId = "leftTipsView";
      ImageView leftTipsView = rootView.findViewById(id);
      if (leftTipsView == null) {
        break missingId;
      }

      id = R.id.left_title_view;
      missingId = "leftTitleView";
      TextView leftTitleView = rootView.findViewById(id);
      if (leftTitleView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      missingId = "tipsView";
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // Every child was found at this point. The outermost element must be a LinearLayout for the
      // cast to succeed.
      return new AdapterWeightCalendarStatisticsLayoutBinding((LinearLayout) rootView, contentGroup,
          contentView, leftTipsView, leftTitleView, tipsView);
    }
    // Shared failure path for all five lookups. The message text comes from whichever name
    // missingId held when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
