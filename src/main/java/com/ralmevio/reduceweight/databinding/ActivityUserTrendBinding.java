/*
 * Binds the user-trend layout, whose root is a LinearLayout, to fields for its back icon, inner
 * root group, save label, title label and editable trend field. Both inflate overloads end in
 * bind, which finds every view by id and either returns a filled binding or throws, naming the
 * first view that is missing.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityUserTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView topTitleView;

  @NonNull
  public final EditText trendView;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityUserTrendBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull LinearLayout root, @NonNull TextView saveView, @NonNull TextView topTitleView,
      @NonNull EditText trendView) {
    this.rootView = rootView;
    this.backView = backView;
    this.root = root;
    this.saveView = saveView;
    this.topTitleView = topTitleView;
    this.trendView = trendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // left to addView below; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTrendBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order, and missingId is set before each one, so a break at the first
    // null leaves that field's name. For example, a missing save_view throws "Missing required
    // view with ID: saveView", and trend_view is never looked up.
    missingId: {
      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "saveView";
      TextView saveView = rootView.findViewById(R.id.save_view);
      if (saveView == null) {
        break missingId;
      }

      missingId = "topTitleView";
      TextView topTitleView = rootView.findViewById(R.id.top_title_view);
      if (topTitleView == null) {
        break missingId;
      }

      missingId = "trendView";
      EditText trendView = rootView.findViewById(R.id.trend_view);
      if (trendView == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ActivityUserTrendBinding((LinearLayout) rootView, backView, root, saveView,
          topTitleView, trendView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
