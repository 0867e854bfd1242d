/*
 * Gives typed access to the four views of R.layout.fragment_settings_include_top_layout. An
 * instance is built either through this class's own inflate or by FragmentSettingsBinding.bind
 * handing the included view to bind. Both paths end in bind, which resolves the views by ID in
 * order and throws on the first one it cannot find.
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

public final class FragmentSettingsIncludeTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a Button. The field type must match the view class in the XML, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout userButton;

  @NonNull
  public final ImageView userHeadIcon;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView userTipsView;

  /**
   * Private; bind is the only caller.
   */
  private FragmentSettingsIncludeTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userButton, @NonNull ImageView userHeadIcon,
      @NonNull TextView userNameView, @NonNull TextView userTipsView) {
    this.rootView = rootView;
    this.userButton = userButton;
    this.userHeadIcon = userHeadIcon;
    this.userNameView = userNameView;
    this.userTipsView = userTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsIncludeTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsIncludeTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so the parent only supplies layout params. A true
    // attachToParent then adds the root here and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_include_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsIncludeTopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingName;
    // Checks run in the order below. For example, a missing user_name_view stops the scan before
    // user_tips_view and leaves missingName as "userNameView".
    missingId: {
      id = R.id.user_button;
      missingName = "userButton";
      LinearLayout userButton = rootView.findViewById(id);
      if (userButton == null) {
        break missingId;
      }

      id = R.id.user_head_icon;
      missingName = "userHeadIcon";
      ImageView userHeadIcon = rootView.findViewById(id);
      if (userHeadIcon == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      missingName = "userNameView";
      TextView userNameView = rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_tips_view;
      missingName = "userTipsView";
      TextView userTipsView = rootView.findViewById(id);
      if (userTipsView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FragmentSettingsIncludeTopLayoutBinding((LinearLayout) rootView, userButton,
          userHeadIcon, userNameView, userTipsView);
    }
    // Reached only after a break, with missingName naming the absent field, e.g. "Missing required
    // view with ID: userButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
