/*
 * Binds the activity_modify_user_name layout: its LinearLayout root, an EditText for the name and
 * a TextView found by confirm_button. Callers inflate through either inflate method or pass an
 * existing tree to bind. Either way, bind returns a binding only if both views are found.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityModifyUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText nameView;

  private ActivityModifyUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull EditText nameView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added with
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserNameBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookup order is confirmButton then nameView. If only nameView is absent, the message
    // reads "Missing required view with ID: nameView".
    missingId: {
      id = R.id.confirm_button;
      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.name_view;
      missingId = "nameView";
      EditText nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityModifyUserNameBinding((LinearLayout) rootView, confirmButton, nameView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
