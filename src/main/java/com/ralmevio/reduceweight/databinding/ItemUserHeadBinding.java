/*
 * Binds item_user_head, holding the root LinearLayout plus a FrameLayout, an ImageView and a
 * TextView found inside it. The inflate overloads build the tree and delegate to bind. bind
 * resolves the three children in order, throws on the first missing one, and passes them with the
 * root to the private constructor.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ItemUserHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout userHeadGroup;

  @NonNull
  public final ImageView userHeadIcon;

  @NonNull
  public final TextView userHeadName;

  private ItemUserHeadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout userHeadGroup,
      @NonNull ImageView userHeadIcon, @NonNull TextView userHeadName) {
    this.rootView = rootView;
    this.userHeadGroup = userHeadGroup;
    this.userHeadIcon = userHeadIcon;
    this.userHeadName = userHeadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating so that the inflated root, not the parent, reaches
    // bind and its LinearLayout cast.
    View root = inflater.inflate(R.layout.item_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookup order decides the reported name: a tree lacking both user_head_group and
      // user_head_name reports userHeadGroup.
      missingId = "userHeadGroup";
      FrameLayout userHeadGroup = rootView.findViewById(R.id.user_head_group);
      if (userHeadGroup == null) {
        break missingId;
      }

      missingId = "userHeadIcon";
      ImageView userHeadIcon = rootView.findViewById(R.id.user_head_icon);
      if (userHeadIcon == null) {
        break missingId;
      }

      missingId = "userHeadName";
      TextView userHeadName = rootView.findViewById(R.id.user_head_name);
      if (userHeadName == null) {
        break missingId;
      }

      return new ItemUserHeadBinding((LinearLayout) rootView, userHeadGroup, userHeadIcon,
          userHeadName);
    }
    // bind never returns null. A missing user_head_icon, for instance, ends here with the message
    // "Missing required view with ID: userHeadIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
