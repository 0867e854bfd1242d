/*
 * Binds the intro3 layout, holding its root LinearLayout, an inner LinearLayout found by
 * layout_intro4, and two TextViews. The inflate overloads delegate to bind, which resolves the
 * three children in turn and throws on the first missing one, so a returned holder has every field
 * set.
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

public final class Intro3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutIntro4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private Intro3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutIntro4,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.layoutIntro4 = layoutIntro4;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro3Binding inflate(@NonNull LayoutInflater inflater) {
    // The detached variant: the root gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Intro3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro3Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "layoutIntro4";
      // The exception text comes only from the string stored in missingId. Renaming this field or
      // its ID therefore means changing both the string and the lookup to keep the message
      // accurate.
      LinearLayout layoutIntro4 = rootView.findViewById(R.id.layout_intro4);
      if (layoutIntro4 == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "textView2";
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      // Constructor arguments are positional and two of them are TextViews, so swapping textView
      // and textView2 here would compile yet bind each field to the other view.
      return new Intro3Binding((LinearLayout) rootView, layoutIntro4, textView, textView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
