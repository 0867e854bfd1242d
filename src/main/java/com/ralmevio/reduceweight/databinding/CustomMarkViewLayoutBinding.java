/*
 * Binds custom_mark_view_layout: a LinearLayout root containing a content group, a date TextView,
 * a value TextView and an inner LinearLayout with id root_view. Both inflate overloads delegate to
 * bind, which finds the four children in order and hands them to the private constructor.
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

public final class CustomMarkViewLayoutBinding implements ViewBinding {
  /**
   * Holds the inflated top-level view that getRoot returns. This is a different field from the
   * public rootView, which holds the child found by id.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView figureValueView;

  /**
   * Holds the view found by R.id.root_view. Because findViewById also matches the view it is
   * called on, this equals getRoot() if the top-level element carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  private CustomMarkViewLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout contentGroup, @NonNull TextView dateView,
      @NonNull TextView figureValueView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.contentGroup = contentGroup;
    this.dateView = dateView;
    this.figureValueView = figureValueView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CustomMarkViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_mark_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      id = R.id.content_group;
      missingId = "contentGroup";
      LinearLayout contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.date_view;
      missingId = "dateView";
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.figure_value_view;
      missingId = "figureValueView";
      TextView figureValueView = rootView.findViewById(id);
      if (figureValueView == null) {
        break missingId;
      }

      // Here the local rootView_ is the child found by id, while the parameter rootView is the
      // top-level view. The constructor stores them crosswise into the rootView_ and rootView
      // fields, so renaming one without the other mixes up getRoot and the public field.
      id = R.id.root_view;
      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      return new CustomMarkViewLayoutBinding((LinearLayout) rootView, contentGroup, dateView,
          figureValueView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
