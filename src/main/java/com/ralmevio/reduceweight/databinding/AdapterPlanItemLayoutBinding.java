/*
 * Gives typed access to the plan-item row: a check-box image, a content text and an inner
 * LinearLayout under the root_view id. Either inflate overload produces the view tree and hands
 * its root to bind; bind can also wrap a view created elsewhere. bind finds the three children
 * once, in order, and throws on the first absent one, so every field of a returned instance is
 * non-null.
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

public final class AdapterPlanItemLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, reached through getRoot. It is distinct from rootView,
   * which bind resolves by id.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout rootView;

  private AdapterPlanItemLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView checkBox,
      @NonNull TextView contentView, @NonNull LinearLayout rootView) {
    this.root = root;
    this.checkBox = checkBox;
    this.contentView = contentView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterPlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only contributes layout parameters. When
    // requested, addView performs the attach afterwards, and bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.adapter_plan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each findViewById, missingId is set to the field being resolved, and a null result
    // breaks out of the block. If check_box is missing, the exception names "checkBox", and the
    // two later lookups are skipped.
    missingId: {
      id = R.id.check_box;
      missingId = "checkBox";
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_view;
      missingId = "contentView";
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The top-level view must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new AdapterPlanItemLayoutBinding((LinearLayout) rootView, checkBox, contentView,
          rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
