/*
 * Gives typed access to the seven views of R.layout.fragment_sex_change_layout. These are three
 * TextViews plus two pairs, each made of a LinearLayout and an ImageView. inflate loads the layout
 * and passes its root to bind. bind finds each view by ID under that root and builds the binding
 * only if all seven exist. The object sets no listeners and holds no selection state; it only
 * exposes the views to whatever code uses it.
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

public final class FragmentSexChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button. The declared type has to match the XML, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * femaleButton and maleButton are LinearLayouts, each paired with its own ImageView field. All
   * four come from separate IDs, so moving an image outside its LinearLayout in the XML would not
   * break the binding.
   */
  @NonNull
  public final LinearLayout femaleButton;

  @NonNull
  public final ImageView femaleImageView;

  @NonNull
  public final LinearLayout maleButton;

  @NonNull
  public final ImageView maleImageView;

  @NonNull
  public final TextView titleView;

  /**
   * Private; bind has already checked every argument for null.
   */
  private FragmentSexChangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull LinearLayout femaleButton, @NonNull ImageView femaleImageView,
      @NonNull LinearLayout maleButton, @NonNull ImageView maleImageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.femaleButton = femaleButton;
    this.femaleImageView = femaleImageView;
    this.maleButton = maleButton;
    this.maleImageView = maleImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSexChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The actual attach
    // happens below.
    View root = inflater.inflate(R.layout.fragment_sex_change_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexChangeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingName;
    // The scan stops at the first missing view. For example, if female_image_view is absent, the
    // two buttons and female_button have already been found, and missingName is "femaleImageView".
    missingId: {
      id = R.id.cancel_button;
      missingName = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      missingName = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.female_button;
      missingName = "femaleButton";
      LinearLayout femaleButton = rootView.findViewById(id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.female_image_view;
      missingName = "femaleImageView";
      ImageView femaleImageView = rootView.findViewById(id);
      if (femaleImageView == null) {
        break missingId;
      }

      id = R.id.male_button;
      missingName = "maleButton";
      LinearLayout maleButton = rootView.findViewById(id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.male_image_view;
      missingName = "maleImageView";
      ImageView maleImageView = rootView.findViewById(id);
      if (maleImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingName = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentSexChangeLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, femaleButton, femaleImageView, maleButton, maleImageView, titleView);
    }
    // missingName is set before every lookup, so it always names the failed field, e.g. "Missing
    // required view with ID: titleView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
