/*
 * Binds item_select_drink, holding its root RelativeLayout, an ImageView and a TextView. Both
 * inflate overloads reach bind, which returns a holder only when both children are found and
 * otherwise throws with the name of the missing one.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ItemSelectDrinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView capacityIv;

  @NonNull
  public final TextView capacityTv;

  private ItemSelectDrinkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView capacityIv,
      @NonNull TextView capacityTv) {
    this.rootView = rootView;
    this.capacityIv = capacityIv;
    this.capacityTv = capacityTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout params from a parent; the caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_drink, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDrinkBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The ImageView is looked up first, so a tree missing both children reports capacityIv.
      missingId = "capacityIv";
      ImageView capacityIv = rootView.findViewById(R.id.capacity_iv);
      if (capacityIv == null) {
        break missingId;
      }

      missingId = "capacityTv";
      TextView capacityTv = rootView.findViewById(R.id.capacity_tv);
      if (capacityTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the return type of getRoot; a different root
      // type fails with ClassCastException.
      return new ItemSelectDrinkBinding((RelativeLayout) rootView, capacityIv, capacityTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
