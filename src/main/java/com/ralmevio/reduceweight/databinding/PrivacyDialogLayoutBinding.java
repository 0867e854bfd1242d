/*
 * Collects the privacy dialog layout's five text views behind final fields: title, message,
 * permission content, and the cancel and confirm buttons. Either inflate overload creates the tree
 * and hands it to bind. bind looks the views up in alphabetical field order and returns only after
 * all five are found, so the first absent one decides the exception message.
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

public final class PrivacyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView permissionContentView;

  @NonNull
  public final TextView titleView;

  private PrivacyDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView messageView, @NonNull TextView permissionContentView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.permissionContentView = permissionContentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_dialog_layout, parent, false);
    // The parent is used for layout parameters during inflation. Attaching happens here, only on
    // request, and dereferences parent, so parent must not be null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    // Each failed lookup breaks here with missingId already set to its field name, so the later
    // lookups are skipped.
    missingId: {
      id = R.id.cancel_button;
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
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

      id = R.id.permission_content_view;
      missingId = "permissionContentView";
      TextView permissionContentView = rootView.findViewById(id);
      if (permissionContentView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Every lookup succeeded, so all five fields are non-null. The root must be a LinearLayout
      // or the cast throws.
      return new PrivacyDialogLayoutBinding((LinearLayout) rootView, cancelButton, confirmButton,
          messageView, permissionContentView, titleView);
    }
    // For a tree with every view except title_view, four lookups pass and the message ends in
    // "titleView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
