/*
 * Binds the edit_text resource, a FrameLayout root containing a Material TextInputLayout and a
 * TextInputEditText. Both inflate overloads delegate to bind, which finds the two children once
 * and stores them, with the root, in final fields.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmevio.reduceweight.R;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText edit;

  @NonNull
  public final TextInputLayout textInputLayout;

  private EditTextBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText edit,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edit = edit;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. addView does the attaching, so the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // edit is looked up before textInputLayout, and missingId is set ahead of each lookup, so if
    // both are absent the exception names edit.
    missingId: {
      id = R.id.edit;
      missingId = "edit";
      TextInputEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      missingId = "textInputLayout";
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the return type of getRoot, so the layout's top
      // element must be a FrameLayout.
      return new EditTextBinding((FrameLayout) rootView, edit, textInputLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
