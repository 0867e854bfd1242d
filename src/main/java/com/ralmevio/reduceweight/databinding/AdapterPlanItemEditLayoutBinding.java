/*
 * Gives typed access to the editable plan-item row: a check image, a content text and an inner
 * LinearLayout found by the root_view id. The inflate overloads build the view tree and delegate
 * to bind. bind resolves the three children in a fixed order and builds an instance only when all
 * are present; otherwise it throws, naming the first one missing.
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

public final class AdapterPlanItemEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout rootView;

  private AdapterPlanItemEditLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView checkView, @NonNull TextView contentView,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.checkView = checkView;
    this.contentView = contentView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterPlanItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters. The
    // view is attached only through the explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_plan_item_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanItemEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId tracks the current lookup, so the thrown message always names the first view not
    // found. For example, a layout lacking content_view produces "Missing required view with ID:
    // contentView", and root_view is never searched.
    missingId: {
      id = R.id.check_view;
      missingId = "checkView";
      ImageView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.content_view;
      missingId = "contentView";
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on. So if the layout's top element carries
      // the root_view id, rootView_ is the same object as the top-level view; otherwise it is a
      // descendant.
      id = R.id.root_view;
      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast expects the outermost element to be a LinearLayout. A different type raises
      // ClassCastException after the three lookups succeed.
      return new AdapterPlanItemEditLayoutBinding((LinearLayout) rootView, checkView, contentView,
          rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
