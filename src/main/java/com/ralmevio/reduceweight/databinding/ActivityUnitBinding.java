/*
 * Binds the activity_unit layout: a back ImageView plus four RadioButtons, each with its own
 * LinearLayout group. inflate builds the tree and calls bind. bind finds all nine views in a fixed
 * order and either returns them as public final fields or throws a NullPointerException naming the
 * first missing one. getRoot gives back the LinearLayout passed to bind.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Each RadioButton field is followed by a LinearLayout group field. The two are looked up
   * separately by ID, so neither is derived from the other.
   */
  @NonNull
  public final RadioButton jinButton;

  @NonNull
  public final LinearLayout jinGroup;

  @NonNull
  public final RadioButton kgButton;

  @NonNull
  public final LinearLayout kgGroup;

  @NonNull
  public final RadioButton kiloButton;

  @NonNull
  public final LinearLayout kiloGroup;

  @NonNull
  public final RadioButton lbButton;

  @NonNull
  public final LinearLayout lbGroup;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null.
   */
  private ActivityUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RadioButton jinButton, @NonNull LinearLayout jinGroup,
      @NonNull RadioButton kgButton, @NonNull LinearLayout kgGroup, @NonNull RadioButton kiloButton,
      @NonNull LinearLayout kiloGroup, @NonNull RadioButton lbButton,
      @NonNull LinearLayout lbGroup) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.jinButton = jinButton;
    this.jinGroup = jinGroup;
    this.kgButton = kgButton;
    this.kgGroup = kgGroup;
    this.kiloButton = kiloButton;
    this.kiloGroup = kiloGroup;
    this.lbButton = lbButton;
    this.lbGroup = lbGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; addView below attaches the view when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // The first failure ends the search. For example, if back_button and jin_button are found but
    // jin_group is not, the throw names "jinGroup" and the remaining six lookups are skipped.
    missingId: {
      missingId = "backButton";
      // A view with this ID that is not an ImageView makes the cast throw ClassCastException
      // rather than reach the null check.
      ImageView backButton = (ImageView) rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingId = "jinButton";
      RadioButton jinButton = (RadioButton) rootView.findViewById(R.id.jin_button);
      if (jinButton == null) {
        break missingId;
      }

      missingId = "jinGroup";
      LinearLayout jinGroup = (LinearLayout) rootView.findViewById(R.id.jin_group);
      if (jinGroup == null) {
        break missingId;
      }

      missingId = "kgButton";
      RadioButton kgButton = (RadioButton) rootView.findViewById(R.id.kg_button);
      if (kgButton == null) {
        break missingId;
      }

      missingId = "kgGroup";
      LinearLayout kgGroup = (LinearLayout) rootView.findViewById(R.id.kg_group);
      if (kgGroup == null) {
        break missingId;
      }

      missingId = "kiloButton";
      RadioButton kiloButton = (RadioButton) rootView.findViewById(R.id.kilo_button);
      if (kiloButton == null) {
        break missingId;
      }

      missingId = "kiloGroup";
      LinearLayout kiloGroup = (LinearLayout) rootView.findViewById(R.id.kilo_group);
      if (kiloGroup == null) {
        break missingId;
      }

      missingId = "lbButton";
      RadioButton lbButton = (RadioButton) rootView.findViewById(R.id.lb_button);
      if (lbButton == null) {
        break missingId;
      }

      missingId = "lbGroup";
      LinearLayout lbGroup = (LinearLayout) rootView.findViewById(R.id.lb_group);
      if (lbGroup == null) {
        break missingId;
      }

      // All nine views were found. The cast requires the view passed to bind to be a LinearLayout.
      return new ActivityUnitBinding((LinearLayout) rootView, backButton, jinButton, jinGroup,
          kgButton, kgGroup, kiloButton, kiloGroup, lbButton, lbGroup);
    }
    // missingId holds the field name from the step that broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
