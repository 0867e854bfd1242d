/*
 * Binds the activity_user_treaty layout: bind looks up a back ImageView and a TextView under a
 * LinearLayout root and returns them as fields, or throws a NullPointerException naming the first
 * missing one. inflate builds the tree before calling bind.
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

public final class ActivityUserTreatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView userTreatyView;

  private ActivityUserTreatyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull TextView userTreatyView) {
    this.rootView = rootView;
    this.backView = backView;
    this.userTreatyView = userTreatyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTreatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_treaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTreatyBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Lookups run in field order. For example, if backView is found but userTreatyView is not, the
    // message is "Missing required view with ID: userTreatyView".
    missingId: {
      missingId = "backView";
      ImageView backView = (ImageView) rootView.findViewById(R.id.backView);
      if (backView == null) {
        break missingId;
      }

      missingId = "userTreatyView";
      TextView userTreatyView = (TextView) rootView.findViewById(R.id.userTreatyView);
      if (userTreatyView == null) {
        break missingId;
      }

      // Both views were found. The cast requires the view given to bind to be a LinearLayout.
      return new ActivityUserTreatyBinding((LinearLayout) rootView, backView, userTreatyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
