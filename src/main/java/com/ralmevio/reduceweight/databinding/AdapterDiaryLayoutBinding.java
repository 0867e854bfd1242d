/*
 * Maps a diary row layout, a LinearLayout, onto a content group, a content text view and a left
 * image view. The inflate overloads produce the view tree and defer to bind, which validates all
 * three children before creating the immutable binding.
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

public final class AdapterDiaryLayoutBinding implements ViewBinding {
  /**
   * The bound top view itself; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView leftView;

  private AdapterDiaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentGroup, @NonNull TextView contentView,
      @NonNull ImageView leftView) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.contentView = contentView;
    this.leftView = leftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only informs layout parameters here. Attaching happens below and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_diary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiaryLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingView;
    // Lookup order is contentGroup, contentView, leftView; the first null stops binding and its
    // name goes into the exception message.
    missingId: {
      missingView = "contentGroup";
      LinearLayout contentGroup = rootView.findViewById(R.id.content_group);
      if (contentGroup == null) {
        break missingId;
      }

      missingView = "contentView";
      TextView contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      missingView = "leftView";
      ImageView leftView = rootView.findViewById(R.id.left_view);
      if (leftView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws.
      return new AdapterDiaryLayoutBinding((LinearLayout) rootView, contentGroup, contentView,
          leftView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
