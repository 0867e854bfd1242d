/*
 * Gives the diary "more" popup layout typed access to its delete and edit text views. inflate
 * produces the root and delegates to bind, which finds delete_button and then edit_button. bind
 * returns an instance only when both are present, so code reading the fields never sees null.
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

public final class PopupDiaryMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  private PopupDiaryMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteButton, @NonNull TextView editButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiaryMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiaryMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_diary_more_layout, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiaryMoreLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.delete_button;
      missingId = "deleteButton";
      // findViewById searches the root and its descendants, so the views may sit at any depth of
      // the popup layout.
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      missingId = "editButton";
      TextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a tree with another root type throws
      // ClassCastException here.
      return new PopupDiaryMoreLayoutBinding((LinearLayout) rootView, deleteButton, editButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
