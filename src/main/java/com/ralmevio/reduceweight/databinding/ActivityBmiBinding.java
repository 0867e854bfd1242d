/*
 * Binds the BMI screen layout: a BmiProgressView, two text views and an included top section.
 * inflate creates the tree and passes it to bind. bind looks up four views by id, wraps the top
 * section in its own TopLayoutBinding, and throws naming the first view it could not find.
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
import com.ralmevio.reduceweight.widget.BmiProgressView;

public final class ActivityBmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BmiProgressView bmiProgress;

  @NonNull
  public final TextView bmiTextView;

  @NonNull
  public final TextView bmiValueView;

  /**
   * Holds a nested binding for the view with id top_group rather than the raw view.
   */
  @NonNull
  public final TopLayoutBinding topGroup;

  private ActivityBmiBinding(@NonNull LinearLayout rootView,
      @NonNull BmiProgressView bmiProgress, @NonNull TextView bmiTextView,
      @NonNull TextView bmiValueView, @NonNull TopLayoutBinding topGroup) {
    this.rootView = rootView;
    this.bmiProgress = bmiProgress;
    this.bmiTextView = bmiTextView;
    this.bmiValueView = bmiValueView;
    this.topGroup = topGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; it is added to parent here
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "bmiProgress";
      BmiProgressView bmiProgress = rootView.findViewById(R.id.bmi_progress);
      if (bmiProgress == null) {
        break missingId;
      }

      missingId = "bmiTextView";
      TextView bmiTextView = rootView.findViewById(R.id.bmi_text_view);
      if (bmiTextView == null) {
        break missingId;
      }

      missingId = "bmiValueView";
      TextView bmiValueView = rootView.findViewById(R.id.bmi_value_view);
      if (bmiValueView == null) {
        break missingId;
      }

      missingId = "topGroup";
      // Found as a plain View because it is only handed to TopLayoutBinding.bind below, not stored
      // directly.
      View topGroup = rootView.findViewById(R.id.top_group);
      if (topGroup == null) {
        break missingId;
      }
      // Runs only after top_group is found, so the nested bind always gets a non-null view.
      TopLayoutBinding binding_topGroup = TopLayoutBinding.bind(topGroup);

      // The cast requires the root given to bind to be a LinearLayout.
      return new ActivityBmiBinding((LinearLayout) rootView, bmiProgress, bmiTextView,
          bmiValueView, binding_topGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
