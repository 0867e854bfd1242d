/*
 * Gives typed access to the twelve child views of the add-calorie layout: four EditText inputs and
 * eight TextViews, three of them named as buttons. bind looks them up in field-name order,
 * throwing on the first absent one, and the private constructor stores them; getRoot returns the
 * top LinearLayout. The views are found once at bind time, so later code reads the fields directly
 * instead of searching the tree again.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentAddCalorieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may place a TextView or any subclass such as Button at
   * calorie_list_button.
   */
  @NonNull
  public final TextView calorieListButton;

  @NonNull
  public final TextView calorieUnitView;

  /**
   * The four EditText fields (calorieView, countView, nameView, tipsView) are the editable ones;
   * their lookups throw ClassCastException if the layout puts a plain TextView at those ids.
   */
  @NonNull
  public final EditText calorieView;

  @NonNull
  public final TextView countTitleView;

  @NonNull
  public final TextView countUnitView;

  @NonNull
  public final EditText countView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView nameTitleView;

  @NonNull
  public final EditText nameView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText tipsView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order must match the argument order in bind; since most parameters share the
   * TextView type, swapping two would still compile and silently cross the fields.
   */
  private FragmentAddCalorieBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calorieListButton, @NonNull TextView calorieUnitView,
      @NonNull EditText calorieView, @NonNull TextView countTitleView,
      @NonNull TextView countUnitView, @NonNull EditText countView, @NonNull TextView deleteButton,
      @NonNull TextView nameTitleView, @NonNull EditText nameView, @NonNull TextView saveButton,
      @NonNull EditText tipsView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.calorieListButton = calorieListButton;
    this.calorieUnitView = calorieUnitView;
    this.calorieView = calorieView;
    this.countTitleView = countTitleView;
    this.countUnitView = countUnitView;
    this.countView = countView;
    this.deleteButton = deleteButton;
    this.nameTitleView = nameTitleView;
    this.nameView = nameView;
    this.saveButton = saveButton;
    this.tipsView = tipsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCalorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the manual addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_calorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCalorieBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in field-name order, so when several views are absent the reported one is the
    // earliest in this sequence.
    missingId: {
      missingId = "calorieListButton";
      TextView calorieListButton = rootView.findViewById(R.id.calorie_list_button);
      if (calorieListButton == null) {
        break missingId;
      }

      missingId = "calorieUnitView";
      TextView calorieUnitView = rootView.findViewById(R.id.calorie_unit_view);
      if (calorieUnitView == null) {
        break missingId;
      }

      missingId = "calorieView";
      EditText calorieView = rootView.findViewById(R.id.calorie_view);
      if (calorieView == null) {
        break missingId;
      }

      missingId = "countTitleView";
      TextView countTitleView = rootView.findViewById(R.id.count_title_view);
      if (countTitleView == null) {
        break missingId;
      }

      missingId = "countUnitView";
      TextView countUnitView = rootView.findViewById(R.id.count_unit_view);
      if (countUnitView == null) {
        break missingId;
      }

      missingId = "countView";
      EditText countView = rootView.findViewById(R.id.count_view);
      if (countView == null) {
        break missingId;
      }

      missingId = "deleteButton";
      TextView deleteButton = rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      missingId = "nameTitleView";
      TextView nameTitleView = rootView.findViewById(R.id.name_title_view);
      if (nameTitleView == null) {
        break missingId;
      }

      missingId = "nameView";
      EditText nameView = rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      missingId = "saveButton";
      TextView saveButton = rootView.findViewById(R.id.save_button);
      if (saveButton == null) {
        break missingId;
      }

      missingId = "tipsView";
      EditText tipsView = rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      missingId = "titleView";
      // title_view is searched only within this rootView, so the same id used by other layouts
      // does not clash.
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentAddCalorieBinding((LinearLayout) rootView, calorieListButton,
          calorieUnitView, calorieView, countTitleView, countUnitView, countView, deleteButton,
          nameTitleView, nameView, saveButton, tipsView, titleView);
    }
    // Thrown only after a break; the message carries the camelCase field name, such as "nameView"
    // for a missing name_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
