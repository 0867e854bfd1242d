/*
 * Binds the activity_weight_details layout so callers reach its back image, line-bar image, title
 * text and top frame as typed fields. Both inflate overloads end in bind, which looks up each
 * child once, so a returned instance has every field non-null and final.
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

public final class ActivityWeightDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView lineBarButton;

  @NonNull
  public final TextView topTitleView;

  @NonNull
  public final FrameLayout topView;

  private ActivityWeightDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView lineBarButton, @NonNull TextView topTitleView,
      @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.backView = backView;
    this.lineBarButton = lineBarButton;
    this.topTitleView = topTitleView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_weight_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores the field name and breaks out of this labeled block to the throw
    // below, so only the first missing child in lookup order is named.
    missingView: {
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        missingId = "backView";
        break missingView;
      }

      ImageView lineBarButton = rootView.findViewById(R.id.line_bar_button);
      if (lineBarButton == null) {
        missingId = "lineBarButton";
        break missingView;
      }

      TextView topTitleView = rootView.findViewById(R.id.top_title_view);
      if (topTitleView == null) {
        missingId = "topTitleView";
        break missingView;
      }

      FrameLayout topView = rootView.findViewById(R.id.top_view);
      if (topView == null) {
        missingId = "topView";
        break missingView;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWeightDetailsBinding((LinearLayout) rootView, backView, lineBarButton,
          topTitleView, topView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
