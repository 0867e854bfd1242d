/*
 * Binds the base calorie setting layout to typed fields: three radio buttons, each beside a model
 * group container, plus a calorie value text, a tips text and a back button. inflate creates the
 * tree and hands it to bind. bind looks up nine views by id and either returns a binding with all
 * of them or throws, naming the first one missing.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityBaseCalorieSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the very view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView calorieValueView;

  @NonNull
  public final RadioButton currentWeightButton;

  @NonNull
  public final LinearLayout currentWeightModelGroup;

  @NonNull
  public final RadioButton customButton;

  @NonNull
  public final LinearLayout customModelGroup;

  @NonNull
  public final RadioButton goalWeightButton;

  @NonNull
  public final LinearLayout goalWeightModelGroup;

  @NonNull
  public final TextView tipsView;

  /**
   * Only bind calls this, after confirming each view argument is non-null.
   */
  private ActivityBaseCalorieSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView calorieValueView,
      @NonNull RadioButton currentWeightButton, @NonNull LinearLayout currentWeightModelGroup,
      @NonNull RadioButton customButton, @NonNull LinearLayout customModelGroup,
      @NonNull RadioButton goalWeightButton, @NonNull LinearLayout goalWeightModelGroup,
      @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.calorieValueView = calorieValueView;
    this.currentWeightButton = currentWeightButton;
    this.currentWeightModelGroup = currentWeightModelGroup;
    this.customButton = customButton;
    this.customModelGroup = customModelGroup;
    this.goalWeightButton = goalWeightButton;
    this.goalWeightModelGroup = goalWeightModelGroup;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseCalorieSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseCalorieSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result as the layout's own root instead of parent, which
    // matters because bind casts it; attaching is done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_calorie_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseCalorieSettingBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // The order of checks decides which name is reported. If both custom_button and
    // goal_weight_button are absent, the customButton check runs first and breaks, so the message
    // ends with customButton and goalWeightButton is never looked up.
    missingId: {
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingId = "calorieValueView";
      TextView calorieValueView = rootView.findViewById(R.id.calorie_value_view);
      if (calorieValueView == null) {
        break missingId;
      }

      missingId = "currentWeightButton";
      // findViewById searches the whole tree under rootView, so these ids need not belong to
      // direct children. The assignment fails with ClassCastException if the view found is not a
      // RadioButton.
      RadioButton currentWeightButton = rootView.findViewById(R.id.current_weight_button);
      if (currentWeightButton == null) {
        break missingId;
      }

      missingId = "currentWeightModelGroup";
      LinearLayout currentWeightModelGroup = rootView.findViewById(R.id.current_weight_model_group);
      if (currentWeightModelGroup == null) {
        break missingId;
      }

      missingId = "customButton";
      RadioButton customButton = rootView.findViewById(R.id.custom_button);
      if (customButton == null) {
        break missingId;
      }

      missingId = "customModelGroup";
      LinearLayout customModelGroup = rootView.findViewById(R.id.custom_model_group);
      if (customModelGroup == null) {
        break missingId;
      }

      missingId = "goalWeightButton";
      RadioButton goalWeightButton = rootView.findViewById(R.id.goal_weight_button);
      if (goalWeightButton == null) {
        break missingId;
      }

      missingId = "goalWeightModelGroup";
      LinearLayout goalWeightModelGroup = rootView.findViewById(R.id.goal_weight_model_group);
      if (goalWeightModelGroup == null) {
        break missingId;
      }

      missingId = "tipsView";
      TextView tipsView = rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the cast requires the root given to bind to be a
      // LinearLayout.
      return new ActivityBaseCalorieSettingBinding((LinearLayout) rootView, backButton,
          calorieValueView, currentWeightButton, currentWeightModelGroup, customButton,
          customModelGroup, goalWeightButton, goalWeightModelGroup, tipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
