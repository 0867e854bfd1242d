/*
 * Binds the activity_settings layout: its LinearLayout root and fourteen views found by ID,
 * including row groups, text views, a Switch and a back ImageView. Both inflate methods pass the
 * new tree to bind. bind resolves the fourteen views in field order and builds the binding only
 * when all are present, so the private constructor never receives a null. The public fields are
 * final and keep the views found at bind time.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying account_setting_divider satisfies the lookup.
   */
  @NonNull
  public final View accountSettingDivider;

  @NonNull
  public final LinearLayout accountSettingGroup;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout cacheGroup;

  @NonNull
  public final TextView cacheMemoryView;

  @NonNull
  public final LinearLayout commentGroup;

  @NonNull
  public final Switch customAdButton;

  @NonNull
  public final LinearLayout customAdGroup;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final LinearLayout ourGroup;

  /**
   * A LinearLayout in this layout, while other layouts use the same privacy_view ID for a
   * TextView. Each binding resolves it under its own root, so the types do not conflict.
   */
  @NonNull
  public final LinearLayout privacyView;

  @NonNull
  public final LinearLayout sharedGroup;

  @NonNull
  public final LinearLayout userTreatyView;

  @NonNull
  public final TextView versionView;

  /**
   * Private, so bind is the only caller and decides which views fill each parameter.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull View accountSettingDivider, @NonNull LinearLayout accountSettingGroup,
      @NonNull ImageView backView, @NonNull LinearLayout cacheGroup,
      @NonNull TextView cacheMemoryView, @NonNull LinearLayout commentGroup,
      @NonNull Switch customAdButton, @NonNull LinearLayout customAdGroup,
      @NonNull TextView emailView, @NonNull LinearLayout ourGroup,
      @NonNull LinearLayout privacyView, @NonNull LinearLayout sharedGroup,
      @NonNull LinearLayout userTreatyView, @NonNull TextView versionView) {
    this.rootView = rootView;
    this.accountSettingDivider = accountSettingDivider;
    this.accountSettingGroup = accountSettingGroup;
    this.backView = backView;
    this.cacheGroup = cacheGroup;
    this.cacheMemoryView = cacheMemoryView;
    this.commentGroup = commentGroup;
    this.customAdButton = customAdButton;
    this.customAdGroup = customAdGroup;
    this.emailView = emailView;
    this.ourGroup = ourGroup;
    this.privacyView = privacyView;
    this.sharedGroup = sharedGroup;
    this.userTreatyView = userTreatyView;
    this.versionView = versionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation. A non-null parent still gives the root its layout parameters,
    // and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Fourteen lookups run in field order, and the first miss ends the block. For example, if
    // cache_group and version_view are both absent, the three lookups before cacheGroup succeed
    // and the exception names cacheGroup. version_view is never checked.
    missingId: {
      id = R.id.account_setting_divider;
      missingId = "accountSettingDivider";
      View accountSettingDivider = rootView.findViewById(id);
      if (accountSettingDivider == null) {
        break missingId;
      }

      id = R.id.account_setting_group;
      missingId = "accountSettingGroup";
      LinearLayout accountSettingGroup = rootView.findViewById(id);
      if (accountSettingGroup == null) {
        break missingId;
      }

      id = R.id.back_view;
      missingId = "backView";
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cache_group;
      missingId = "cacheGroup";
      LinearLayout cacheGroup = rootView.findViewById(id);
      if (cacheGroup == null) {
        break missingId;
      }

      id = R.id.cache_memory_view;
      missingId = "cacheMemoryView";
      TextView cacheMemoryView = rootView.findViewById(id);
      if (cacheMemoryView == null) {
        break missingId;
      }

      id = R.id.comment_group;
      missingId = "commentGroup";
      LinearLayout commentGroup = rootView.findViewById(id);
      if (commentGroup == null) {
        break missingId;
      }

      // The found view must be a Switch. A view of another type under this ID throws
      // ClassCastException at this assignment rather than reaching the null check.
      id = R.id.custom_ad_button;
      missingId = "customAdButton";
      Switch customAdButton = rootView.findViewById(id);
      if (customAdButton == null) {
        break missingId;
      }

      id = R.id.custom_ad_group;
      missingId = "customAdGroup";
      LinearLayout customAdGroup = rootView.findViewById(id);
      if (customAdGroup == null) {
        break missingId;
      }

      id = R.id.email_view;
      missingId = "emailView";
      TextView emailView = rootView.findViewById(id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.our_group;
      missingId = "ourGroup";
      LinearLayout ourGroup = rootView.findViewById(id);
      if (ourGroup == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      missingId = "privacyView";
      LinearLayout privacyView = rootView.findViewById(id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.shared_group;
      missingId = "sharedGroup";
      LinearLayout sharedGroup = rootView.findViewById(id);
      if (sharedGroup == null) {
        break missingId;
      }

      id = R.id.user_treaty_view;
      missingId = "userTreatyView";
      LinearLayout userTreatyView = rootView.findViewById(id);
      if (userTreatyView == null) {
        break missingId;
      }

      id = R.id.version_view;
      missingId = "versionView";
      TextView versionView = rootView.findViewById(id);
      if (versionView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even after
      // all fourteen lookups succeeded.
      return new ActivitySettingsBinding((LinearLayout) rootView, accountSettingDivider,
          accountSettingGroup, backView, cacheGroup, cacheMemoryView, commentGroup, customAdButton,
          customAdGroup, emailView, ourGroup, privacyView, sharedGroup, userTreatyView, versionView);
    }
    // The message holds the field name recorded last in missingId, such as cacheMemoryView, not
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
