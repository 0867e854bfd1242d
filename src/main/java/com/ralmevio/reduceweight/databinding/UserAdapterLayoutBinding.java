/*
 * Inflates or wraps the user_adapter_layout view tree and holds non-null references to four views:
 * two TextViews, an ImageView and a nested LinearLayout group. Each inflate overload ends in bind,
 * which does all lookups once and returns a complete binding or throws NullPointerException naming
 * the missing field. The private constructor leaves bind as the only way to get an instance, and
 * the root must be a LinearLayout.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class UserAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userBirthdayView;

  @NonNull
  public final ImageView userHeadView;

  /**
   * A LinearLayout inside the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout userItemGroup;

  @NonNull
  public final TextView userNameView;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private UserAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userBirthdayView, @NonNull ImageView userHeadView,
      @NonNull LinearLayout userItemGroup, @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.userBirthdayView = userBirthdayView;
    this.userHeadView = userHeadView;
    this.userItemGroup = userItemGroup;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root that has no parent layout params.
   */
  @NonNull
  public static UserAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static UserAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at attachToRoot false so the returned view is the layout root; parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.user_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the four ids in order and breaks out at the first null. If user_head_view is missing,
   * name is "userHeadView" when the break runs.
   */
  @NonNull
  public static UserAdapterLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, name holds the field it was meant for.
    int id;
    String name;
    missingId: {
      name = "userBirthdayView";
      id = R.id.user_birthday_view;
      TextView userBirthdayView = rootView.findViewById(id);
      if (userBirthdayView == null) {
        break missingId;
      }

      name = "userHeadView";
      id = R.id.user_head_view;
      ImageView userHeadView = rootView.findViewById(id);
      if (userHeadView == null) {
        break missingId;
      }

      name = "userItemGroup";
      id = R.id.user_item_group;
      LinearLayout userItemGroup = rootView.findViewById(id);
      if (userItemGroup == null) {
        break missingId;
      }

      name = "userNameView";
      id = R.id.user_name_view;
      TextView userNameView = rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new UserAdapterLayoutBinding((LinearLayout) rootView, userBirthdayView, userHeadView,
          userItemGroup, userNameView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
