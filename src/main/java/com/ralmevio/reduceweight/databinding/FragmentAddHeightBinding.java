/*
 * Gives typed access to five children of the add-height layout: cancel and save TextViews, a
 * title, a value TextView named weightValueView and a ruler of type CustomWeightView. inflate
 * builds the tree from fragment_add_height and passes it to bind, which looks the children up in
 * order and builds the binding only when none is missing; getRoot returns the top LinearLayout.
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
import com.ralmevio.reduceweight.widget.CustomWeightView;

public final class FragmentAddHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogView;

  /**
   * Typed CustomWeightView; whatever sits at R.id.ruler in this layout must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomWeightView ruler;

  @NonNull
  public final TextView saveDialogView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView weightValueView;

  /**
   * Parameters of the same TextView type must stay in the order bind passes them, or fields
   * silently swap.
   */
  private FragmentAddHeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogView, @NonNull CustomWeightView ruler,
      @NonNull TextView saveDialogView, @NonNull TextView titleView,
      @NonNull TextView weightValueView) {
    this.rootView = rootView;
    this.cancelDialogView = cancelDialogView;
    this.ruler = ruler;
    this.saveDialogView = saveDialogView;
    this.titleView = titleView;
    this.weightValueView = weightValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddHeightBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "cancelDialogView";
      TextView cancelDialogView = rootView.findViewById(R.id.cancel_dialog_view);
      if (cancelDialogView == null) {
        break missingId;
      }

      missingId = "ruler";
      CustomWeightView ruler = rootView.findViewById(R.id.ruler);
      if (ruler == null) {
        break missingId;
      }

      missingId = "saveDialogView";
      TextView saveDialogView = rootView.findViewById(R.id.save_dialog_view);
      if (saveDialogView == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "weightValueView";
      TextView weightValueView = rootView.findViewById(R.id.weight_value_view);
      if (weightValueView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of fragment_add_height.
      return new FragmentAddHeightBinding((LinearLayout) rootView, cancelDialogView, ruler,
          saveDialogView, titleView, weightValueView);
    }
    // missingId names the first lookup to return null, e.g. "saveDialogView" if save_dialog_view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
