/*
 * Binds activity_user_manager: an add TextView, a RecyclerView, and an included top area that is
 * wrapped in its own TopLayoutBinding rather than kept as a plain view. inflate builds the layout
 * and calls bind. bind looks up the three views in order, binds the top area's children through
 * TopLayoutBinding.bind, and returns them all, or throws a NullPointerException naming the first
 * missing one.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityUserManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addUserView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, so views inside the top area are reached through topGroup's own fields, not
   * through this class.
   */
  @NonNull
  public final TopLayoutBinding topGroup;

  private ActivityUserManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addUserView, @NonNull RecyclerView recyclerView,
      @NonNull TopLayoutBinding topGroup) {
    this.rootView = rootView;
    this.addUserView = addUserView;
    this.recyclerView = recyclerView;
    this.topGroup = topGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_user_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagerBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "addUserView";
      TextView addUserView = (TextView) rootView.findViewById(R.id.add_user_view);
      if (addUserView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "topGroup";
      // Kept as a plain View because it is only handed on to TopLayoutBinding.bind. Any exception
      // thrown by that call propagates unchanged, bypassing the throw at the end of this method.
      View topGroup = rootView.findViewById(R.id.top_group);
      if (topGroup == null) {
        break missingId;
      }
      // Runs only after top_group was found to be non-null.
      TopLayoutBinding binding_topGroup = TopLayoutBinding.bind(topGroup);

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ActivityUserManagerBinding((LinearLayout) rootView, addUserView, recyclerView,
          binding_topGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
