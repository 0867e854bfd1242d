/*
 * Binds the update-user dialog layout: a LinearLayout root holding a title, a current-weight text,
 * a CustomWeightView ruler, and cancel and save text views. Both inflate methods inflate the
 * layout and hand its root to bind. bind finds the five required children in a fixed order and
 * either builds the binding or throws, naming the first one that is absent. The binding keeps no
 * other state, and its fields stay the same references for the object's life.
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
import com.ralmevio.reduceweight.widget.CustomWeightView;

public final class FragmentUpdateUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogView;

  @NonNull
  public final TextView dialogWeightCurrentValue;

  @NonNull
  public final CustomWeightView ruler;

  @NonNull
  public final TextView saveDialogView;

  @NonNull
  public final TextView titleView;

  private FragmentUpdateUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogView, @NonNull TextView dialogWeightCurrentValue,
      @NonNull CustomWeightView ruler, @NonNull TextView saveDialogView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelDialogView = cancelDialogView;
    this.dialogWeightCurrentValue = dialogWeightCurrentValue;
    this.ruler = ruler;
    this.saveDialogView = saveDialogView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is not placed in any hierarchy, and the caller must add
    // it wherever the dialog shows it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which bind
    // needs, instead of the parent. The parent, when present, only shapes layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_update_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUserBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.cancel_dialog_view;
      missingName = "cancelDialogView";
      TextView cancelDialogView = rootView.findViewById(id);
      if (cancelDialogView == null) {
        break missingId;
      }

      id = R.id.dialog_weight_current_value;
      missingName = "dialogWeightCurrentValue";
      TextView dialogWeightCurrentValue = rootView.findViewById(id);
      if (dialogWeightCurrentValue == null) {
        break missingId;
      }

      id = R.id.ruler;
      missingName = "ruler";
      // findViewById's generic result is cast on assignment, so a view of another class under the
      // ruler id throws ClassCastException here instead of reaching the null check.
      CustomWeightView ruler = rootView.findViewById(id);
      if (ruler == null) {
        break missingId;
      }

      id = R.id.save_dialog_view;
      missingName = "saveDialogView";
      TextView saveDialogView = rootView.findViewById(id);
      if (saveDialogView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingName = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, and it is reached only
      // after all five children were found.
      return new FragmentUpdateUserBinding((LinearLayout) rootView, cancelDialogView,
          dialogWeightCurrentValue, ruler, saveDialogView, titleView);
    }
    // Example: if every child exists but save_dialog_view, the cancel, current-value and ruler
    // lookups succeed, the fourth breaks out, and the message ends in saveDialogView; title_view
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
