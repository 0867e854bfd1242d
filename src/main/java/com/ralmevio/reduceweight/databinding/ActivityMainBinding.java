/*
 * Holds typed references to the root LinearLayout of the activity_main layout and ten views inside
 * it. Both inflate methods end in bind, and bind is the only place an instance is created. An
 * instance therefore exists only when every listed view was found, and its final fields point at
 * the same views for its whole lifetime.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomAdd;

  @NonNull
  public final ImageView bottomAddIcon;

  @NonNull
  public final LinearLayout bottomHome;

  @NonNull
  public final ImageView bottomHomeIcon;

  @NonNull
  public final TextView bottomHomeText;

  @NonNull
  public final LinearLayout bottomUser;

  @NonNull
  public final ImageView bottomUserIcon;

  @NonNull
  public final TextView bottomUserText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout mainBottomView;

  /**
   * Private, so every field reaching here has already passed bind's null check.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomAdd,
      @NonNull ImageView bottomAddIcon, @NonNull LinearLayout bottomHome,
      @NonNull ImageView bottomHomeIcon, @NonNull TextView bottomHomeText,
      @NonNull LinearLayout bottomUser, @NonNull ImageView bottomUserIcon,
      @NonNull TextView bottomUserText, @NonNull LinearLayout container,
      @NonNull LinearLayout mainBottomView) {
    this.rootView = rootView;
    this.bottomAdd = bottomAdd;
    this.bottomAddIcon = bottomAddIcon;
    this.bottomHome = bottomHome;
    this.bottomHomeIcon = bottomHomeIcon;
    this.bottomHomeText = bottomHomeText;
    this.bottomUser = bottomUser;
    this.bottomUserIcon = bottomUserIcon;
    this.bottomUserText = bottomUserText;
    this.container = container;
    this.mainBottomView = mainBottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step. A non-null parent still supplies layout parameters for
    // the root, and attaching happens afterwards by hand. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each step stores its field name in missingId before the lookup. The first null result breaks
    // out of the labelled block, and the throw below reports that name. Steps run in field order,
    // so if bottomHome and container are both absent, only bottomHome is named. A view whose ID
    // matches but whose type differs fails earlier, with a ClassCastException at the assignment.
    int id;
    String missingId;
    missingId: {
      id = R.id.bottom_add;
      missingId = "bottomAdd";
      LinearLayout bottomAdd = rootView.findViewById(id);
      if (bottomAdd == null) {
        break missingId;
      }

      id = R.id.bottom_add_icon;
      missingId = "bottomAddIcon";
      ImageView bottomAddIcon = rootView.findViewById(id);
      if (bottomAddIcon == null) {
        break missingId;
      }

      id = R.id.bottom_home;
      missingId = "bottomHome";
      LinearLayout bottomHome = rootView.findViewById(id);
      if (bottomHome == null) {
        break missingId;
      }

      id = R.id.bottom_home_icon;
      missingId = "bottomHomeIcon";
      ImageView bottomHomeIcon = rootView.findViewById(id);
      if (bottomHomeIcon == null) {
        break missingId;
      }

      id = R.id.bottom_home_text;
      missingId = "bottomHomeText";
      TextView bottomHomeText = rootView.findViewById(id);
      if (bottomHomeText == null) {
        break missingId;
      }

      id = R.id.bottom_user;
      missingId = "bottomUser";
      LinearLayout bottomUser = rootView.findViewById(id);
      if (bottomUser == null) {
        break missingId;
      }

      id = R.id.bottom_user_icon;
      missingId = "bottomUserIcon";
      ImageView bottomUserIcon = rootView.findViewById(id);
      if (bottomUserIcon == null) {
        break missingId;
      }

      id = R.id.bottom_user_text;
      missingId = "bottomUserText";
      TextView bottomUserText = rootView.findViewById(id);
      if (bottomUserText == null) {
        break missingId;
      }

      id = R.id.container;
      missingId = "container";
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.main_bottom_view;
      missingId = "mainBottomView";
      LinearLayout mainBottomView = rootView.findViewById(id);
      if (mainBottomView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityMainBinding((LinearLayout) rootView, bottomAdd, bottomAddIcon, bottomHome,
          bottomHomeIcon, bottomHomeText, bottomUser, bottomUserIcon, bottomUserText, container,
          mainBottomView);
    }
    // Reached only after a null lookup. The message carries the field name, for example
    // bottomHomeIcon, not the resource name bottom_home_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
