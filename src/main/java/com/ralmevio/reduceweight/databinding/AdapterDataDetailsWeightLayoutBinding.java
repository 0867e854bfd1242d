/*
 * Gives typed access to a weight row: a LinearLayout root with four text views and one plain View.
 * Callers either use an inflate overload, which builds the layout and passes the root to bind, or
 * call bind directly on an existing tree. bind resolves each child by ID in a fixed order and only
 * then calls the private constructor, so every field is non-null for the binding's lifetime.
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

public final class AdapterDataDetailsWeightLayoutBinding implements ViewBinding {
  /**
   * Here the field named rootView is the top view itself, not a child found by ID, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeView;

  /**
   * Declared as plain View, so callers must cast for anything beyond View methods.
   */
  @NonNull
  public final View weightBottomView;

  @NonNull
  public final TextView weightTimeView;

  @NonNull
  public final TextView weightTopView;

  @NonNull
  public final TextView weightValueView;

  private AdapterDataDetailsWeightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeView, @NonNull View weightBottomView,
      @NonNull TextView weightTimeView, @NonNull TextView weightTopView,
      @NonNull TextView weightValueView) {
    this.rootView = rootView;
    this.timeView = timeView;
    this.weightBottomView = weightBottomView;
    this.weightTimeView = weightTimeView;
    this.weightTopView = weightTopView;
    this.weightValueView = weightValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataDetailsWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataDetailsWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done explicitly below, so the returned root
    // is always the inflated view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_data_details_weight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataDetailsWeightLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingView;
    // Each failed lookup breaks out with missingView naming that field. For example, a tree
    // lacking weight_time_view ends with "Missing required view with ID: weightTimeView".
    missingId: {
      missingView = "timeView";
      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        break missingId;
      }

      missingView = "weightBottomView";
      View weightBottomView = rootView.findViewById(R.id.weight_bottom_view);
      if (weightBottomView == null) {
        break missingId;
      }

      missingView = "weightTimeView";
      TextView weightTimeView = rootView.findViewById(R.id.weight_time_view);
      if (weightTimeView == null) {
        break missingId;
      }

      missingView = "weightTopView";
      TextView weightTopView = rootView.findViewById(R.id.weight_top_view);
      if (weightTopView == null) {
        break missingId;
      }

      missingView = "weightValueView";
      TextView weightValueView = rootView.findViewById(R.id.weight_value_view);
      if (weightValueView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout, raised only once all
      // five children have been found.
      return new AdapterDataDetailsWeightLayoutBinding((LinearLayout) rootView, timeView,
          weightBottomView, weightTimeView, weightTopView, weightValueView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
