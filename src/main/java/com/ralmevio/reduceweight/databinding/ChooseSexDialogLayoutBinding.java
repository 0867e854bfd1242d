/*
 * Binds choose_sex_dialog_layout, a LinearLayout root whose four TextViews stand for cancel,
 * confirm, female and male. Either inflate overload ends in bind, which resolves every child once
 * and stores them in final fields, so later code reads fields instead of searching the view tree.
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

public final class ChooseSexDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView femaleView;

  @NonNull
  public final TextView maleView;

  private ChooseSexDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm, @NonNull TextView femaleView,
      @NonNull TextView maleView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.femaleView = femaleView;
    this.maleView = maleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSexDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSexDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation. The view is attached
    // by the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choose_sex_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSexDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // Lookups run cancel, confirm, female, male, and missingId is updated before each one, so the
    // first absent child is the one reported. For example, with both dialogConfirm and maleView
    // missing, the exception names dialogConfirm.
    missingId: {
      id = R.id.dialog_cancel;
      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      missingId = "dialogConfirm";
      TextView dialogConfirm = rootView.findViewById(id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.female_view;
      missingId = "femaleView";
      TextView femaleView = rootView.findViewById(id);
      if (femaleView == null) {
        break missingId;
      }

      id = R.id.male_view;
      missingId = "maleView";
      TextView maleView = rootView.findViewById(id);
      if (maleView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast assumes the layout's top element
      // is a LinearLayout.
      return new ChooseSexDialogLayoutBinding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          femaleView, maleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
