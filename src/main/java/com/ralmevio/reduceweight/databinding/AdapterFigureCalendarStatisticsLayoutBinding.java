/*
 * Binds a LinearLayout row with a content group, a content text view and a left title text view,
 * all required. Views reach the binding either through inflate, which builds the layout and calls
 * bind, or through bind on an existing tree. The private constructor runs only after every child
 * lookup succeeds.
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

public final class AdapterFigureCalendarStatisticsLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView leftTitleView;

  private AdapterFigureCalendarStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentGroup, @NonNull TextView contentView,
      @NonNull TextView leftTitleView) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.contentView = contentView;
    this.leftTitleView = leftTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFigureCalendarStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFigureCalendarStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the view is added
    // below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.adapter_figure_calendar_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFigureCalendarStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingView;
    // If content_view and left_title_view are both absent, contentView is tested first, so the
    // thrown message names contentView.
    missingId: {
      missingView = "contentGroup";
      LinearLayout contentGroup = rootView.findViewById(R.id.content_group);
      if (contentGroup == null) {
        break missingId;
      }

      missingView = "contentView";
      TextView contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      missingView = "leftTitleView";
      TextView leftTitleView = rootView.findViewById(R.id.left_title_view);
      if (leftTitleView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new AdapterFigureCalendarStatisticsLayoutBinding((LinearLayout) rootView, contentGroup,
          contentView, leftTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
