/*
 * Gives typed access to the single NoScrollViewPager in the add-user-info layout under a
 * LinearLayout root: inflate builds the tree from fragment_add_user_info_layout, bind finds the
 * pager or throws, and getRoot returns the top view.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.NoScrollViewPager;

public final class FragmentAddUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An app-defined pager type; the view at R.id.view_pager must be a NoScrollViewPager or
   * subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentAddUserInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the addView below attaches instead, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAddUserInfoLayoutBinding((LinearLayout) rootView, viewPager);
    }
    // With one lookup, the message can only name "viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
