/*
 * Binds item_add_head, keeping the root LinearLayout and the ImageView with ID add_user_icon.
 * inflate creates the tree, and bind either wraps it or throws when the icon is missing.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ItemAddHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addUserIcon;

  private ItemAddHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView addUserIcon) {
    this.rootView = rootView;
    this.addUserIcon = addUserIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // container while leaving it detached. This fits callers that attach the view later
    // themselves.
    View root = inflater.inflate(R.layout.item_add_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddHeadBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "addUserIcon";
      ImageView addUserIcon = rootView.findViewById(R.id.add_user_icon);
      if (addUserIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new ItemAddHeadBinding((LinearLayout) rootView, addUserIcon);
    }
    // With no add_user_icon in the tree, the message reads "Missing required view with ID:
    // addUserIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
