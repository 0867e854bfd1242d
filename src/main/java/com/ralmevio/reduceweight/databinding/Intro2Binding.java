/*
 * Binds the intro2 layout. inflate builds the tree detached, optionally adds it to a parent, and
 * hands the root to bind. bind fetches an ImageView, an inner LinearLayout and a TextView by ID
 * and wraps them with the root in one holder. A missing ID stops binding with a
 * NullPointerException naming the matching field.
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

public final class Intro2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutIntro2;

  @NonNull
  public final TextView textView;

  private Intro2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayout layoutIntro2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.layoutIntro2 = layoutIntro2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind then searches and
    // casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro2Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in the order imageView2, layoutIntro2, textView, so if both imageView2 and
      // textView are missing, the message names imageView2.
      missingId = "imageView2";
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "layoutIntro2";
      LinearLayout layoutIntro2 = rootView.findViewById(R.id.layout_intro2);
      if (layoutIntro2 == null) {
        break missingId;
      }

      missingId = "textView";
      // The same R.id.textView is also looked up by Intro3Binding. Each lookup searches only the
      // tree passed to its own bind, so sharing the ID across the two layouts does not mix their
      // views.
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new Intro2Binding((LinearLayout) rootView, imageView2, layoutIntro2, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
