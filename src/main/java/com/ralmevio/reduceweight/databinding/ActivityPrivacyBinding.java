/*
 * Binds the activity_privacy layout: its LinearLayout root, an ImageView found by back_view, and
 * two TextViews found by privacy_view and title_view. Both inflate methods funnel into bind, which
 * looks up the three views in that order. bind throws on the first one absent, so a returned
 * binding always holds all three.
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

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView privacyView;

  @NonNull
  public final TextView titleView;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull TextView privacyView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.privacyView = privacyView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; it receives the root through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each view is searched under the given root and its descendants. So privacy_view resolves to
    // a TextView here even where another layout uses the same ID for a different widget type.
    missingId: {
      id = R.id.back_view;
      missingId = "backView";
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      missingId = "privacyView";
      TextView privacyView = rootView.findViewById(id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPrivacyBinding((LinearLayout) rootView, backView, privacyView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
