/*
 * Binds the activity_slogan_theme layout: its LinearLayout root, a back ImageView and three
 * FrameLayouts found by slogan_1_button, slogan_2_button and slogan_3_button. Both inflate methods
 * pass the inflated tree to bind. bind checks the four views in that order and only constructs the
 * binding when every one is present.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivitySloganThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout slogan1Button;

  @NonNull
  public final FrameLayout slogan2Button;

  @NonNull
  public final FrameLayout slogan3Button;

  private ActivitySloganThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout slogan1Button,
      @NonNull FrameLayout slogan2Button, @NonNull FrameLayout slogan3Button) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.slogan1Button = slogan1Button;
    this.slogan2Button = slogan2Button;
    this.slogan3Button = slogan3Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySloganThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySloganThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. When attachToParent is true, addView below attaches the root,
    // and it throws a NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.activity_slogan_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySloganThemeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first miss. For example, with slogan_2_button absent, backButton and
    // slogan1Button are found, then the block breaks and the exception names slogan2Button.
    // slogan3Button is never looked up.
    missingId: {
      id = R.id.back_button;
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.slogan_1_button;
      missingId = "slogan1Button";
      // Each slogan view must be a FrameLayout. Another widget type with this ID throws
      // ClassCastException at the assignment.
      FrameLayout slogan1Button = rootView.findViewById(id);
      if (slogan1Button == null) {
        break missingId;
      }

      id = R.id.slogan_2_button;
      missingId = "slogan2Button";
      FrameLayout slogan2Button = rootView.findViewById(id);
      if (slogan2Button == null) {
        break missingId;
      }

      id = R.id.slogan_3_button;
      missingId = "slogan3Button";
      FrameLayout slogan3Button = rootView.findViewById(id);
      if (slogan3Button == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivitySloganThemeBinding((LinearLayout) rootView, backButton, slogan1Button,
          slogan2Button, slogan3Button);
    }
    // Only reachable through a break, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
