/*
 * Binds the food record screen and exposes nineteen child views: meal selection buttons, food
 * name, weight and calorie inputs, several calorie and time text views, and back, save and history
 * controls. inflate builds the tree and delegates to bind. bind checks every required ID before
 * the private constructor stores them, so a returned binding holds only non-null references. The
 * whole tree stays reachable only through getRoot.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityFoodRecordBinding implements ViewBinding {
  /**
   * The private field holds the inflated top-level view, which is reachable only through getRoot.
   * It is separate from contentGroup, the ScrollView inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * The breakfast, lunch, dinner and extra meal buttons are all typed as TextView, not as Button
   * widgets.
   */
  @NonNull
  public final TextView breakfastButton;

  @NonNull
  public final TextView calorieView;

  @NonNull
  public final ScrollView contentGroup;

  @NonNull
  public final TextView dinnerButton;

  @NonNull
  public final TextView extraMealButton;

  /**
   * foodCalorieEdit, foodNameEdit and foodWeightEdit are EditText fields that accept input.
   * tipsView is also declared as an EditText, not as a TextView.
   */
  @NonNull
  public final EditText foodCalorieEdit;

  /**
   * foodChooseButton is declared as a LinearLayout, so any listener set on it applies to the whole
   * container and its children's area.
   */
  @NonNull
  public final LinearLayout foodChooseButton;

  @NonNull
  public final EditText foodNameEdit;

  @NonNull
  public final EditText foodWeightEdit;

  @NonNull
  public final TextView historyView;

  @NonNull
  public final TextView lunchButton;

  @NonNull
  public final TextView recordTimeView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView thisCaloriesView;

  @NonNull
  public final EditText tipsView;

  @NonNull
  public final TextView topTitleView;

  @NonNull
  public final LinearLayout yesterdayCalorieGroup;

  @NonNull
  public final TextView yesterdayCalorieView;

  /**
   * The constructor is private. Instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityFoodRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull TextView breakfastButton, @NonNull TextView calorieView,
      @NonNull ScrollView contentGroup, @NonNull TextView dinnerButton,
      @NonNull TextView extraMealButton, @NonNull EditText foodCalorieEdit,
      @NonNull LinearLayout foodChooseButton, @NonNull EditText foodNameEdit,
      @NonNull EditText foodWeightEdit, @NonNull TextView historyView, @NonNull TextView lunchButton,
      @NonNull TextView recordTimeView, @NonNull TextView saveButton,
      @NonNull TextView thisCaloriesView, @NonNull EditText tipsView,
      @NonNull TextView topTitleView, @NonNull LinearLayout yesterdayCalorieGroup,
      @NonNull TextView yesterdayCalorieView) {
    this.rootView = rootView;
    this.backView = backView;
    this.breakfastButton = breakfastButton;
    this.calorieView = calorieView;
    this.contentGroup = contentGroup;
    this.dinnerButton = dinnerButton;
    this.extraMealButton = extraMealButton;
    this.foodCalorieEdit = foodCalorieEdit;
    this.foodChooseButton = foodChooseButton;
    this.foodNameEdit = foodNameEdit;
    this.foodWeightEdit = foodWeightEdit;
    this.historyView = historyView;
    this.lunchButton = lunchButton;
    this.recordTimeView = recordTimeView;
    this.saveButton = saveButton;
    this.thisCaloriesView = thisCaloriesView;
    this.tipsView = tipsView;
    this.topTitleView = topTitleView;
    this.yesterdayCalorieGroup = yesterdayCalorieGroup;
    this.yesterdayCalorieView = yesterdayCalorieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only lends layout parameters, and the explicit
    // addView below runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_food_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups follow alphabetical order of the field names, not the order of the views in the
    // layout. So when both lunchButton and saveButton are absent, the exception names only
    // lunchButton, and the later lookups never run.
    missingId: {
      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "breakfastButton";
      TextView breakfastButton = rootView.findViewById(R.id.breakfast_button);
      if (breakfastButton == null) {
        break missingId;
      }

      missingId = "calorieView";
      TextView calorieView = rootView.findViewById(R.id.calorie_view);
      if (calorieView == null) {
        break missingId;
      }

      missingId = "contentGroup";
      ScrollView contentGroup = rootView.findViewById(R.id.content_group);
      if (contentGroup == null) {
        break missingId;
      }

      missingId = "dinnerButton";
      TextView dinnerButton = rootView.findViewById(R.id.dinner_button);
      if (dinnerButton == null) {
        break missingId;
      }

      missingId = "extraMealButton";
      TextView extraMealButton = rootView.findViewById(R.id.extra_meal_button);
      if (extraMealButton == null) {
        break missingId;
      }

      missingId = "foodCalorieEdit";
      EditText foodCalorieEdit = rootView.findViewById(R.id.food_calorie_edit);
      if (foodCalorieEdit == null) {
        break missingId;
      }

      missingId = "foodChooseButton";
      LinearLayout foodChooseButton = rootView.findViewById(R.id.food_choose_button);
      if (foodChooseButton == null) {
        break missingId;
      }

      missingId = "foodNameEdit";
      EditText foodNameEdit = rootView.findViewById(R.id.food_name_edit);
      if (foodNameEdit == null) {
        break missingId;
      }

      missingId = "foodWeightEdit";
      EditText foodWeightEdit = rootView.findViewById(R.id.food_weight_edit);
      if (foodWeightEdit == null) {
        break missingId;
      }

      missingId = "historyView";
      TextView historyView = rootView.findViewById(R.id.history_view);
      if (historyView == null) {
        break missingId;
      }

      missingId = "lunchButton";
      TextView lunchButton = rootView.findViewById(R.id.lunch_button);
      if (lunchButton == null) {
        break missingId;
      }

      missingId = "recordTimeView";
      TextView recordTimeView = rootView.findViewById(R.id.record_time_view);
      if (recordTimeView == null) {
        break missingId;
      }

      missingId = "saveButton";
      TextView saveButton = rootView.findViewById(R.id.save_button);
      if (saveButton == null) {
        break missingId;
      }

      missingId = "thisCaloriesView";
      TextView thisCaloriesView = rootView.findViewById(R.id.this_calories_view);
      if (thisCaloriesView == null) {
        break missingId;
      }

      missingId = "tipsView";
      EditText tipsView = rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      missingId = "topTitleView";
      TextView topTitleView = rootView.findViewById(R.id.top_title_view);
      if (topTitleView == null) {
        break missingId;
      }

      missingId = "yesterdayCalorieGroup";
      LinearLayout yesterdayCalorieGroup = rootView.findViewById(R.id.yesterday_calorie_group);
      if (yesterdayCalorieGroup == null) {
        break missingId;
      }

      missingId = "yesterdayCalorieView";
      TextView yesterdayCalorieView = rootView.findViewById(R.id.yesterday_calorie_view);
      if (yesterdayCalorieView == null) {
        break missingId;
      }

      // The arguments must stay in the same order as the constructor parameters. Several of them
      // share the type TextView or EditText, so a swap would still compile but put views in the
      // wrong fields.
      return new ActivityFoodRecordBinding((LinearLayout) rootView, backView, breakfastButton,
          calorieView, contentGroup, dinnerButton, extraMealButton, foodCalorieEdit,
          foodChooseButton, foodNameEdit, foodWeightEdit, historyView, lunchButton,
          recordTimeView, saveButton, thisCaloriesView, tipsView, topTitleView,
          yesterdayCalorieGroup, yesterdayCalorieView);
    }
    // This throw is reached only through a break, because finishing the block always returns.
    // missingId therefore always holds a name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
