/*
 * Inflates or wraps fragment_first_lead_dialog and holds its LinearLayout root with a DatePicker,
 * two FrameLayout buttons, a TextView and an inner LinearLayout, with no EditText among them.
 * inflate delegates to bind, which finds each view by id under the root and builds the binding
 * only when all five are found. The ids match those used for the same fields in
 * FragmentFirstLeadBinding, so code driving both can use the same field names.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentFirstLeadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final FrameLayout femaleButton;

  @NonNull
  public final FrameLayout maleButton;

  @NonNull
  public final TextView nextButton;

  /**
   * Looked up by the id root. Because findViewById also tests the view it is called on, this can
   * be rootView itself.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentFirstLeadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull FrameLayout femaleButton,
      @NonNull FrameLayout maleButton, @NonNull TextView nextButton,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.nextButton = nextButton;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstLeadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null, because the root is inflated detached
   * and then added to it through addView.
   */
  @NonNull
  public static FragmentFirstLeadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_lead_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstLeadDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    String missingId;
    // The first null lookup jumps past the return to the throw below. For example, a layout
    // lacking male_button reports "maleButton" and never searches for next_button or root.
    missingId: {
      missingId = "datePicker";
      DatePicker datePicker = rootView.findViewById(R.id.date_picker);
      if (datePicker == null) {
        break missingId;
      }

      missingId = "femaleButton";
      FrameLayout femaleButton = rootView.findViewById(R.id.female_button);
      if (femaleButton == null) {
        break missingId;
      }

      missingId = "maleButton";
      FrameLayout maleButton = rootView.findViewById(R.id.male_button);
      if (maleButton == null) {
        break missingId;
      }

      missingId = "nextButton";
      TextView nextButton = rootView.findViewById(R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new FragmentFirstLeadDialogBinding((LinearLayout) rootView, datePicker, femaleButton,
          maleButton, nextButton, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
