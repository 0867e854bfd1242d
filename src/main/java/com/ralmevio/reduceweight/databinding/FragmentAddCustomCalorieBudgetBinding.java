/*
 * Gives typed access to the views of a custom calorie budget entry layout: a ten-key digit pad
 * plus dot and back keys, cancel and confirm buttons, and title, unit and value text views.
 * inflate builds the tree from fragment_add_custom_calorie_budget and hands it to bind, which runs
 * seventeen lookups in a fixed order and builds the binding only when all succeed. The private
 * constructor stores the views, and getRoot returns the top LinearLayout. All fields are final, so
 * one binding refers to the views of one inflated tree for its whole life.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentAddCustomCalorieBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * num0View through num9View map to the ids num_0_view to num_9_view, one field per digit key;
   * each must exist or bind throws.
   */
  @NonNull
  public final TextView num0View;

  @NonNull
  public final TextView num1View;

  @NonNull
  public final TextView num2View;

  @NonNull
  public final TextView num3View;

  @NonNull
  public final TextView num4View;

  @NonNull
  public final TextView num5View;

  @NonNull
  public final TextView num6View;

  @NonNull
  public final TextView num7View;

  @NonNull
  public final TextView num8View;

  @NonNull
  public final TextView num9View;

  /**
   * The only child typed FrameLayout rather than TextView; a TextView at num_back_view would make
   * its lookup throw ClassCastException.
   */
  @NonNull
  public final FrameLayout numBackView;

  @NonNull
  public final TextView numDotView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView valueView;

  /**
   * Seventeen child-view parameters follow rootView, sixteen of them TextView; bind must pass them
   * in exactly this order, since a swap between two TextViews compiles and silently crosses
   * fields.
   */
  private FragmentAddCustomCalorieBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull TextView num0View,
      @NonNull TextView num1View, @NonNull TextView num2View, @NonNull TextView num3View,
      @NonNull TextView num4View, @NonNull TextView num5View, @NonNull TextView num6View,
      @NonNull TextView num7View, @NonNull TextView num8View, @NonNull TextView num9View,
      @NonNull FrameLayout numBackView, @NonNull TextView numDotView, @NonNull TextView titleView,
      @NonNull TextView unitView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.num0View = num0View;
    this.num1View = num1View;
    this.num2View = num2View;
    this.num3View = num3View;
    this.num4View = num4View;
    this.num5View = num5View;
    this.num6View = num6View;
    this.num7View = num7View;
    this.num8View = num8View;
    this.num9View = num9View;
    this.numBackView = numBackView;
    this.numDotView = numDotView;
    this.titleView = titleView;
    this.unitView = unitView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomCalorieBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomCalorieBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_custom_calorie_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomCalorieBudgetBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups follow the field order, so a layout missing both num_3_view and unit_view reports
    // "num3View".
    missingId: {
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "num0View";
      TextView num0View = rootView.findViewById(R.id.num_0_view);
      if (num0View == null) {
        break missingId;
      }

      missingId = "num1View";
      TextView num1View = rootView.findViewById(R.id.num_1_view);
      if (num1View == null) {
        break missingId;
      }

      missingId = "num2View";
      TextView num2View = rootView.findViewById(R.id.num_2_view);
      if (num2View == null) {
        break missingId;
      }

      missingId = "num3View";
      TextView num3View = rootView.findViewById(R.id.num_3_view);
      if (num3View == null) {
        break missingId;
      }

      missingId = "num4View";
      TextView num4View = rootView.findViewById(R.id.num_4_view);
      if (num4View == null) {
        break missingId;
      }

      missingId = "num5View";
      TextView num5View = rootView.findViewById(R.id.num_5_view);
      if (num5View == null) {
        break missingId;
      }

      missingId = "num6View";
      TextView num6View = rootView.findViewById(R.id.num_6_view);
      if (num6View == null) {
        break missingId;
      }

      missingId = "num7View";
      TextView num7View = rootView.findViewById(R.id.num_7_view);
      if (num7View == null) {
        break missingId;
      }

      missingId = "num8View";
      TextView num8View = rootView.findViewById(R.id.num_8_view);
      if (num8View == null) {
        break missingId;
      }

      missingId = "num9View";
      TextView num9View = rootView.findViewById(R.id.num_9_view);
      if (num9View == null) {
        break missingId;
      }

      missingId = "numBackView";
      // The declared local type decides the cast applied to the generic findViewById result, here
      // FrameLayout.
      FrameLayout numBackView = rootView.findViewById(R.id.num_back_view);
      if (numBackView == null) {
        break missingId;
      }

      missingId = "numDotView";
      TextView numDotView = rootView.findViewById(R.id.num_dot_view);
      if (numDotView == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "unitView";
      TextView unitView = rootView.findViewById(R.id.unit_view);
      if (unitView == null) {
        break missingId;
      }

      missingId = "valueView";
      TextView valueView = rootView.findViewById(R.id.value_view);
      if (valueView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout, otherwise ClassCastException.
      return new FragmentAddCustomCalorieBudgetBinding((LinearLayout) rootView, cancelButton,
          confirmButton, num0View, num1View, num2View, num3View, num4View, num5View, num6View,
          num7View, num8View, num9View, numBackView, numDotView, titleView, unitView, valueView);
    }
    // Reached only after a break; missingId is the field name of the first null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
