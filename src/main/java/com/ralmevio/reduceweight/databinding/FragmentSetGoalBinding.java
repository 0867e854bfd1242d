/*
 * Binds the fragment_set_goal layout, exposing an inner LinearLayout, a Button and an EditText as
 * typed fields under a LinearLayout root. inflate builds the tree and bind resolves the three
 * children once, throwing on the first absent one. The binding keeps no state beyond these
 * references.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentSetGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySetGoal;

  @NonNull
  public final Button doneBt;

  @NonNull
  public final EditText goalEt;

  private FragmentSetGoalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySetGoal, @NonNull Button doneBt, @NonNull EditText goalEt) {
    this.rootView = rootView;
    this.activitySetGoal = activitySetGoal;
    this.doneBt = doneBt;
    this.goalEt = goalEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Any requested attachment is done separately, so
    // bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_set_goal, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetGoalBinding bind(@NonNull View rootView) {
    String id;
    // Checks run activitySetGoal, doneBt, then goalEt; the first absent one is the one named in
    // the exception.
    missingId: {
      LinearLayout activitySetGoal = rootView.findViewById(R.id.activity_set_goal);
      if (activitySetGoal == null) {
        id = "activitySetGoal";
        break missingId;
      }

      Button doneBt = rootView.findViewById(R.id.done_bt);
      if (doneBt == null) {
        id = "doneBt";
        break missingId;
      }

      EditText goalEt = rootView.findViewById(R.id.goal_et);
      if (goalEt == null) {
        id = "goalEt";
        break missingId;
      }

      // rootView is cast to LinearLayout, so any other root type throws ClassCastException.
      return new FragmentSetGoalBinding((LinearLayout) rootView, activitySetGoal, doneBt, goalEt);
    }
    // Only a break reaches here, so id is always assigned; a missing goal_et gives "Missing
    // required view with ID: goalEt".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
