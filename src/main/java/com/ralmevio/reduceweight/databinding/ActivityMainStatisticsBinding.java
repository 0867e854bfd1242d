/*
 * Binds the activity_main_statistics layout: its LinearLayout root, an ImageView found by
 * back_view and a TextView found by top_title_view. Both inflate methods pass the new tree to
 * bind, which builds the binding only when both views are present.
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

public final class ActivityMainStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView topTitleView;

  private ActivityMainStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull TextView topTitleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here; adding the root to the
    // parent is done on the next lines.
    View root = inflater.inflate(R.layout.activity_main_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainStatisticsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // backView is looked up before topTitleView, so when both are missing the exception names
    // backView.
    missingId: {
      id = R.id.back_view;
      missingId = "backView";
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      missingId = "topTitleView";
      TextView topTitleView = rootView.findViewById(id);
      if (topTitleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMainStatisticsBinding((LinearLayout) rootView, backView, topTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
