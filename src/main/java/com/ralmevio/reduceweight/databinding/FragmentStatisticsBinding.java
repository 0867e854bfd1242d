/*
 * Builds the statistics screen binding mostly from nested bindings. Four of its five fields wrap
 * included sub-layouts, each built by that sub-layout's own bind, and one is a plain TextView.
 * inflate loads R.layout.fragment_statistics and passes the root to bind. bind finds each include
 * view by ID and binds it before moving on to the next lookup. A failure can therefore come either
 * from this class's own check or from inside one of the nested binds.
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

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Group field is a binding object built from the included view with the matching ID, not
   * the View itself.
   */
  @NonNull
  public final StatisticsBmiLayoutBinding bmiGroup;

  @NonNull
  public final StatisticsFigureLayoutBinding figureStatisticsGroup;

  @NonNull
  public final TextView statisticsTitleView;

  @NonNull
  public final StatisticsNewestWeightLayoutBinding weightNewestGroup;

  @NonNull
  public final StatisticsAllWeightLayoutBinding weightStatisticsGroup;

  /**
   * Private; bind is the only caller, after all lookups and nested binds have succeeded.
   */
  private FragmentStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull StatisticsBmiLayoutBinding bmiGroup,
      @NonNull StatisticsFigureLayoutBinding figureStatisticsGroup,
      @NonNull TextView statisticsTitleView,
      @NonNull StatisticsNewestWeightLayoutBinding weightNewestGroup,
      @NonNull StatisticsAllWeightLayoutBinding weightStatisticsGroup) {
    this.rootView = rootView;
    this.bmiGroup = bmiGroup;
    this.figureStatisticsGroup = figureStatisticsGroup;
    this.statisticsTitleView = statisticsTitleView;
    this.weightNewestGroup = weightNewestGroup;
    this.weightStatisticsGroup = weightStatisticsGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. A true attachToParent adds
    // the root below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingName;
    // Include views are found as plain View, because only the nested bind needs their inner
    // structure. The order matters: bmi_group is bound before statistics_title_view is looked up,
    // so a failure inside the bmi include is thrown first and hides a missing title view.
    missingId: {
      id = R.id.bmi_group;
      missingName = "bmiGroup";
      View bmiGroup = rootView.findViewById(id);
      if (bmiGroup == null) {
        break missingId;
      }
      StatisticsBmiLayoutBinding binding_bmiGroup = StatisticsBmiLayoutBinding.bind(bmiGroup);

      id = R.id.figure_statistics_group;
      missingName = "figureStatisticsGroup";
      View figureStatisticsGroup = rootView.findViewById(id);
      if (figureStatisticsGroup == null) {
        break missingId;
      }
      // Nested binds run immediately. Any exception they throw leaves this method before the
      // remaining lookups.
      StatisticsFigureLayoutBinding binding_figureStatisticsGroup = StatisticsFigureLayoutBinding.bind(figureStatisticsGroup);

      id = R.id.statistics_title_view;
      missingName = "statisticsTitleView";
      TextView statisticsTitleView = rootView.findViewById(id);
      if (statisticsTitleView == null) {
        break missingId;
      }

      id = R.id.weight_newest_group;
      missingName = "weightNewestGroup";
      View weightNewestGroup = rootView.findViewById(id);
      if (weightNewestGroup == null) {
        break missingId;
      }
      StatisticsNewestWeightLayoutBinding binding_weightNewestGroup = StatisticsNewestWeightLayoutBinding.bind(weightNewestGroup);

      id = R.id.weight_statistics_group;
      missingName = "weightStatisticsGroup";
      View weightStatisticsGroup = rootView.findViewById(id);
      if (weightStatisticsGroup == null) {
        break missingId;
      }
      StatisticsAllWeightLayoutBinding binding_weightStatisticsGroup = StatisticsAllWeightLayoutBinding.bind(weightStatisticsGroup);

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentStatisticsBinding((LinearLayout) rootView, binding_bmiGroup,
          binding_figureStatisticsGroup, statisticsTitleView, binding_weightNewestGroup,
          binding_weightStatisticsGroup);
    }
    // Only lookups made directly in this method reach here. The message names this class's field,
    // e.g. "Missing required view with ID: weightNewestGroup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
