/*
 * Binds the logo layout: a FrameLayout root holding one required LinearLayout exposed as
 * adContainer. bind finds that child or throws a NullPointerException naming it, then stores both
 * views.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private ActivityLogoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. A true attachToParent adds the root
    // afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "adContainer";
      // findViewById searches the whole subtree under rootView, so the container may sit at any
      // depth in the layout.
      LinearLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the child, which must be a LinearLayout for the
      // assignment above to succeed.
      return new ActivityLogoBinding((FrameLayout) rootView, adContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
