/*
 * Gives typed access to the views of the fragment_home layout, so callers read fields instead of
 * repeating lookups. An instance comes from inflate, which inflates R.layout.fragment_home and
 * passes the root to bind, or from calling bind on a tree that is already inflated. bind looks up
 * each id in a fixed order and stops at the first one that is absent, throwing with that field's
 * name. When every lookup succeeds, it passes the views to the private constructor, which stores
 * them in final fields. Two of those fields hold nested bindings built over sub-trees, and getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.MarqueeTextView;
import com.ralmevio.reduceweight.widget.WeightBarChartView;

/**
 * Instances cannot be changed after construction: every field is final and the constructor is
 * private, so bind is the only way to create one. The fields are references into the view tree
 * under rootView, and the binding does not update them if that tree is changed later.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the
   * supplied root to that class before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id (ad_container for
   * this one). All are marked NonNull because bind throws rather than build a binding while any
   * lookup has returned null.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout adGroup;

  @NonNull
  public final ImageView adImageView;

  /**
   * These fields are typed LinearLayout, not a button class, because that is the type bind assigns
   * the lookup result to. If the element behind such an id is changed to another View class, the
   * field type here and in bind must change with it, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout addFoodBreakfastButton;

  @NonNull
  public final LinearLayout addFoodDinnerButton;

  @NonNull
  public final LinearLayout addFoodLaunchButton;

  @NonNull
  public final LinearLayout addFoodSnackButton;

  @NonNull
  public final LinearLayout addSportButton;

  /**
   * Fields for bust, calf circumference, height, hipline, shoulder width, thigh circumference,
   * upper arm and waist each come as a set of four: a LinearLayout container plus Last, Record and
   * Value TextViews. A new measurement following the same pattern needs a field, a constructor
   * parameter, a lookup in bind and an argument in the constructor call.
   */
  @NonNull
  public final LinearLayout bustContainer;

  @NonNull
  public final TextView bustLastView;

  @NonNull
  public final TextView bustRecordView;

  @NonNull
  public final TextView bustValueView;

  @NonNull
  public final LinearLayout calfCircumferenceContainer;

  @NonNull
  public final TextView calfCircumferenceLastView;

  @NonNull
  public final TextView calfCircumferenceRecordView;

  @NonNull
  public final TextView calfCircumferenceValueView;

  @NonNull
  public final LinearLayout calorieDetailsButton;

  /**
   * Typed FrameLayout, unlike most containers here, which are LinearLayout; the type must match
   * what the layout declares under calorie_group.
   */
  @NonNull
  public final FrameLayout calorieGroup;

  @NonNull
  public final ImageView calorieTipsButton;

  /**
   * Held as a ProgressBar, so its range and progress can be set through the standard ProgressBar
   * API without a cast.
   */
  @NonNull
  public final ProgressBar caloriesProgressView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout customAdContainer;

  @NonNull
  public final LinearLayout figureDetailsButton;

  @NonNull
  public final LinearLayout figureGroup;

  @NonNull
  public final TextView foodCalorieTitleView;

  @NonNull
  public final TextView foodCalorieValueView;

  @NonNull
  public final TextView foodCaloriesView;

  @NonNull
  public final LinearLayout heightContainer;

  @NonNull
  public final TextView heightLastView;

  @NonNull
  public final TextView heightRecordView;

  @NonNull
  public final TextView heightValueView;

  @NonNull
  public final LinearLayout hiplineContainer;

  @NonNull
  public final TextView hiplineLastView;

  @NonNull
  public final TextView hiplineRecordView;

  @NonNull
  public final TextView hiplineValueView;

  /**
   * Holds a HomeContentLayoutBinding, not a View: bind finds the home_content_group view and
   * builds this nested binding from it, so its views are reached through this field.
   */
  @NonNull
  public final HomeContentLayoutBinding homeContentGroup;

  /**
   * Also a nested binding rather than a view, built by bind from the view found under
   * home_top_group.
   */
  @NonNull
  public final HomeRecordTopLayoutBinding homeTopGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shoulderWidthContainer;

  @NonNull
  public final TextView shoulderWidthLastView;

  @NonNull
  public final TextView shoulderWidthRecordView;

  @NonNull
  public final TextView shoulderWidthValueView;

  @NonNull
  public final TextView sportCaloriesView;

  @NonNull
  public final LinearLayout thighCircumferenceContainer;

  @NonNull
  public final TextView thighCircumferenceLastView;

  @NonNull
  public final TextView thighCircumferenceRecordView;

  @NonNull
  public final TextView thighCircumferenceValueView;

  /**
   * Declared with the app's MarqueeTextView type, so the view under tips_view must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tipsView;

  @NonNull
  public final LinearLayout upperArmContainer;

  @NonNull
  public final TextView upperArmLastView;

  @NonNull
  public final TextView upperArmRecordView;

  @NonNull
  public final TextView upperArmValueView;

  @NonNull
  public final LinearLayout waistContainer;

  @NonNull
  public final TextView waistLastView;

  @NonNull
  public final TextView waistRecordView;

  @NonNull
  public final TextView waistValueView;

  /**
   * Declared with the app's WeightBarChartView type; the same rule as tipsView applies to the view
   * under weight_bar_chart_view.
   */
  @NonNull
  public final WeightBarChartView weightBarChartView;

  @NonNull
  public final TextView weightBarUnitView;

  @NonNull
  public final LinearLayout weightDetailsButton;

  /**
   * Takes one parameter per field, in the same order as the arguments in bind's constructor call.
   * Many neighbouring parameters share a type (runs of TextView and LinearLayout), so swapping two
   * arguments still compiles and silently binds a field to the wrong view. Keep the parameter
   * list, the field list and that call in step.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull LinearLayout adGroup, @NonNull ImageView adImageView,
      @NonNull LinearLayout addFoodBreakfastButton, @NonNull LinearLayout addFoodDinnerButton,
      @NonNull LinearLayout addFoodLaunchButton, @NonNull LinearLayout addFoodSnackButton,
      @NonNull LinearLayout addSportButton, @NonNull LinearLayout bustContainer,
      @NonNull TextView bustLastView, @NonNull TextView bustRecordView,
      @NonNull TextView bustValueView, @NonNull LinearLayout calfCircumferenceContainer,
      @NonNull TextView calfCircumferenceLastView, @NonNull TextView calfCircumferenceRecordView,
      @NonNull TextView calfCircumferenceValueView, @NonNull LinearLayout calorieDetailsButton,
      @NonNull FrameLayout calorieGroup, @NonNull ImageView calorieTipsButton,
      @NonNull ProgressBar caloriesProgressView, @NonNull ImageView closeButton,
      @NonNull FrameLayout customAdContainer, @NonNull LinearLayout figureDetailsButton,
      @NonNull LinearLayout figureGroup, @NonNull TextView foodCalorieTitleView,
      @NonNull TextView foodCalorieValueView, @NonNull TextView foodCaloriesView,
      @NonNull LinearLayout heightContainer, @NonNull TextView heightLastView,
      @NonNull TextView heightRecordView, @NonNull TextView heightValueView,
      @NonNull LinearLayout hiplineContainer, @NonNull TextView hiplineLastView,
      @NonNull TextView hiplineRecordView, @NonNull TextView hiplineValueView,
      @NonNull HomeContentLayoutBinding homeContentGroup,
      @NonNull HomeRecordTopLayoutBinding homeTopGroup, @NonNull ScrollView scrollView,
      @NonNull LinearLayout shoulderWidthContainer, @NonNull TextView shoulderWidthLastView,
      @NonNull TextView shoulderWidthRecordView, @NonNull TextView shoulderWidthValueView,
      @NonNull TextView sportCaloriesView, @NonNull LinearLayout thighCircumferenceContainer,
      @NonNull TextView thighCircumferenceLastView, @NonNull TextView thighCircumferenceRecordView,
      @NonNull TextView thighCircumferenceValueView, @NonNull MarqueeTextView tipsView,
      @NonNull LinearLayout upperArmContainer, @NonNull TextView upperArmLastView,
      @NonNull TextView upperArmRecordView, @NonNull TextView upperArmValueView,
      @NonNull LinearLayout waistContainer, @NonNull TextView waistLastView,
      @NonNull TextView waistRecordView, @NonNull TextView waistValueView,
      @NonNull WeightBarChartView weightBarChartView, @NonNull TextView weightBarUnitView,
      @NonNull LinearLayout weightDetailsButton) {
    // Each assignment stores the reference it is given, so a field points at the same view object
    // that bind found in the tree.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adGroup = adGroup;
    this.adImageView = adImageView;
    this.addFoodBreakfastButton = addFoodBreakfastButton;
    this.addFoodDinnerButton = addFoodDinnerButton;
    this.addFoodLaunchButton = addFoodLaunchButton;
    this.addFoodSnackButton = addFoodSnackButton;
    this.addSportButton = addSportButton;
    this.bustContainer = bustContainer;
    this.bustLastView = bustLastView;
    this.bustRecordView = bustRecordView;
    this.bustValueView = bustValueView;
    this.calfCircumferenceContainer = calfCircumferenceContainer;
    this.calfCircumferenceLastView = calfCircumferenceLastView;
    this.calfCircumferenceRecordView = calfCircumferenceRecordView;
    this.calfCircumferenceValueView = calfCircumferenceValueView;
    this.calorieDetailsButton = calorieDetailsButton;
    this.calorieGroup = calorieGroup;
    this.calorieTipsButton = calorieTipsButton;
    this.caloriesProgressView = caloriesProgressView;
    this.closeButton = closeButton;
    this.customAdContainer = customAdContainer;
    this.figureDetailsButton = figureDetailsButton;
    this.figureGroup = figureGroup;
    this.foodCalorieTitleView = foodCalorieTitleView;
    this.foodCalorieValueView = foodCalorieValueView;
    this.foodCaloriesView = foodCaloriesView;
    this.heightContainer = heightContainer;
    this.heightLastView = heightLastView;
    this.heightRecordView = heightRecordView;
    this.heightValueView = heightValueView;
    this.hiplineContainer = hiplineContainer;
    this.hiplineLastView = hiplineLastView;
    this.hiplineRecordView = hiplineRecordView;
    this.hiplineValueView = hiplineValueView;
    // The nested bindings are stored as bind created them, already holding the views of their own
    // sub-trees.
    this.homeContentGroup = homeContentGroup;
    this.homeTopGroup = homeTopGroup;
    this.scrollView = scrollView;
    this.shoulderWidthContainer = shoulderWidthContainer;
    this.shoulderWidthLastView = shoulderWidthLastView;
    this.shoulderWidthRecordView = shoulderWidthRecordView;
    this.shoulderWidthValueView = shoulderWidthValueView;
    this.sportCaloriesView = sportCaloriesView;
    this.thighCircumferenceContainer = thighCircumferenceContainer;
    this.thighCircumferenceLastView = thighCircumferenceLastView;
    this.thighCircumferenceRecordView = thighCircumferenceRecordView;
    this.thighCircumferenceValueView = thighCircumferenceValueView;
    this.tipsView = tipsView;
    this.upperArmContainer = upperArmContainer;
    this.upperArmLastView = upperArmLastView;
    this.upperArmRecordView = upperArmRecordView;
    this.upperArmValueView = upperArmValueView;
    this.waistContainer = waistContainer;
    this.waistLastView = waistLastView;
    this.waistRecordView = waistRecordView;
    this.waistValueView = waistValueView;
    this.weightBarChartView = weightBarChartView;
    this.weightBarUnitView = weightBarUnitView;
    this.weightDetailsButton = weightDetailsButton;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without a parent, so LayoutInflater builds no
   * LayoutParams for it from the layout's root attributes. The caller must attach the returned
   * root itself, for example by returning it from a fragment's view-creation callback.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home and builds the binding; when attachToParent is true the root is also
   * added to parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when attaching is wanted. The parent
    // is still used to build the root's LayoutParams, and the attach happens below through
    // addView. This keeps root as the inflated layout itself rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after the optional attach. If bind throws because a view is
    // missing, the root has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree whose root must be a LinearLayout containing every
   * required id. For example, if ad_group is absent, the search stops after finding ad_container
   * and throws with the message "Missing required view with ID: adGroup". None of the later ids
   * are searched, and no partial binding is returned.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name so a missing view can be reported by name.
    String missingId;
    // The labeled block gives every failed lookup one exit: break leaves the block and skips the
    // constructor call, so control reaches the throw at the end only through a break. missingId is
    // assigned before each break, so it is always set when the throw reads it.
    missingId: {
      // Holds the Java field name, not the resource name (adContainer rather than ad_container),
      // so the exception names the field a maintainer would look for here.
      missingId = "adContainer";
      // findViewById searches rootView and all of its descendants, including rootView itself. Its
      // generic return type inserts a cast at this assignment, so an id bound to a view of another
      // class throws a ClassCastException instead of returning null.
      LinearLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      missingId = "adGroup";
      LinearLayout adGroup = rootView.findViewById(R.id.ad_group);
      if (adGroup == null) {
        break missingId;
      }

      missingId = "adImageView";
      ImageView adImageView = rootView.findViewById(R.id.ad_image_view);
      if (adImageView == null) {
        break missingId;
      }

      missingId = "addFoodBreakfastButton";
      LinearLayout addFoodBreakfastButton = rootView.findViewById(R.id.add_food_breakfast_button);
      if (addFoodBreakfastButton == null) {
        break missingId;
      }

      missingId = "addFoodDinnerButton";
      LinearLayout addFoodDinnerButton = rootView.findViewById(R.id.add_food_dinner_button);
      if (addFoodDinnerButton == null) {
        break missingId;
      }

      missingId = "addFoodLaunchButton";
      LinearLayout addFoodLaunchButton = rootView.findViewById(R.id.add_food_launch_button);
      if (addFoodLaunchButton == null) {
        break missingId;
      }

      missingId = "addFoodSnackButton";
      LinearLayout addFoodSnackButton = rootView.findViewById(R.id.add_food_snack_button);
      if (addFoodSnackButton == null) {
        break missingId;
      }

      missingId = "addSportButton";
      LinearLayout addSportButton = rootView.findViewById(R.id.add_sport_button);
      if (addSportButton == null) {
        break missingId;
      }

      missingId = "bustContainer";
      LinearLayout bustContainer = rootView.findViewById(R.id.bust_container);
      if (bustContainer == null) {
        break missingId;
      }

      missingId = "bustLastView";
      TextView bustLastView = rootView.findViewById(R.id.bust_last_view);
      if (bustLastView == null) {
        break missingId;
      }

      missingId = "bustRecordView";
      TextView bustRecordView = rootView.findViewById(R.id.bust_record_view);
      if (bustRecordView == null) {
        break missingId;
      }

      missingId = "bustValueView";
      TextView bustValueView = rootView.findViewById(R.id.bust_value_view);
      if (bustValueView == null) {
        break missingId;
      }

      missingId = "calfCircumferenceContainer";
      LinearLayout calfCircumferenceContainer = rootView.findViewById(R.id.calf_circumference_container);
      if (calfCircumferenceContainer == null) {
        break missingId;
      }

      missingId = "calfCircumferenceLastView";
      TextView calfCircumferenceLastView = rootView.findViewById(R.id.calf_circumference_last_view);
      if (calfCircumferenceLastView == null) {
        break missingId;
      }

      missingId = "calfCircumferenceRecordView";
      TextView calfCircumferenceRecordView = rootView.findViewById(R.id.calf_circumference_record_view);
      if (calfCircumferenceRecordView == null) {
        break missingId;
      }

      missingId = "calfCircumferenceValueView";
      TextView calfCircumferenceValueView = rootView.findViewById(R.id.calf_circumference_value_view);
      if (calfCircumferenceValueView == null) {
        break missingId;
      }

      missingId = "calorieDetailsButton";
      LinearLayout calorieDetailsButton = rootView.findViewById(R.id.calorie_details_button);
      if (calorieDetailsButton == null) {
        break missingId;
      }

      missingId = "calorieGroup";
      FrameLayout calorieGroup = rootView.findViewById(R.id.calorie_group);
      if (calorieGroup == null) {
        break missingId;
      }

      missingId = "calorieTipsButton";
      ImageView calorieTipsButton = rootView.findViewById(R.id.calorie_tips_button);
      if (calorieTipsButton == null) {
        break missingId;
      }

      missingId = "caloriesProgressView";
      ProgressBar caloriesProgressView = rootView.findViewById(R.id.calories_progress_view);
      if (caloriesProgressView == null) {
        break missingId;
      }

      missingId = "closeButton";
      ImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      missingId = "customAdContainer";
      FrameLayout customAdContainer = rootView.findViewById(R.id.custom_ad_container);
      if (customAdContainer == null) {
        break missingId;
      }

      missingId = "figureDetailsButton";
      LinearLayout figureDetailsButton = rootView.findViewById(R.id.figure_details_button);
      if (figureDetailsButton == null) {
        break missingId;
      }

      missingId = "figureGroup";
      LinearLayout figureGroup = rootView.findViewById(R.id.figure_group);
      if (figureGroup == null) {
        break missingId;
      }

      missingId = "foodCalorieTitleView";
      TextView foodCalorieTitleView = rootView.findViewById(R.id.food_calorie_title_view);
      if (foodCalorieTitleView == null) {
        break missingId;
      }

      missingId = "foodCalorieValueView";
      TextView foodCalorieValueView = rootView.findViewById(R.id.food_calorie_value_view);
      if (foodCalorieValueView == null) {
        break missingId;
      }

      missingId = "foodCaloriesView";
      TextView foodCaloriesView = rootView.findViewById(R.id.food_calories_view);
      if (foodCaloriesView == null) {
        break missingId;
      }

      missingId = "heightContainer";
      LinearLayout heightContainer = rootView.findViewById(R.id.height_container);
      if (heightContainer == null) {
        break missingId;
      }

      missingId = "heightLastView";
      TextView heightLastView = rootView.findViewById(R.id.height_last_view);
      if (heightLastView == null) {
        break missingId;
      }

      missingId = "heightRecordView";
      TextView heightRecordView = rootView.findViewById(R.id.height_record_view);
      if (heightRecordView == null) {
        break missingId;
      }

      missingId = "heightValueView";
      TextView heightValueView = rootView.findViewById(R.id.height_value_view);
      if (heightValueView == null) {
        break missingId;
      }

      missingId = "hiplineContainer";
      LinearLayout hiplineContainer = rootView.findViewById(R.id.hipline_container);
      if (hiplineContainer == null) {
        break missingId;
      }

      missingId = "hiplineLastView";
      TextView hiplineLastView = rootView.findViewById(R.id.hipline_last_view);
      if (hiplineLastView == null) {
        break missingId;
      }

      missingId = "hiplineRecordView";
      TextView hiplineRecordView = rootView.findViewById(R.id.hipline_record_view);
      if (hiplineRecordView == null) {
        break missingId;
      }

      missingId = "hiplineValueView";
      TextView hiplineValueView = rootView.findViewById(R.id.hipline_value_view);
      if (hiplineValueView == null) {
        break missingId;
      }

      // Lookups run in field-name order, so when several ids are missing, the message names only
      // the first one in this sequence.
      missingId = "homeContentGroup";
      // Found as a plain View because only the nested binding is stored; the specific class of
      // this view is left to that binding's own bind method.
      View homeContentGroup = rootView.findViewById(R.id.home_content_group);
      if (homeContentGroup == null) {
        break missingId;
      }
      // Builds the nested binding from the sub-tree found above. Any exception that
      // HomeContentLayoutBinding.bind throws is not caught here and leaves this method unchanged,
      // so its message comes from that binding rather than from missingId.
      HomeContentLayoutBinding binding_homeContentGroup = HomeContentLayoutBinding.bind(homeContentGroup);

      missingId = "homeTopGroup";
      View homeTopGroup = rootView.findViewById(R.id.home_top_group);
      if (homeTopGroup == null) {
        break missingId;
      }
      // Same pattern for the top group: the nested binding is built immediately after its view is
      // found, before any later lookups run.
      HomeRecordTopLayoutBinding binding_homeTopGroup = HomeRecordTopLayoutBinding.bind(homeTopGroup);

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "shoulderWidthContainer";
      LinearLayout shoulderWidthContainer = rootView.findViewById(R.id.shoulder_width_container);
      if (shoulderWidthContainer == null) {
        break missingId;
      }

      missingId = "shoulderWidthLastView";
      TextView shoulderWidthLastView = rootView.findViewById(R.id.shoulder_width_last_view);
      if (shoulderWidthLastView == null) {
        break missingId;
      }

      missingId = "shoulderWidthRecordView";
      TextView shoulderWidthRecordView = rootView.findViewById(R.id.shoulder_width_record_view);
      if (shoulderWidthRecordView == null) {
        break missingId;
      }

      missingId = "shoulderWidthValueView";
      TextView shoulderWidthValueView = rootView.findViewById(R.id.shoulder_width_value_view);
      if (shoulderWidthValueView == null) {
        break missingId;
      }

      missingId = "sportCaloriesView";
      TextView sportCaloriesView = rootView.findViewById(R.id.sport_calories_view);
      if (sportCaloriesView == null) {
        break missingId;
      }

      missingId = "thighCircumferenceContainer";
      LinearLayout thighCircumferenceContainer = rootView.findViewById(R.id.thigh_circumference_container);
      if (thighCircumferenceContainer == null) {
        break missingId;
      }

      missingId = "thighCircumferenceLastView";
      TextView thighCircumferenceLastView = rootView.findViewById(R.id.thigh_circumference_last_view);
      if (thighCircumferenceLastView == null) {
        break missingId;
      }

      missingId = "thighCircumferenceRecordView";
      TextView thighCircumferenceRecordView = rootView.findViewById(R.id.thigh_circumference_record_view);
      if (thighCircumferenceRecordView == null) {
        break missingId;
      }

      missingId = "thighCircumferenceValueView";
      TextView thighCircumferenceValueView = rootView.findViewById(R.id.thigh_circumference_value_view);
      if (thighCircumferenceValueView == null) {
        break missingId;
      }

      // If tips_view resolves to a plain TextView rather than a MarqueeTextView, this assignment
      // throws a ClassCastException, not the NullPointerException used for absent views.
      missingId = "tipsView";
      MarqueeTextView tipsView = rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      missingId = "upperArmContainer";
      LinearLayout upperArmContainer = rootView.findViewById(R.id.upper_arm_container);
      if (upperArmContainer == null) {
        break missingId;
      }

      missingId = "upperArmLastView";
      TextView upperArmLastView = rootView.findViewById(R.id.upper_arm_last_view);
      if (upperArmLastView == null) {
        break missingId;
      }

      missingId = "upperArmRecordView";
      TextView upperArmRecordView = rootView.findViewById(R.id.upper_arm_record_view);
      if (upperArmRecordView == null) {
        break missingId;
      }

      missingId = "upperArmValueView";
      TextView upperArmValueView = rootView.findViewById(R.id.upper_arm_value_view);
      if (upperArmValueView == null) {
        break missingId;
      }

      missingId = "waistContainer";
      LinearLayout waistContainer = rootView.findViewById(R.id.waist_container);
      if (waistContainer == null) {
        break missingId;
      }

      missingId = "waistLastView";
      TextView waistLastView = rootView.findViewById(R.id.waist_last_view);
      if (waistLastView == null) {
        break missingId;
      }

      missingId = "waistRecordView";
      TextView waistRecordView = rootView.findViewById(R.id.waist_record_view);
      if (waistRecordView == null) {
        break missingId;
      }

      missingId = "waistValueView";
      TextView waistValueView = rootView.findViewById(R.id.waist_value_view);
      if (waistValueView == null) {
        break missingId;
      }

      // The app's WeightBarChartView class is required here; the same cast rule as tipsView
      // applies to this lookup.
      missingId = "weightBarChartView";
      WeightBarChartView weightBarChartView = rootView.findViewById(R.id.weight_bar_chart_view);
      if (weightBarChartView == null) {
        break missingId;
      }

      missingId = "weightBarUnitView";
      TextView weightBarUnitView = rootView.findViewById(R.id.weight_bar_unit_view);
      if (weightBarUnitView == null) {
        break missingId;
      }

      // Final lookup: passing this check means every required view was found, and control falls
      // through to the constructor call below.
      missingId = "weightDetailsButton";
      LinearLayout weightDetailsButton = rootView.findViewById(R.id.weight_details_button);
      if (weightDetailsButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only at this point, after all lookups have succeeded; a
      // root of any other class throws a ClassCastException here. Arguments follow the
      // constructor's parameter order exactly, with the two nested bindings passed in place of
      // their views.
      return new FragmentHomeBinding((LinearLayout) rootView, adContainer, adGroup, adImageView,
          addFoodBreakfastButton, addFoodDinnerButton, addFoodLaunchButton, addFoodSnackButton,
          addSportButton, bustContainer, bustLastView, bustRecordView, bustValueView,
          calfCircumferenceContainer, calfCircumferenceLastView, calfCircumferenceRecordView,
          calfCircumferenceValueView, calorieDetailsButton, calorieGroup, calorieTipsButton,
          caloriesProgressView, closeButton, customAdContainer, figureDetailsButton, figureGroup,
          foodCalorieTitleView, foodCalorieValueView, foodCaloriesView, heightContainer,
          heightLastView, heightRecordView, heightValueView, hiplineContainer, hiplineLastView,
          hiplineRecordView, hiplineValueView, binding_homeContentGroup, binding_homeTopGroup,
          scrollView, shoulderWidthContainer, shoulderWidthLastView, shoulderWidthRecordView,
          shoulderWidthValueView, sportCaloriesView, thighCircumferenceContainer,
          thighCircumferenceLastView, thighCircumferenceRecordView, thighCircumferenceValueView,
          tipsView, upperArmContainer, upperArmLastView, upperArmRecordView, upperArmValueView,
          waistContainer, waistLastView, waistRecordView, waistValueView, weightBarChartView,
          weightBarUnitView, weightDetailsButton);
    }
    // Reached only through a break out of the labeled block. The message appends the recorded
    // field name, for example "Missing required view with ID: waistValueView" when
    // waist_value_view is the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
