/*
 * Holds the tips dialog layout, whose LinearLayout root contains a title, a message and left and
 * right button text views, each exposed as a final field. Both inflate methods inflate the layout
 * and pass the root to bind, and callers that already hold the root can call bind directly. bind
 * looks up every child once, so the binding afterwards only hands back those fixed references.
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

public final class FragmentTipsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView titleView;

  private FragmentTipsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftButton, @NonNull TextView messageView, @NonNull TextView rightButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.messageView = messageView;
    this.rightButton = rightButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated with no parent to build its root's layout params,
    // and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent;
    // a given parent only supplies layout params, and attaching happens separately below.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tips_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.left_button;
      missingName = "leftButton";
      TextView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      missingName = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.right_button;
      missingName = "rightButton";
      TextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingName = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only when all four lookups found a view; the cast requires the layout's top element
      // to be a LinearLayout, or it throws ClassCastException.
      return new FragmentTipsDialogLayoutBinding((LinearLayout) rootView, leftButton, messageView,
          rightButton, titleView);
    }
    // Reached only through a break. If message_view is absent, left_button is found first, then
    // the second lookup breaks out and the message ends in messageView; right_button and
    // title_view are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
