/*
 * Turns the add-weight layout into a typed holder of its views. inflate builds the tree from
 * R.layout.fragment_add_weight and passes the root to bind, which finds twenty children by id and
 * either returns a binding or throws. Callers then use the public final fields and getRoot. The
 * holder keeps nothing beyond those references, and since the constructor is private, every
 * instance comes out of bind with all fields non-null.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

/**
 * Every field is assigned once and is non-null, because bind builds an instance only after all
 * lookups succeed.
 */
public final class FragmentAddWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout dateGroup;

  @NonNull
  public final ImageView dateTipsView;

  @NonNull
  public final TextView dateView;

  /**
   * num0View through num9View are ten separate TextViews found one by one, from R.id.num_0_view to
   * R.id.num_9_view. They sit in no array, so code that treats them alike must name all ten.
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
   * Unlike the other num fields this is a FrameLayout, not a TextView, so it takes no setText and
   * must be handled apart from them.
   */
  @NonNull
  public final FrameLayout numBackView;

  @NonNull
  public final TextView numDotView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView weightUnitView;

  @NonNull
  public final TextView weightValueView;

  /**
   * Only bind calls this. Most parameters share the type TextView, so the argument order must
   * match bind's call one for one, because a swap would still compile.
   */
  private FragmentAddWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull LinearLayout dateGroup,
      @NonNull ImageView dateTipsView, @NonNull TextView dateView, @NonNull TextView num0View,
      @NonNull TextView num1View, @NonNull TextView num2View, @NonNull TextView num3View,
      @NonNull TextView num4View, @NonNull TextView num5View, @NonNull TextView num6View,
      @NonNull TextView num7View, @NonNull TextView num8View, @NonNull TextView num9View,
      @NonNull FrameLayout numBackView, @NonNull TextView numDotView, @NonNull TextView titleView,
      @NonNull TextView weightUnitView, @NonNull TextView weightValueView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dateGroup = dateGroup;
    this.dateTipsView = dateTipsView;
    this.dateView = dateView;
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
    this.weightUnitView = weightUnitView;
    this.weightValueView = weightValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and, when asked, adds the root with parent.addView
   * afterwards; parent still shapes the layout params. Passing true requires a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root may already be inside
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order and stops at the
   * first one absent. A child of the wrong class fails with ClassCastException at its assignment,
   * and a root that is not a LinearLayout fails at the final cast.
   */
  @NonNull
  public static FragmentAddWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed check breaks out with it.
    int id;
    // Holds the field name, not the resource name: a missing R.id.date_tips_view is reported as
    // Missing required view with ID: dateTipsView.
    String missingId;
    // A failed check breaks out of this labeled block past the return, so the throw below runs
    // only on failure.
    missingId: {
      id = R.id.cancel_button;
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.date_group;
      missingId = "dateGroup";
      LinearLayout dateGroup = rootView.findViewById(id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.date_tips_view;
      missingId = "dateTipsView";
      ImageView dateTipsView = rootView.findViewById(id);
      if (dateTipsView == null) {
        break missingId;
      }

      id = R.id.date_view;
      missingId = "dateView";
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      // The num views are checked from 0 to 9, so when several are missing only the lowest one is
      // named.
      id = R.id.num_0_view;
      missingId = "num0View";
      TextView num0View = rootView.findViewById(id);
      if (num0View == null) {
        break missingId;
      }

      id = R.id.num_1_view;
      missingId = "num1View";
      TextView num1View = rootView.findViewById(id);
      if (num1View == null) {
        break missingId;
      }

      id = R.id.num_2_view;
      missingId = "num2View";
      TextView num2View = rootView.findViewById(id);
      if (num2View == null) {
        break missingId;
      }

      id = R.id.num_3_view;
      missingId = "num3View";
      TextView num3View = rootView.findViewById(id);
      if (num3View == null) {
        break missingId;
      }

      id = R.id.num_4_view;
      missingId = "num4View";
      TextView num4View = rootView.findViewById(id);
      if (num4View == null) {
        break missingId;
      }

      id = R.id.num_5_view;
      missingId = "num5View";
      TextView num5View = rootView.findViewById(id);
      if (num5View == null) {
        break missingId;
      }

      id = R.id.num_6_view;
      missingId = "num6View";
      TextView num6View = rootView.findViewById(id);
      if (num6View == null) {
        break missingId;
      }

      id = R.id.num_7_view;
      missingId = "num7View";
      TextView num7View = rootView.findViewById(id);
      if (num7View == null) {
        break missingId;
      }

      id = R.id.num_8_view;
      missingId = "num8View";
      TextView num8View = rootView.findViewById(id);
      if (num8View == null) {
        break missingId;
      }

      id = R.id.num_9_view;
      missingId = "num9View";
      TextView num9View = rootView.findViewById(id);
      if (num9View == null) {
        break missingId;
      }

      id = R.id.num_back_view;
      missingId = "numBackView";
      FrameLayout numBackView = rootView.findViewById(id);
      if (numBackView == null) {
        break missingId;
      }

      id = R.id.num_dot_view;
      missingId = "numDotView";
      TextView numDotView = rootView.findViewById(id);
      if (numDotView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.weight_unit_view;
      missingId = "weightUnitView";
      TextView weightUnitView = rootView.findViewById(id);
      if (weightUnitView == null) {
        break missingId;
      }

      id = R.id.weight_value_view;
      missingId = "weightValueView";
      TextView weightValueView = rootView.findViewById(id);
      if (weightValueView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the LinearLayout cast is applied only
      // now, after every child was found.
      return new FragmentAddWeightBinding((LinearLayout) rootView, cancelButton, confirmButton,
          dateGroup, dateTipsView, dateView, num0View, num1View, num2View, num3View, num4View,
          num5View, num6View, num7View, num8View, num9View, numBackView, numDotView, titleView,
          weightUnitView, weightValueView);
    }
    // missingId here names the first view that was not found; later ones are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
