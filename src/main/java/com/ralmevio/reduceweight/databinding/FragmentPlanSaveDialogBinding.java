/*
 * Wraps the view tree of the fragment_plan_save_dialog layout so callers reach its six required
 * children through typed final fields instead of repeated lookups. Callers either use an inflate
 * overload, which builds the tree and passes it to bind, or hand an existing tree to bind
 * directly. bind resolves every child once, and the resulting object holds only these references,
 * with no other state.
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

public final class FragmentPlanSaveDialogBinding implements ViewBinding {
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

  private FragmentPlanSaveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allButton, @NonNull ImageView allCheck,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull LinearLayout onlyButton, @NonNull ImageView onlyCheck) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.allCheck = allCheck;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.onlyButton = onlyButton;
    this.onlyCheck = onlyCheck;
  }

  /**
   * Returns the LinearLayout that bind received, which is the layout's outermost view and the one
   * to place in a container when no parent was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so the returned
    // view is the layout's own root. With true, the inflater would return parent instead, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_plan_save_dialog, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanSaveDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the first child not found; it is read only after a break out of the
    // block below.
    String id;
    // Lookups run in field order and break out at the first miss, so if both all_check and
    // only_check are absent, the error names only allCheck.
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

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here rather than the NullPointerException below.
      return new FragmentPlanSaveDialogBinding((LinearLayout) rootView, allButton, allCheck,
          cancelButton, confirmButton, onlyButton, onlyCheck);
    }
    // Reached only through a break. For example, a tree lacking confirm_button yields the message
    // "Missing required view with ID: confirmButton".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
