/*
 * Binds a LinearLayout whose only required children are a rootView container and a userNameView
 * text view, exposing them as final fields. inflate builds the tree and delegates to bind, which
 * checks both lookups before the private constructor runs.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class AdapterDataDetailsUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found by R.id.root_view inside root. Since findViewById also matches the view it is called on,
   * it can be the same object as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView userNameView;

  private AdapterDataDetailsUserLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull TextView userNameView) {
    this.root = root;
    this.rootView = rootView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterDataDetailsUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataDetailsUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true requires a non-null parent, because addView is invoked on it directly.
    View root = inflater.inflate(R.layout.adapter_data_details_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataDetailsUserLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingView;
    // rootView is checked before userNameView, so if both are absent the exception names rootView.
    missingId: {
      missingView = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingView = "userNameView";
      TextView userNameView = rootView.findViewById(R.id.user_name_view);
      if (userNameView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException when bind is given another view
      // type.
      return new AdapterDataDetailsUserLayoutBinding((LinearLayout) rootView, rootView_,
          userNameView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
