/*
 * Inflates or wraps the fragment_figure_overview layout and exposes its root LinearLayout and the
 * CustomFigureView with id ruler. Both inflate overloads end in bind, which does the lookup and
 * the cast, so every instance holds a non-null ruler found under the root.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.CustomFigureView;

public final class FragmentFigureOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFigureView ruler;

  private FragmentFigureOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFigureView ruler) {
    this.rootView = rootView;
    this.ruler = ruler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFigureOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * parameters; the root is then added by hand when the flag is true, which requires a non-null
   * parent because addView is called on it.
   */
  @NonNull
  public static FragmentFigureOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_figure_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFigureOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "ruler";
      CustomFigureView ruler = rootView.findViewById(R.id.ruler);
      if (ruler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFigureOverviewBinding((LinearLayout) rootView, ruler);
    }
    // Reached only through the break, so missingId holds "ruler" and the message reads "Missing
    // required view with ID: ruler".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
