/*
 * Inflates or wraps the top_layout view tree, whose root is a FrameLayout, and keeps non-null
 * references to an ImageView and two TextViews. Both inflate overloads pass the new root to bind,
 * which looks up the three ids in order and either constructs the binding or throws
 * NullPointerException naming the first missing field.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class TopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView topTitleView;

  @NonNull
  public final TextView topUnitView;

  /**
   * Reached only from bind after all three lookups succeeded.
   */
  private TopLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView,
      @NonNull TextView topTitleView, @NonNull TextView topUnitView) {
    this.rootView = rootView;
    this.backView = backView;
    this.topTitleView = topTitleView;
    this.topUnitView = topUnitView;
  }

  /**
   * Returns the root as FrameLayout, unlike the LinearLayout roots of the other bindings here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it without a
   * check.
   */
  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that findViewById cannot find. If back_view is absent the message ends
   * in "backView", even when the other two views are also missing.
   */
  @NonNull
  public static TopLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, name holds the field it was meant for.
    int id;
    String name;
    missingId: {
      name = "backView";
      id = R.id.back_view;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      name = "topTitleView";
      id = R.id.top_title_view;
      TextView topTitleView = rootView.findViewById(id);
      if (topTitleView == null) {
        break missingId;
      }

      name = "topUnitView";
      id = R.id.top_unit_view;
      TextView topUnitView = rootView.findViewById(id);
      if (topUnitView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other type.
      return new TopLayoutBinding((FrameLayout) rootView, backView, topTitleView, topUnitView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
