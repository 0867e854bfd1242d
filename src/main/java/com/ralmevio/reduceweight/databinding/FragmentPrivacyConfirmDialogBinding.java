/*
 * Binds the fragment_privacy_confirm_dialog layout to typed references for its two text buttons
 * and its message text view, all under a LinearLayout root. The inflate overloads build the tree
 * and pass it to bind, which looks up every child once and either returns a complete binding or
 * throws. The object keeps no state beyond these references.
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

public final class FragmentPrivacyConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  private FragmentPrivacyConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned detached and the caller must add
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with false, lets the inflater build layout params for the root
    // that suit that parent; attaching happens only on the next line.
    View root = inflater.inflate(R.layout.fragment_privacy_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyConfirmDialogBinding bind(@NonNull View rootView) {
    String id;
    // Lookups run cancel, confirm, then message. findViewById searches the whole subtree, so a
    // child nested at any depth is found.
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

      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        id = "messageView";
        break missingId;
      }

      // Casting rootView requires the caller's tree to have a LinearLayout at its top.
      return new FragmentPrivacyConfirmDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, messageView);
    }
    // The message carries the field name, not the resource name: a missing message_view reports
    // messageView.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
