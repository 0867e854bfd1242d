/*
 * Gives typed access to an add-module list item: a group layout holding a module icon and a module
 * title. Callers inflate through one of the two overloads or call bind on an existing view. bind
 * looks up the three children once, in order, and builds the holder only when all are found.
 * Otherwise it throws with the name of the first one missing.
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

public final class AddModuleAdapterLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the item, returned by getRoot and not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moduleGroup;

  @NonNull
  public final ImageView moduleIconView;

  @NonNull
  public final TextView moduleTitleView;

  private AddModuleAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moduleGroup, @NonNull ImageView moduleIconView,
      @NonNull TextView moduleTitleView) {
    this.rootView = rootView;
    this.moduleGroup = moduleGroup;
    this.moduleIconView = moduleIconView;
    this.moduleTitleView = moduleTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddModuleAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddModuleAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item the parent's layout
    // parameters. The explicit addView then attaches it only when the caller asks, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.add_module_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddModuleAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated before every findViewById call, so on a break it names the lookup that
    // failed. If module_icon_view is absent, the message reads "Missing required view with ID:
    // moduleIconView", and module_title_view is not searched.
    missingId: {
      id = R.id.module_group;
      missingId = "moduleGroup";
      LinearLayout moduleGroup = rootView.findViewById(id);
      if (moduleGroup == null) {
        break missingId;
      }

      id = R.id.module_icon_view;
      missingId = "moduleIconView";
      ImageView moduleIconView = rootView.findViewById(id);
      if (moduleIconView == null) {
        break missingId;
      }

      id = R.id.module_title_view;
      missingId = "moduleTitleView";
      TextView moduleTitleView = rootView.findViewById(id);
      if (moduleTitleView == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException once all three lookups have passed.
      return new AddModuleAdapterLayoutBinding((LinearLayout) rootView, moduleGroup, moduleIconView,
          moduleTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
