/*
 * Wraps the BMR standard-value layout, which exposes no children, only its root LinearLayout. Both
 * inflate methods feed the inflated root into bind, and bind just checks and casts that root.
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

public final class BmrStandardValueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BmrStandardValueLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmrStandardValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmrStandardValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bmr_standard_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmrStandardValueLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is the only missing-view case. It throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The outermost element of the layout must be a LinearLayout, or this cast throws
    // ClassCastException.
    return new BmrStandardValueLayoutBinding((LinearLayout) rootView);
  }
}
