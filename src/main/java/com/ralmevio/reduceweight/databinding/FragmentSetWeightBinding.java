/*
 * Exposes the fragment_set_weight layout's inner LinearLayout, two Buttons and an EditText as
 * typed fields over a LinearLayout root. inflate creates the tree and forwards it to bind. bind
 * finds each child by ID in field order and either returns a complete binding or throws at the
 * first gap.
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

public final class FragmentSetWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySetweight;

  @NonNull
  public final Button calcBt;

  @NonNull
  public final Button doneBt;

  @NonNull
  public final EditText weightEt;

  private FragmentSetWeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySetweight, @NonNull Button calcBt, @NonNull Button doneBt,
      @NonNull EditText weightEt) {
    this.rootView = rootView;
    this.activitySetweight = activitySetweight;
    this.calcBt = calcBt;
    this.doneBt = doneBt;
    this.weightEt = weightEt;
  }

  /**
   * Returns the root that bind received, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root bind expects; the
    // caller's flag is honoured on the next line instead.
    View root = inflater.inflate(R.layout.fragment_set_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetWeightBinding bind(@NonNull View rootView) {
    String id;
    // Four lookups run in the order activitySetweight, calcBt, doneBt, weightEt. done_bt is also
    // read by FragmentSetGoalBinding, but this search is confined to this root.
    missingId: {
      LinearLayout activitySetweight = rootView.findViewById(R.id.activity_setweight);
      if (activitySetweight == null) {
        id = "activitySetweight";
        break missingId;
      }

      // Assigning to Button casts the result, so a calc_bt of another widget type throws
      // ClassCastException here rather than being reported as missing.
      Button calcBt = rootView.findViewById(R.id.calc_bt);
      if (calcBt == null) {
        id = "calcBt";
        break missingId;
      }

      Button doneBt = rootView.findViewById(R.id.done_bt);
      if (doneBt == null) {
        id = "doneBt";
        break missingId;
      }

      EditText weightEt = rootView.findViewById(R.id.weight_et);
      if (weightEt == null) {
        id = "weightEt";
        break missingId;
      }

      return new FragmentSetWeightBinding((LinearLayout) rootView, activitySetweight, calcBt,
          doneBt, weightEt);
    }
    // Example: a tree without weight_et passes three checks and throws with a message ending in
    // weightEt.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
