/*
 * Binds a LinearLayout-rooted layout to five children: two TextViews and three RadioButtons. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up each child by id and
 * returns a holder only if every lookup succeeded; otherwise it throws a NullPointerException
 * naming the missing field.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

/**
 * The class only stores references; checked state and grouping of the RadioButtons are left to its
 * callers.
 */
public final class FragmentPlanPriorityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RadioButton emergentButton;

  @NonNull
  public final RadioButton importantButton;

  @NonNull
  public final RadioButton normalButton;

  /**
   * Private, so instances are built only by bind, after all five references have been checked for
   * null.
   */
  private FragmentPlanPriorityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull RadioButton emergentButton, @NonNull RadioButton importantButton,
      @NonNull RadioButton normalButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.emergentButton = emergentButton;
    this.importantButton = importantButton;
    this.normalButton = normalButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanPriorityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanPriorityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout parameters. The root is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_priority_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanPriorityDialogBinding bind(@NonNull View rootView) {
    // Stays unassigned on the success path, where the method returns from inside the block; only
    // the throw after the block reads it.
    String id;
    missingId: {
      TextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        id = "cancelButton";
        break missingId;
      }

      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        id = "confirmButton";
        break missingId;
      }

      RadioButton emergentButton = rootView.findViewById(R.id.emergent_button);
      if (emergentButton == null) {
        id = "emergentButton";
        break missingId;
      }

      RadioButton importantButton = rootView.findViewById(R.id.important_button);
      if (importantButton == null) {
        id = "importantButton";
        break missingId;
      }

      RadioButton normalButton = rootView.findViewById(R.id.normal_button);
      if (normalButton == null) {
        id = "normalButton";
        break missingId;
      }

      return new FragmentPlanPriorityDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, emergentButton, importantButton, normalButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
