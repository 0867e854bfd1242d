/*
 * Gives typed access to the member-change row layout: a check view, an inner frame and a user-name
 * text. Both inflate methods build the view tree and pass its root to bind. bind can also be
 * called on a view that was inflated elsewhere. bind looks up every child once, in a fixed order,
 * and the instance it returns keeps those references, so callers never search the tree again.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class AdapterMemberChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final View checkView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView userNameView;

  private AdapterMemberChangeLayoutBinding(@NonNull FrameLayout root, @NonNull View checkView,
      @NonNull FrameLayout rootView, @NonNull TextView userNameView) {
    this.root = root;
    this.checkView = checkView;
    this.rootView = rootView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterMemberChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters from, so the root
    // keeps only what its own layout declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // When attachToParent is true, addView adds the root afterwards, and bind then works on that
    // same root.
    View root = inflater.inflate(R.layout.adapter_member_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberChangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the first view not found.
    // For example, if check_view resolves but root_view does not, the exception reads "Missing
    // required view with ID: rootView" and user_name_view is never searched.
    missingId: {
      id = R.id.check_view;
      missingId = "checkView";
      View checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingId = "rootView";
      FrameLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      missingId = "userNameView";
      TextView userNameView = rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout. Any other type fails
      // here with a ClassCastException, which happens only after all three lookups have succeeded.
      return new AdapterMemberChangeLayoutBinding((FrameLayout) rootView, checkView, rootView_,
          userNameView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
