/*
 * Gives typed access to six views in the fragment_q_q_download_dialog layout, five TextViews and
 * one ImageView, under a LinearLayout root. Creation flows from inflate, which builds the tree, to
 * bind, which finds each child by ID and stops at the first one missing. Callers then work through
 * the public final fields and getRoot. Nothing is cached or shared between instances, so each
 * inflate call yields an independent tree.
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

/**
 * Every field is final and assigned once in the private constructor, so a binding cannot be
 * pointed at another tree; to rebind, call bind again.
 */
public final class FragmentQQDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView goListButton;

  @NonNull
  public final TextView privacyView;

  private FragmentQQDownloadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appNameView, @NonNull TextView cancelButton,
      @NonNull ImageView closeButton, @NonNull TextView confirmButton,
      @NonNull TextView goListButton, @NonNull TextView privacyView) {
    this.rootView = rootView;
    this.appNameView = appNameView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.goListButton = goListButton;
    this.privacyView = privacyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentQQDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQQDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The false flag keeps the
    // returned view as the layout root, so bind sees the tree it expects.
    View root = inflater.inflate(R.layout.fragment_q_q_download_dialog, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQQDownloadDialogBinding bind(@NonNull View rootView) {
    String id;
    // Checks follow field order, from appNameView first to privacyView last. If the tree lacks
    // both close_button and privacy_view, the reported name is closeButton, because the block
    // exits at the first miss.
    missingId: {
      TextView appNameView = rootView.findViewById(R.id.app_name_view);
      if (appNameView == null) {
        id = "appNameView";
        break missingId;
      }

      TextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        id = "cancelButton";
        break missingId;
      }

      // The assignment casts the found view, so a close_button that is not an ImageView throws
      // ClassCastException here instead of being reported as missing.
      ImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        id = "closeButton";
        break missingId;
      }

      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        id = "confirmButton";
        break missingId;
      }

      TextView goListButton = rootView.findViewById(R.id.go_list_button);
      if (goListButton == null) {
        id = "goListButton";
        break missingId;
      }

      TextView privacyView = rootView.findViewById(R.id.privacy_view);
      if (privacyView == null) {
        id = "privacyView";
        break missingId;
      }

      return new FragmentQQDownloadDialogBinding((LinearLayout) rootView, appNameView, cancelButton,
          closeButton, confirmButton, goListButton, privacyView);
    }
    // Reached only after a break, so id is always set by then and the message names the first
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
