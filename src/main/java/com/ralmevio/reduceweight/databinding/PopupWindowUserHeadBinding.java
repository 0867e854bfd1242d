/*
 * Binds the user head popup layout and its RecyclerView so callers can attach an adapter through a
 * field. inflate creates the tree and calls bind, which makes a single lookup for user_head_group
 * and fails with a named exception if it is absent.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class PopupWindowUserHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userHeadGroup;

  private PopupWindowUserHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userHeadGroup) {
    this.rootView = rootView;
    this.userHeadGroup = userHeadGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters. addView
    // below attaches only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.popup_window_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowUserHeadBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.user_head_group;
      missingId = "userHeadGroup";
      RecyclerView userHeadGroup = rootView.findViewById(id);
      if (userHeadGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupWindowUserHeadBinding((LinearLayout) rootView, userHeadGroup);
    }
    // Only one lookup exists, so the message here always ends in "userHeadGroup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
