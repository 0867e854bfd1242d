/*
 * Wraps R.layout.fragment_delete_user_dialog_layout, a LinearLayout holding three TextViews and a
 * CheckBox, in a typed holder. Both inflate methods funnel into bind, which looks the four
 * children up in order. bind throws a NullPointerException with the first missing field name, so
 * every returned binding has all fields set.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentDeleteUserDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * The only non-TextView child; R.id.check_button must resolve to a CheckBox or bind fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CheckBox checkButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  /**
   * Called only from bind. Three parameters are TextViews, so the argument order there must match
   * this signature.
   */
  private FragmentDeleteUserDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkButton,
      @NonNull TextView confirmButton, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkButton = checkButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteUserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteUserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only if attachToParent is true;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_user_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteUserDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed check breaks out with it.
    int id;
    String missingId;
    missingId: {
      id = R.id.cancel_button;
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_button;
      missingId = "checkButton";
      CheckBox checkButton = rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      missingId = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must be a LinearLayout for this
      // cast.
      return new FragmentDeleteUserDialogLayoutBinding((LinearLayout) rootView, cancelButton,
          checkButton, confirmButton, messageView);
    }
    // Only a break reaches this throw, with missingId set to the first absent view, such as
    // checkButton when R.id.check_button is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
