/*
 * Binds the choose_game_add_adapter_layout resource, a LinearLayout root with one LinearLayout
 * group child, and exposes that group as a typed final field. Both inflate overloads route through
 * bind, which performs the single id lookup and builds the holder.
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

public final class ChooseGameAddAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addChooseItemGroup;

  private ChooseGameAddAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addChooseItemGroup) {
    this.rootView = rootView;
    this.addChooseItemGroup = addChooseItemGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGameAddAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseGameAddAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent shape the layout params without adding the view. The
    // addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_game_add_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGameAddAdapterLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, a plain null check stands in for the labeled-block pattern,
    // and a missing group throws before the root cast runs.
    LinearLayout addChooseItemGroup = rootView.findViewById(R.id.add_choose_item_group);
    if (addChooseItemGroup == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("addChooseItemGroup"));
    }

    return new ChooseGameAddAdapterLayoutBinding((LinearLayout) rootView, addChooseItemGroup);
  }
}
