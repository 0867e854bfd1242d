/*
 * Binds the lead layout: a back button, an inner LinearLayout and a NoScrollViewPager from the
 * app's widget package. bind looks up the three children in order and throws a
 * NullPointerException naming the first one missing. The top-level view is held privately as
 * rootContainer.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.NoScrollViewPager;

public final class ActivityLeadBinding implements ViewBinding {
  /**
   * rootContainer is what getRoot returns. The public field rootView is a different, nested
   * LinearLayout with the ID root_view, so mixing them up would address the wrong view.
   */
  @NonNull
  private final LinearLayout rootContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityLeadBinding(@NonNull LinearLayout rootContainer,
      @NonNull ImageView backButton, @NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootContainer = rootContainer;
    this.backButton = backButton;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local is named rootLayout because the parameter already uses the name rootView. The
      // error text still says rootView, which matches the public field name, not the parameter.
      LinearLayout rootLayout = rootView.findViewById(R.id.root_view);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The parameter rootView is cast and becomes rootContainer, and rootLayout is stored in the
      // public rootView field.
      return new ActivityLeadBinding((LinearLayout) rootView, backButton, rootLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
