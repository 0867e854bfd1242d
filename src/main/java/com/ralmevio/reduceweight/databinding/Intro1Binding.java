/*
 * Binds the intro1 layout, keeping its root LinearLayout and the inner LinearLayout with ID
 * layout_intro1. inflate creates the tree and passes it to bind, which returns a holder, or throws
 * an exception naming layoutIntro1 if that ID is absent.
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

public final class Intro1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutIntro1;

  private Intro1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutIntro1) {
    this.rootView = rootView;
    this.layoutIntro1 = layoutIntro1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Intro1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro1, parent, false);
    if (attachToParent) {
      // A parent must be supplied whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro1Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "layoutIntro1";
      LinearLayout layoutIntro1 = rootView.findViewById(R.id.layout_intro1);
      if (layoutIntro1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the top element of intro1 must be one; any other type
      // fails with ClassCastException.
      return new Intro1Binding((LinearLayout) rootView, layoutIntro1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
