/*
 * Gives typed access to the five TextViews of R.layout.fragment_settings_include_data_layout. An
 * instance can come from this class's own inflate, or from FragmentSettingsBinding.bind, which
 * passes the already inflated include view to bind. bind checks the views in order and builds the
 * object only when all of them exist; otherwise it throws NullPointerException.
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

public final class FragmentSettingsIncludeDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxWeightUnitView;

  @NonNull
  public final TextView maxWeightView;

  @NonNull
  public final TextView minWeightUnitView;

  @NonNull
  public final TextView minWeightView;

  @NonNull
  public final TextView recordDaysView;

  /**
   * Private; reached only from bind after every view has been found.
   */
  private FragmentSettingsIncludeDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maxWeightUnitView, @NonNull TextView maxWeightView,
      @NonNull TextView minWeightUnitView, @NonNull TextView minWeightView,
      @NonNull TextView recordDaysView) {
    this.rootView = rootView;
    this.maxWeightUnitView = maxWeightUnitView;
    this.maxWeightView = maxWeightView;
    this.minWeightUnitView = minWeightUnitView;
    this.minWeightView = minWeightView;
    this.recordDaysView = recordDaysView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsIncludeDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsIncludeDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_include_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsIncludeDataLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingName;
    // The scan stops at the first missing view. For example, if min_weight_view is absent, both
    // max views have already been found, record_days_view is never looked up, and missingName is
    // "minWeightView".
    missingId: {
      id = R.id.max_weight_unit_view;
      missingName = "maxWeightUnitView";
      TextView maxWeightUnitView = rootView.findViewById(id);
      if (maxWeightUnitView == null) {
        break missingId;
      }

      id = R.id.max_weight_view;
      missingName = "maxWeightView";
      TextView maxWeightView = rootView.findViewById(id);
      if (maxWeightView == null) {
        break missingId;
      }

      id = R.id.min_weight_unit_view;
      missingName = "minWeightUnitView";
      TextView minWeightUnitView = rootView.findViewById(id);
      if (minWeightUnitView == null) {
        break missingId;
      }

      id = R.id.min_weight_view;
      missingName = "minWeightView";
      TextView minWeightView = rootView.findViewById(id);
      if (minWeightView == null) {
        break missingId;
      }

      id = R.id.record_days_view;
      missingName = "recordDaysView";
      TextView recordDaysView = rootView.findViewById(id);
      if (recordDaysView == null) {
        break missingId;
      }

      // The include's root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentSettingsIncludeDataLayoutBinding((LinearLayout) rootView, maxWeightUnitView,
          maxWeightView, minWeightUnitView, minWeightView, recordDaysView);
    }
    // missingName is assigned before every break, so the message names the field that failed, e.g.
    // "Missing required view with ID: recordDaysView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
