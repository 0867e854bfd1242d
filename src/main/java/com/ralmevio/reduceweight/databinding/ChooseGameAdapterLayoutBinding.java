/*
 * Wraps the choose_game_adapter_layout resource, a LinearLayout root holding an EditText and a
 * TextView, so callers reach both children through typed final fields instead of repeated lookups.
 * Both inflate overloads funnel into bind, and the one-argument overload inflates without a
 * parent.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ChooseGameAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chooseItemText;

  @NonNull
  public final TextView deleteItemView;

  private ChooseGameAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText chooseItemText, @NonNull TextView deleteItemView) {
    this.rootView = rootView;
    this.chooseItemText = chooseItemText;
    this.deleteItemView = deleteItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGameAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseGameAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.choose_game_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGameAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // Each step records the child's name before looking it up, so breaking out leaves missingId
    // naming the first child not found. For example, if both are absent, the message names
    // chooseItemText.
    missingId: {
      id = R.id.choose_item_text;
      missingId = "chooseItemText";
      EditText chooseItemText = rootView.findViewById(id);
      if (chooseItemText == null) {
        break missingId;
      }

      id = R.id.delete_item_view;
      missingId = "deleteItemView";
      TextView deleteItemView = rootView.findViewById(id);
      if (deleteItemView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise this fails with a
      // ClassCastException instead of the missing-view message.
      return new ChooseGameAdapterLayoutBinding((LinearLayout) rootView, chooseItemText,
          deleteItemView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
