/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps typed references to three of its
 * descendants, so callers reach them without repeated lookups. Both inflate paths create the view
 * tree and pass it to bind. bind finds each child by resource id and either builds the immutable
 * holder or throws, naming the first child it could not find.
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

public final class FragmentNativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * references is null.
   */
  private FragmentNativeAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView adImageView,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImageView = adImageView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the root. Attaching is done
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeAdBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      LinearLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        id = "adContainer";
        break missingId;
      }

      ImageView adImageView = rootView.findViewById(R.id.ad_image_view);
      if (adImageView == null) {
        id = "adImageView";
        break missingId;
      }

      ImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        id = "closeButton";
        break missingId;
      }

      return new FragmentNativeAdBinding((LinearLayout) rootView, adContainer, adImageView,
          closeButton);
    }
    // Reached only through a break. For example, a tree that has ad_container but lacks
    // ad_image_view yields "Missing required view with ID: adImageView".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
