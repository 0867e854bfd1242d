/*
 * Holds typed references to the root LinearLayout of home_record_top_layout and to seventeen views
 * inside it: clickable LinearLayout groups, TextViews and one ImageView. Callers get an instance
 * through either inflate overload, which inflates the layout and hands the root to bind, or
 * through bind directly when the tree already exists. bind looks up every child once, in a fixed
 * order. It then either builds the holder through the private constructor or throws with the name
 * of the first missing ID, so every public field of a returned holder is non-null.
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

public final class HomeRecordTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bmiButton;

  @NonNull
  public final TextView bmiView;

  @NonNull
  public final LinearLayout bmrButton;

  @NonNull
  public final TextView bmrView;

  @NonNull
  public final TextView currentWeightValueView;

  @NonNull
  public final LinearLayout goalWeightGroup;

  @NonNull
  public final TextView goalWeightView;

  @NonNull
  public final LinearLayout recordLastGroup;

  @NonNull
  public final TextView recordLastView;

  @NonNull
  public final TextView recordTimeView;

  @NonNull
  public final LinearLayout startWeightGroup;

  @NonNull
  public final TextView startWeightView;

  @NonNull
  public final ImageView topEncourageView;

  @NonNull
  public final LinearLayout topWeightGroup;

  @NonNull
  public final LinearLayout userNameGroup;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView weightUnitView;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * each argument against null. The argument order must match the call in bind: several
   * neighbouring parameters share a type, so a swap would still compile but bind the wrong views.
   */
  private HomeRecordTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bmiButton, @NonNull TextView bmiView,
      @NonNull LinearLayout bmrButton, @NonNull TextView bmrView,
      @NonNull TextView currentWeightValueView, @NonNull LinearLayout goalWeightGroup,
      @NonNull TextView goalWeightView, @NonNull LinearLayout recordLastGroup,
      @NonNull TextView recordLastView, @NonNull TextView recordTimeView,
      @NonNull LinearLayout startWeightGroup, @NonNull TextView startWeightView,
      @NonNull ImageView topEncourageView, @NonNull LinearLayout topWeightGroup,
      @NonNull LinearLayout userNameGroup, @NonNull TextView userNameView,
      @NonNull TextView weightUnitView) {
    this.rootView = rootView;
    this.bmiButton = bmiButton;
    this.bmiView = bmiView;
    this.bmrButton = bmrButton;
    this.bmrView = bmrView;
    this.currentWeightValueView = currentWeightValueView;
    this.goalWeightGroup = goalWeightGroup;
    this.goalWeightView = goalWeightView;
    this.recordLastGroup = recordLastGroup;
    this.recordLastView = recordLastView;
    this.recordTimeView = recordTimeView;
    this.startWeightGroup = startWeightGroup;
    this.startWeightView = startWeightView;
    this.topEncourageView = topEncourageView;
    this.topWeightGroup = topWeightGroup;
    this.userNameGroup = userNameGroup;
    this.userNameView = userNameView;
    this.weightUnitView = weightUnitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecordTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no layout params from a parent; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecordTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view as the
    // inflated root itself. With true, the inflater would return the parent instead, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.home_record_top_layout, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecordTopLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw with missingId already
    // naming that view. Only the final return leaves the block normally.
    missingId: {
      missingId = "bmiButton";
      LinearLayout bmiButton = rootView.findViewById(R.id.bmi_button);
      if (bmiButton == null) {
        break missingId;
      }

      missingId = "bmiView";
      TextView bmiView = rootView.findViewById(R.id.bmi_view);
      if (bmiView == null) {
        break missingId;
      }

      missingId = "bmrButton";
      LinearLayout bmrButton = rootView.findViewById(R.id.bmr_button);
      if (bmrButton == null) {
        break missingId;
      }

      missingId = "bmrView";
      TextView bmrView = rootView.findViewById(R.id.bmr_view);
      if (bmrView == null) {
        break missingId;
      }

      missingId = "currentWeightValueView";
      TextView currentWeightValueView = rootView.findViewById(R.id.current_weight_value_view);
      if (currentWeightValueView == null) {
        break missingId;
      }

      missingId = "goalWeightGroup";
      LinearLayout goalWeightGroup = rootView.findViewById(R.id.goal_weight_group);
      if (goalWeightGroup == null) {
        break missingId;
      }

      missingId = "goalWeightView";
      TextView goalWeightView = rootView.findViewById(R.id.goal_weight_view);
      if (goalWeightView == null) {
        break missingId;
      }

      missingId = "recordLastGroup";
      LinearLayout recordLastGroup = rootView.findViewById(R.id.record_last_group);
      if (recordLastGroup == null) {
        break missingId;
      }

      missingId = "recordLastView";
      TextView recordLastView = rootView.findViewById(R.id.record_last_view);
      if (recordLastView == null) {
        break missingId;
      }

      missingId = "recordTimeView";
      TextView recordTimeView = rootView.findViewById(R.id.record_time_view);
      if (recordTimeView == null) {
        break missingId;
      }

      missingId = "startWeightGroup";
      LinearLayout startWeightGroup = rootView.findViewById(R.id.start_weight_group);
      if (startWeightGroup == null) {
        break missingId;
      }

      missingId = "startWeightView";
      TextView startWeightView = rootView.findViewById(R.id.start_weight_view);
      if (startWeightView == null) {
        break missingId;
      }

      // Unlike the lookups around it, this one expects an ImageView. If the view with ID
      // top_encourage_view is of another type, the assignment fails with ClassCastException rather
      // than taking the missing-ID path.
      missingId = "topEncourageView";
      ImageView topEncourageView = rootView.findViewById(R.id.top_encourage_view);
      if (topEncourageView == null) {
        break missingId;
      }

      missingId = "topWeightGroup";
      LinearLayout topWeightGroup = rootView.findViewById(R.id.top_weight_group);
      if (topWeightGroup == null) {
        break missingId;
      }

      missingId = "userNameGroup";
      LinearLayout userNameGroup = rootView.findViewById(R.id.user_name_group);
      if (userNameGroup == null) {
        break missingId;
      }

      missingId = "userNameView";
      TextView userNameView = rootView.findViewById(R.id.user_name_view);
      if (userNameView == null) {
        break missingId;
      }

      missingId = "weightUnitView";
      TextView weightUnitView = rootView.findViewById(R.id.weight_unit_view);
      if (weightUnitView == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeeded. The root cast assumes the
      // layout's top element is a LinearLayout.
      return new HomeRecordTopLayoutBinding((LinearLayout) rootView, bmiButton, bmiView,
          bmrButton, bmrView, currentWeightValueView, goalWeightGroup, goalWeightView,
          recordLastGroup, recordLastView, recordTimeView, startWeightGroup, startWeightView,
          topEncourageView, topWeightGroup, userNameGroup, userNameView, weightUnitView);
    }
    // For example, a layout without record_time_view but with every earlier ID gives "Missing
    // required view with ID: recordTimeView", and the lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
