/*
 * Holds direct references to the root LinearLayout of home_record_line_layout and to six views
 * inside it, so callers can reach them without repeated lookups. Both inflate overloads lead to
 * bind. bind resolves every child by resource ID once, then either builds the holder or throws
 * with the name of the first ID it could not find. The fields are final and set only by the
 * private constructor, so a returned holder keeps pointing at the views of the tree it was bound
 * from.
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

public final class HomeRecordLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeLineGroup;

  @NonNull
  public final TextView lineCompletionDegreeView;

  @NonNull
  public final LinearLayout lineGoalWeightGroup;

  @NonNull
  public final TextView lineGoalWeightView;

  @NonNull
  public final LinearLayout lineStartWeightGroup;

  @NonNull
  public final TextView lineStartWeightView;

  private HomeRecordLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeLineGroup, @NonNull TextView lineCompletionDegreeView,
      @NonNull LinearLayout lineGoalWeightGroup, @NonNull TextView lineGoalWeightView,
      @NonNull LinearLayout lineStartWeightGroup, @NonNull TextView lineStartWeightView) {
    this.rootView = rootView;
    this.homeLineGroup = homeLineGroup;
    this.lineCompletionDegreeView = lineCompletionDegreeView;
    this.lineGoalWeightGroup = lineGoalWeightGroup;
    this.lineGoalWeightView = lineGoalWeightView;
    this.lineStartWeightGroup = lineStartWeightGroup;
    this.lineStartWeightView = lineStartWeightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecordLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives a detached root with no layout params taken from a container, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecordLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit
    // that container. Attaching is always left to the explicit addView below, which is why false
    // is passed here.
    View root = inflater.inflate(R.layout.home_record_line_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecordLineLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores the field name in missingId, so a break leaves the name of the view
    // that failed. Lookups run in field order, so the first absent ID wins: a layout lacking both
    // line_goal_weight_group and line_start_weight_view reports lineGoalWeightGroup.
    missingId: {
      missingId = "homeLineGroup";
      LinearLayout homeLineGroup = rootView.findViewById(R.id.home_line_group);
      if (homeLineGroup == null) {
        break missingId;
      }

      missingId = "lineCompletionDegreeView";
      TextView lineCompletionDegreeView = rootView.findViewById(R.id.line_completion_degree_view);
      if (lineCompletionDegreeView == null) {
        break missingId;
      }

      missingId = "lineGoalWeightGroup";
      LinearLayout lineGoalWeightGroup = rootView.findViewById(R.id.line_goal_weight_group);
      if (lineGoalWeightGroup == null) {
        break missingId;
      }

      missingId = "lineGoalWeightView";
      TextView lineGoalWeightView = rootView.findViewById(R.id.line_goal_weight_view);
      if (lineGoalWeightView == null) {
        break missingId;
      }

      missingId = "lineStartWeightGroup";
      LinearLayout lineStartWeightGroup = rootView.findViewById(R.id.line_start_weight_group);
      if (lineStartWeightGroup == null) {
        break missingId;
      }

      missingId = "lineStartWeightView";
      TextView lineStartWeightView = rootView.findViewById(R.id.line_start_weight_view);
      if (lineStartWeightView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type fails with
      // ClassCastException even if every child ID is present.
      return new HomeRecordLineLayoutBinding((LinearLayout) rootView, homeLineGroup,
          lineCompletionDegreeView, lineGoalWeightGroup, lineGoalWeightView,
          lineStartWeightGroup, lineStartWeightView);
    }
    // This line is reached only through a break, so bind never returns null. For example, a
    // missing line_completion_degree_view gives the message "Missing required view with ID:
    // lineCompletionDegreeView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
