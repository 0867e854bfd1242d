/*
 * Binds a LinearLayout-rooted layout to six child views: two LinearLayouts, two ImageViews and two
 * TextViews. bind looks each one up by id in declaration order and stops at the first one that is
 * absent, so a holder exists only when all six were found. The inflate overloads only create the
 * tree and then delegate to bind.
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

/**
 * Instances expose the children as public final fields; the root itself is reached only through
 * getRoot.
 */
public final class FragmentPlanDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allButton;

  @NonNull
  public final ImageView allCheck;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout onlyButton;

  @NonNull
  public final ImageView onlyCheck;

  private FragmentPlanDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allButton, @NonNull ImageView allCheck, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull LinearLayout onlyButton,
      @NonNull ImageView onlyCheck) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.allCheck = allCheck;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.onlyButton = onlyButton;
    this.onlyCheck = onlyCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, optionally added to the parent, then validated in bind. With
    // attachToParent true, a null parent raises a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_plan_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDeleteDialogBinding bind(@NonNull View rootView) {
    String id;
    // The labeled block lets each missing-view check jump to the single throw below instead of
    // repeating it. Control cannot fall off the end, because the last statement inside the block
    // returns.
    missingId: {
      LinearLayout allButton = rootView.findViewById(R.id.all_button);
      if (allButton == null) {
        id = "allButton";
        break missingId;
      }

      ImageView allCheck = rootView.findViewById(R.id.all_check);
      if (allCheck == null) {
        id = "allCheck";
        break missingId;
      }

      // cancel_button and confirm_button are searched for only under this root, so the same ids
      // used in other layouts do not interfere.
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

      LinearLayout onlyButton = rootView.findViewById(R.id.only_button);
      if (onlyButton == null) {
        id = "onlyButton";
        break missingId;
      }

      ImageView onlyCheck = rootView.findViewById(R.id.only_check);
      if (onlyCheck == null) {
        id = "onlyCheck";
        break missingId;
      }

      return new FragmentPlanDeleteDialogBinding((LinearLayout) rootView, allButton, allCheck,
          cancelButton, confirmButton, onlyButton, onlyCheck);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
