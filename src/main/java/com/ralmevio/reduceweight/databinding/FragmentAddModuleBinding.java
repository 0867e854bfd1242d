/*
 * Gives typed access to the two children of the add-module layout, a close ImageView and a
 * RecyclerView, under a FrameLayout root. inflate builds the tree from fragment_add_module and
 * calls bind, which finds both children or throws naming the first absent one; getRoot returns the
 * FrameLayout.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentAddModuleBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike most bindings here, because the cast in bind expects the layout's
   * top view to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeModuleView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAddModuleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeModuleView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeModuleView = closeModuleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "closeModuleView";
      ImageView closeModuleView = rootView.findViewById(R.id.close_module_view);
      if (closeModuleView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of fragment_add_module is not a
      // FrameLayout.
      return new FragmentAddModuleBinding((FrameLayout) rootView, closeModuleView, recyclerView);
    }
    // Only reached after a break; for example, a layout without recycler_view reports
    // "recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
