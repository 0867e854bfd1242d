/*
 * Binds the home content layout, whose root is a LinearLayout, to four LinearLayout fields for its
 * calorie, figures, game and statistics buttons. inflate builds the view tree and hands it to
 * bind, which resolves each button by id and fails fast with the name of the first one that cannot
 * be found.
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

public final class HomeContentLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeCalorieButton;

  @NonNull
  public final LinearLayout homeFiguresButton;

  @NonNull
  public final LinearLayout homeGameButton;

  @NonNull
  public final LinearLayout homeStatisticsButton;

  /**
   * Reached only through bind, after all four buttons have been found, so no field is ever null.
   */
  private HomeContentLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeCalorieButton, @NonNull LinearLayout homeFiguresButton,
      @NonNull LinearLayout homeGameButton, @NonNull LinearLayout homeStatisticsButton) {
    this.rootView = rootView;
    this.homeCalorieButton = homeCalorieButton;
    this.homeFiguresButton = homeFiguresButton;
    this.homeGameButton = homeGameButton;
    this.homeStatisticsButton = homeStatisticsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; only a true attachToParent
    // adds the view, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.home_content_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentLayout1Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is updated just before each lookup, so the exception names the first absent
    // button. If home_game_button is missing, the message is "Missing required view with ID:
    // homeGameButton" and the statistics button is never searched.
    missingId: {
      missingId = "homeCalorieButton";
      LinearLayout homeCalorieButton = rootView.findViewById(R.id.home_calorie_button);
      if (homeCalorieButton == null) {
        break missingId;
      }

      missingId = "homeFiguresButton";
      LinearLayout homeFiguresButton = rootView.findViewById(R.id.home_figures_button);
      if (homeFiguresButton == null) {
        break missingId;
      }

      missingId = "homeGameButton";
      LinearLayout homeGameButton = rootView.findViewById(R.id.home_game_button);
      if (homeGameButton == null) {
        break missingId;
      }

      missingId = "homeStatisticsButton";
      LinearLayout homeStatisticsButton = rootView.findViewById(R.id.home_statistics_button);
      if (homeStatisticsButton == null) {
        break missingId;
      }

      // bind only accepts a LinearLayout root, since the cast throws ClassCastException for any
      // other view type.
      return new HomeContentLayout1Binding((LinearLayout) rootView, homeCalorieButton,
          homeFiguresButton, homeGameButton, homeStatisticsButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
