/*
 * Inflates or wraps the fragment_first_lead layout and exposes its LinearLayout root plus a
 * DatePicker, two FrameLayout buttons, an EditText, a TextView and an inner LinearLayout. inflate
 * calls bind, which resolves each view by id beneath the root. All six views must be present, or a
 * NullPointerException names the first missing field. The instance cannot change after the private
 * constructor and holds references into one view tree.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentFirstLeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final FrameLayout femaleButton;

  @NonNull
  public final FrameLayout maleButton;

  @NonNull
  public final EditText nameView;

  @NonNull
  public final TextView nextButton;

  /**
   * Distinct from rootView: this is the view with id root. findViewById can match it on rootView
   * itself as well as on any descendant, so the two fields may be the same object.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentFirstLeadBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull FrameLayout femaleButton,
      @NonNull FrameLayout maleButton, @NonNull EditText nameView, @NonNull TextView nextButton,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.nameView = nameView;
    this.nextButton = nextButton;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout parameters are
   * not derived from a container.
   */
  @NonNull
  public static FragmentFirstLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstLeadBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    String missingId;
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

      missingId = "nameView";
      EditText nameView = rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      missingId = "nextButton";
      TextView nextButton = rootView.findViewById(R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      // Checked last, so a layout missing both next_button and root reports "nextButton".
      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentFirstLeadBinding((LinearLayout) rootView, datePicker, femaleButton,
          maleButton, nameView, nextButton, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
