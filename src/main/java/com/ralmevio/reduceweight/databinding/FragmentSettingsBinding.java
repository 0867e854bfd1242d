/*
 * Gives typed access to the views of R.layout.fragment_settings. inflate loads the layout and
 * passes its root to bind, which looks up each required view by ID under that root. The two
 * included sub-layouts are wrapped in their own binding classes through those classes' bind
 * methods. The constructor is private, so every instance comes from bind. If the XML drops a view,
 * bind throws; if the XML changes a view's type, the generic findViewById assignment throws
 * ClassCastException. The object only holds references and keeps no other state.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The view that was handed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView addUserButton;

  /**
   * This field is a binding object, not a View. FragmentSettingsIncludeDataLayoutBinding.bind
   * builds it from the view with ID data_group, and its own fields reach the views inside that
   * include.
   */
  @NonNull
  public final FragmentSettingsIncludeDataLayoutBinding dataGroup;

  @NonNull
  public final LinearLayout settingView;

  @NonNull
  public final LinearLayout sloganView;

  @NonNull
  public final LinearLayout statisticsManagerView;

  /**
   * This field is also a binding object. FragmentSettingsIncludeTopLayoutBinding.bind builds it
   * from the view with ID top_group.
   */
  @NonNull
  public final FragmentSettingsIncludeTopLayoutBinding topGroup;

  @NonNull
  public final LinearLayout unitView;

  @NonNull
  public final LinearLayout userManagerView;

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final TextView vipButton;

  @NonNull
  public final LinearLayout vipItemView;

  @NonNull
  public final TextView vipMessageView;

  @NonNull
  public final TextView vipTitleView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull TextView addUserButton, @NonNull FragmentSettingsIncludeDataLayoutBinding dataGroup,
      @NonNull LinearLayout settingView, @NonNull LinearLayout sloganView,
      @NonNull LinearLayout statisticsManagerView,
      @NonNull FragmentSettingsIncludeTopLayoutBinding topGroup, @NonNull LinearLayout unitView,
      @NonNull LinearLayout userManagerView, @NonNull RecyclerView userRecyclerView,
      @NonNull TextView vipButton, @NonNull LinearLayout vipItemView,
      @NonNull TextView vipMessageView, @NonNull TextView vipTitleView) {
    this.rootView = rootView;
    this.adView = adView;
    this.addUserButton = addUserButton;
    this.dataGroup = dataGroup;
    this.settingView = settingView;
    this.sloganView = sloganView;
    this.statisticsManagerView = statisticsManagerView;
    this.topGroup = topGroup;
    this.unitView = unitView;
    this.userManagerView = userManagerView;
    this.userRecyclerView = userRecyclerView;
    this.vipButton = vipButton;
    this.vipItemView = vipItemView;
    this.vipMessageView = vipMessageView;
    this.vipTitleView = vipTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached. The caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params for the root, and
    // attaching is done separately below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingName;
    // Lookups run in the order below and stop at the first view that is not found, so only that
    // view is reported. For example, if add_user_button is absent, the break happens right after
    // ad_view was found, with id equal to R.id.add_user_button and missingName equal to
    // "addUserButton".
    missingId: {
      id = R.id.ad_view;
      missingName = "adView";
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_user_button;
      missingName = "addUserButton";
      TextView addUserButton = rootView.findViewById(id);
      if (addUserButton == null) {
        break missingId;
      }

      id = R.id.data_group;
      missingName = "dataGroup";
      View dataGroup = rootView.findViewById(id);
      if (dataGroup == null) {
        break missingId;
      }
      // A found include is bound right away. If a view inside it is missing, the nested bind
      // throws with that inner field name, and the remaining lookups here never run.
      FragmentSettingsIncludeDataLayoutBinding binding_dataGroup = FragmentSettingsIncludeDataLayoutBinding.bind(dataGroup);

      id = R.id.setting_view;
      missingName = "settingView";
      LinearLayout settingView = rootView.findViewById(id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.slogan_view;
      missingName = "sloganView";
      LinearLayout sloganView = rootView.findViewById(id);
      if (sloganView == null) {
        break missingId;
      }

      id = R.id.statistics_manager_view;
      missingName = "statisticsManagerView";
      LinearLayout statisticsManagerView = rootView.findViewById(id);
      if (statisticsManagerView == null) {
        break missingId;
      }

      id = R.id.top_group;
      missingName = "topGroup";
      View topGroup = rootView.findViewById(id);
      if (topGroup == null) {
        break missingId;
      }
      FragmentSettingsIncludeTopLayoutBinding binding_topGroup = FragmentSettingsIncludeTopLayoutBinding.bind(topGroup);

      id = R.id.unit_view;
      missingName = "unitView";
      LinearLayout unitView = rootView.findViewById(id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.user_manager_view;
      missingName = "userManagerView";
      LinearLayout userManagerView = rootView.findViewById(id);
      if (userManagerView == null) {
        break missingId;
      }

      id = R.id.user_recycler_view;
      missingName = "userRecyclerView";
      RecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.vip_button;
      missingName = "vipButton";
      TextView vipButton = rootView.findViewById(id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.vip_item_view;
      missingName = "vipItemView";
      LinearLayout vipItemView = rootView.findViewById(id);
      if (vipItemView == null) {
        break missingId;
      }

      id = R.id.vip_message_view;
      missingName = "vipMessageView";
      TextView vipMessageView = rootView.findViewById(id);
      if (vipMessageView == null) {
        break missingId;
      }

      id = R.id.vip_title_view;
      missingName = "vipTitleView";
      TextView vipTitleView = rootView.findViewById(id);
      if (vipTitleView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, adView, addUserButton,
          binding_dataGroup, settingView, sloganView, statisticsManagerView, binding_topGroup,
          unitView, userManagerView, userRecyclerView, vipButton, vipItemView, vipMessageView,
          vipTitleView);
    }
    // Reached only through a break, and missingName is set before every lookup, so it always names
    // the view that failed. The message carries the field name, not the resource name, e.g.
    // "Missing required view with ID: vipTitleView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
