/*
 * Inflates or wraps the statistics_newest_weight_layout view tree and holds non-null references to
 * ten of its views: three LinearLayout groups, three plain View fields, and four TextViews. Both
 * inflate overloads finish by calling bind, which performs every lookup and either returns a fully
 * filled binding or throws NullPointerException naming the first missing field. The private
 * constructor means bind is the only source of instances. All fields are final, and bind requires
 * the root to be a LinearLayout.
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

public final class StatisticsNewestWeightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currentWeightProgressGroup;

  /**
   * Declared as plain View, so any widget type carrying this id satisfies the lookup; the same
   * holds for the other two progress views.
   */
  @NonNull
  public final View currentWeightProgressView;

  @NonNull
  public final TextView currentWeightView;

  @NonNull
  public final LinearLayout goalWeightProgressGroup;

  @NonNull
  public final View goalWeightProgressView;

  @NonNull
  public final TextView goalWeightView;

  @NonNull
  public final LinearLayout startWeightProgressGroup;

  @NonNull
  public final View startWeightProgressView;

  @NonNull
  public final TextView startWeightView;

  @NonNull
  public final TextView weightCompleteView;

  /**
   * Called only from bind once every lookup has returned non-null.
   */
  private StatisticsNewestWeightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentWeightProgressGroup,
      @NonNull View currentWeightProgressView, @NonNull TextView currentWeightView,
      @NonNull LinearLayout goalWeightProgressGroup, @NonNull View goalWeightProgressView,
      @NonNull TextView goalWeightView, @NonNull LinearLayout startWeightProgressGroup,
      @NonNull View startWeightProgressView, @NonNull TextView startWeightView,
      @NonNull TextView weightCompleteView) {
    this.rootView = rootView;
    this.currentWeightProgressGroup = currentWeightProgressGroup;
    this.currentWeightProgressView = currentWeightProgressView;
    this.currentWeightView = currentWeightView;
    this.goalWeightProgressGroup = goalWeightProgressGroup;
    this.goalWeightProgressView = goalWeightProgressView;
    this.goalWeightView = goalWeightView;
    this.startWeightProgressGroup = startWeightProgressGroup;
    this.startWeightProgressView = startWeightProgressView;
    this.startWeightView = startWeightView;
    this.weightCompleteView = weightCompleteView;
  }

  /**
   * Returns the root typed as LinearLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent-derived layout params.
   */
  @NonNull
  public static StatisticsNewestWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing true for attachToParent must also pass a non-null parent, because addView is
   * called on it without a check.
   */
  @NonNull
  public static StatisticsNewestWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself; a true value
    // would return parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.statistics_newest_weight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids one after another; each null result jumps past the return to the throw with
   * name still set to that field. With the three current_weight views present but
   * goal_weight_progress_group absent, the fourth check fails and the exception names
   * "goalWeightProgressGroup", whatever follows it.
   */
  @NonNull
  public static StatisticsNewestWeightLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, name holds the field it was meant for.
    int id;
    String name;
    missingId: {
      name = "currentWeightProgressGroup";
      id = R.id.current_weight_progress_group;
      LinearLayout currentWeightProgressGroup = rootView.findViewById(id);
      if (currentWeightProgressGroup == null) {
        break missingId;
      }

      name = "currentWeightProgressView";
      id = R.id.current_weight_progress_view;
      View currentWeightProgressView = rootView.findViewById(id);
      if (currentWeightProgressView == null) {
        break missingId;
      }

      name = "currentWeightView";
      id = R.id.current_weight_view;
      TextView currentWeightView = rootView.findViewById(id);
      if (currentWeightView == null) {
        break missingId;
      }

      name = "goalWeightProgressGroup";
      id = R.id.goal_weight_progress_group;
      LinearLayout goalWeightProgressGroup = rootView.findViewById(id);
      if (goalWeightProgressGroup == null) {
        break missingId;
      }

      name = "goalWeightProgressView";
      id = R.id.goal_weight_progress_view;
      View goalWeightProgressView = rootView.findViewById(id);
      if (goalWeightProgressView == null) {
        break missingId;
      }

      name = "goalWeightView";
      id = R.id.goal_weight_view;
      TextView goalWeightView = rootView.findViewById(id);
      if (goalWeightView == null) {
        break missingId;
      }

      name = "startWeightProgressGroup";
      id = R.id.start_weight_progress_group;
      LinearLayout startWeightProgressGroup = rootView.findViewById(id);
      if (startWeightProgressGroup == null) {
        break missingId;
      }

      name = "startWeightProgressView";
      id = R.id.start_weight_progress_view;
      View startWeightProgressView = rootView.findViewById(id);
      if (startWeightProgressView == null) {
        break missingId;
      }

      name = "startWeightView";
      id = R.id.start_weight_view;
      TextView startWeightView = rootView.findViewById(id);
      if (startWeightView == null) {
        break missingId;
      }

      name = "weightCompleteView";
      id = R.id.weight_complete_view;
      TextView weightCompleteView = rootView.findViewById(id);
      if (weightCompleteView == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new StatisticsNewestWeightLayoutBinding((LinearLayout) rootView,
          currentWeightProgressGroup, currentWeightProgressView, currentWeightView,
          goalWeightProgressGroup, goalWeightProgressView, goalWeightView,
          startWeightProgressGroup, startWeightProgressView, startWeightView, weightCompleteView);
    }
    // Reached only through a break, never after a full run.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
