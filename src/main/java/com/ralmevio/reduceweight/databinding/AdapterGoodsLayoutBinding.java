/*
 * Exposes a goods row as typed fields: a LinearLayout root with message, original price, real
 * price and title text views, plus an inner container found by R.id.root_view. inflate builds the
 * layout and forwards it to bind, which checks all five IDs in order and only then constructs the
 * binding. The final fields are therefore never null.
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

public final class AdapterGoodsLayoutBinding implements ViewBinding {
  /**
   * Top view from bind, which getRoot returns. It is distinct from the rootView field unless the
   * top view itself carries R.id.root_view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView realPriceView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  private AdapterGoodsLayoutBinding(@NonNull LinearLayout root, @NonNull TextView messageView,
      @NonNull TextView originalPriceView, @NonNull TextView realPriceView,
      @NonNull LinearLayout rootView, @NonNull TextView titleView) {
    this.root = root;
    this.messageView = messageView;
    this.originalPriceView = originalPriceView;
    this.realPriceView = realPriceView;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled manually so the method always returns the inflated root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingView;
    missingId: {
      missingView = "messageView";
      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      missingView = "originalPriceView";
      TextView originalPriceView = rootView.findViewById(R.id.original_price_view);
      if (originalPriceView == null) {
        break missingId;
      }

      missingView = "realPriceView";
      TextView realPriceView = rootView.findViewById(R.id.real_price_view);
      if (realPriceView == null) {
        break missingId;
      }

      // Checked fourth, so a missing root_view is reported only if the message, original price and
      // real price views were found.
      missingView = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingView = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // The local rootView_ goes into the rootView slot while the cast parameter fills root.
      return new AdapterGoodsLayoutBinding((LinearLayout) rootView, messageView, originalPriceView,
          realPriceView, rootView_, titleView);
    }
    // The message holds the field name of the first missing child, for example "titleView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
