/*
 * Binds the account settings screen layout to typed fields, one per required child view, plus the
 * private top view returned by getRoot. inflate creates the tree and hands it to bind, which can
 * also be used on an existing tree. bind checks eleven ids in the alphabetical order of their
 * field names and throws on the first miss. A binding that is returned therefore has every field
 * filled.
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

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout deleteAccountView;

  @NonNull
  public final LinearLayout idGroup;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final LinearLayout nameGroup;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView qqNameView;

  @NonNull
  public final TextView qqView;

  @NonNull
  public final TextView wxNameView;

  @NonNull
  public final TextView wxView;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull LinearLayout deleteAccountView,
      @NonNull LinearLayout idGroup, @NonNull TextView idView, @NonNull TextView logoutButton,
      @NonNull LinearLayout nameGroup, @NonNull TextView nameView, @NonNull TextView qqNameView,
      @NonNull TextView qqView, @NonNull TextView wxNameView, @NonNull TextView wxView) {
    this.rootView = rootView;
    this.backView = backView;
    this.deleteAccountView = deleteAccountView;
    this.idGroup = idGroup;
    this.idView = idView;
    this.logoutButton = logoutButton;
    this.nameGroup = nameGroup;
    this.nameView = nameView;
    this.qqNameView = qqNameView;
    this.qqView = qqView;
    this.wxNameView = wxNameView;
    this.wxView = wxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which makes it return the layout's root instead
    // of parent. When attachToParent is true the root is added here, and bind still gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // The labeled block lets any failed lookup skip the constructor call and fall to the throw
    // below. Only the first missing view is reported: if both qq_view and wx_view are absent, the
    // check for qqView breaks first and wxView is never looked up.
    missingId: {
      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "deleteAccountView";
      LinearLayout deleteAccountView = rootView.findViewById(R.id.delete_account_view);
      if (deleteAccountView == null) {
        break missingId;
      }

      missingId = "idGroup";
      LinearLayout idGroup = rootView.findViewById(R.id.id_group);
      if (idGroup == null) {
        break missingId;
      }

      missingId = "idView";
      TextView idView = rootView.findViewById(R.id.id_view);
      if (idView == null) {
        break missingId;
      }

      missingId = "logoutButton";
      TextView logoutButton = rootView.findViewById(R.id.logout_button);
      if (logoutButton == null) {
        break missingId;
      }

      missingId = "nameGroup";
      LinearLayout nameGroup = rootView.findViewById(R.id.name_group);
      if (nameGroup == null) {
        break missingId;
      }

      missingId = "nameView";
      TextView nameView = rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      missingId = "qqNameView";
      TextView qqNameView = rootView.findViewById(R.id.qq_name_view);
      if (qqNameView == null) {
        break missingId;
      }

      missingId = "qqView";
      TextView qqView = rootView.findViewById(R.id.qq_view);
      if (qqView == null) {
        break missingId;
      }

      missingId = "wxNameView";
      TextView wxNameView = rootView.findViewById(R.id.wx_name_view);
      if (wxNameView == null) {
        break missingId;
      }

      missingId = "wxView";
      TextView wxView = rootView.findViewById(R.id.wx_view);
      if (wxView == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast ties bind to trees whose top view is
      // a LinearLayout; other roots fail with ClassCastException.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, backView,
          deleteAccountView, idGroup, idView, logoutButton, nameGroup, nameView, qqNameView, qqView,
          wxNameView, wxView);
    }
    // Reached only through a break, with missingId holding the field name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
