/*
 * Binds the activity_figure layout to typed view references: inflate builds the view tree from
 * R.layout.activity_figure and hands its root to bind, which looks up every required child by
 * resource ID and passes them all to the private constructor. The binding exposes, for each of
 * eight body measurements (bust, calf circumference, height, hipline, shoulder width, thigh
 * circumference, upper arm, waist), a CustomFigureView ruler with a tips TextView and a value
 * TextView. It also exposes back, date, statistics, save and loading views. Construction either
 * yields a binding with every field set or throws, so callers never receive a partly filled one.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.CustomFigureView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every view reference
 * is a public final field that only the private constructor assigns.
 */
public final class ActivityFigureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to LinearLayout,
   * so the layout's top-level element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Ruler, tips and value fields come in triples per measurement, but each view is looked up on
   * its own, so removing any single view from the layout makes bind fail even when its two
   * siblings are still there.
   */
  @NonNull
  public final CustomFigureView bustRulerView;

  @NonNull
  public final TextView bustTipsView;

  @NonNull
  public final TextView bustValueView;

  @NonNull
  public final CustomFigureView calfCircumferenceRulerView;

  @NonNull
  public final TextView calfCircumferenceTipsView;

  @NonNull
  public final TextView calfCircumferenceValueView;

  /**
   * Declared as LinearLayout, so the date_button element must be a LinearLayout or a subclass; any
   * other class makes the assignment in bind throw ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final LinearLayout dateButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final CustomFigureView heightRulerView;

  @NonNull
  public final TextView heightTipsView;

  @NonNull
  public final TextView heightValueView;

  @NonNull
  public final CustomFigureView hiplineRulerView;

  @NonNull
  public final TextView hiplineTipsView;

  @NonNull
  public final TextView hiplineValueView;

  /**
   * Typed as ProgressBar, so the loading_view element in the layout must be a ProgressBar or
   * subclass.
   */
  @NonNull
  public final ProgressBar loadingView;

  /**
   * Typed as TextView rather than a button class, so the save_button element only has to be some
   * TextView subclass.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final CustomFigureView shoulderWidthRulerView;

  @NonNull
  public final TextView shoulderWidthTipsView;

  @NonNull
  public final TextView shoulderWidthValueView;

  @NonNull
  public final ImageView statisticsButton;

  @NonNull
  public final CustomFigureView thighCircumferenceRulerView;

  @NonNull
  public final TextView thighCircumferenceTipsView;

  @NonNull
  public final TextView thighCircumferenceValueView;

  @NonNull
  public final CustomFigureView upperArmRulerView;

  @NonNull
  public final TextView upperArmTipsView;

  @NonNull
  public final TextView upperArmValueView;

  @NonNull
  public final CustomFigureView waistRulerView;

  @NonNull
  public final TextView waistTipsView;

  @NonNull
  public final TextView waistValueView;

  private ActivityFigureBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull CustomFigureView bustRulerView, @NonNull TextView bustTipsView,
      @NonNull TextView bustValueView, @NonNull CustomFigureView calfCircumferenceRulerView,
      @NonNull TextView calfCircumferenceTipsView, @NonNull TextView calfCircumferenceValueView,
      @NonNull LinearLayout dateButton, @NonNull TextView dateTextView,
      @NonNull CustomFigureView heightRulerView, @NonNull TextView heightTipsView,
      @NonNull TextView heightValueView, @NonNull CustomFigureView hiplineRulerView,
      @NonNull TextView hiplineTipsView, @NonNull TextView hiplineValueView,
      @NonNull ProgressBar loadingView, @NonNull TextView saveButton,
      @NonNull CustomFigureView shoulderWidthRulerView, @NonNull TextView shoulderWidthTipsView,
      @NonNull TextView shoulderWidthValueView, @NonNull ImageView statisticsButton,
      @NonNull CustomFigureView thighCircumferenceRulerView,
      @NonNull TextView thighCircumferenceTipsView, @NonNull TextView thighCircumferenceValueView,
      @NonNull CustomFigureView upperArmRulerView, @NonNull TextView upperArmTipsView,
      @NonNull TextView upperArmValueView, @NonNull CustomFigureView waistRulerView,
      @NonNull TextView waistTipsView, @NonNull TextView waistValueView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bustRulerView = bustRulerView;
    this.bustTipsView = bustTipsView;
    this.bustValueView = bustValueView;
    this.calfCircumferenceRulerView = calfCircumferenceRulerView;
    this.calfCircumferenceTipsView = calfCircumferenceTipsView;
    this.calfCircumferenceValueView = calfCircumferenceValueView;
    this.dateButton = dateButton;
    this.dateTextView = dateTextView;
    this.heightRulerView = heightRulerView;
    this.heightTipsView = heightTipsView;
    this.heightValueView = heightValueView;
    this.hiplineRulerView = hiplineRulerView;
    this.hiplineTipsView = hiplineTipsView;
    this.hiplineValueView = hiplineValueView;
    this.loadingView = loadingView;
    this.saveButton = saveButton;
    this.shoulderWidthRulerView = shoulderWidthRulerView;
    this.shoulderWidthTipsView = shoulderWidthTipsView;
    this.shoulderWidthValueView = shoulderWidthValueView;
    this.statisticsButton = statisticsButton;
    this.thighCircumferenceRulerView = thighCircumferenceRulerView;
    this.thighCircumferenceTipsView = thighCircumferenceTipsView;
    this.thighCircumferenceValueView = thighCircumferenceValueView;
    this.upperArmRulerView = upperArmRulerView;
    this.upperArmTipsView = upperArmTipsView;
    this.upperArmValueView = upperArmValueView;
    this.waistRulerView = waistRulerView;
    this.waistTipsView = waistTipsView;
    this.waistValueView = waistValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received, the ancestor of every view held
    // in the fields.
    return rootView;
  }

  @NonNull
  public static ActivityFigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have nothing to be resolved
    // against, so they are not applied; use the three-argument form when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the returned view
    // is the new root itself, which bind needs, rather than the parent; a non-null parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_figure, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFigureBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is absent, reported in the exception.
    String missingId;
    // Labelled block: a failed lookup breaks out to the throw after the block, while full success
    // returns from inside it, so the throw is reached only when a view is missing. Lookups run in
    // field order and stop at the first miss.
    missingId: {
      // Each step sets id and missingId before its lookup, so at a break they describe the view
      // that was not found. findViewById searches rootView and all its descendants, and the result
      // is cast to the declared type by inference, so a view of the wrong class throws
      // ClassCastException rather than taking the null branch.
      id = R.id.back_button;
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bust_ruler_view;
      missingId = "bustRulerView";
      CustomFigureView bustRulerView = rootView.findViewById(id);
      if (bustRulerView == null) {
        break missingId;
      }

      // Example: with back_button and bust_ruler_view present but bust_tips_view absent, missingId
      // is "bustTipsView" at the break, the exception reads "Missing required view with ID:
      // bustTipsView", and none of the later views are looked up.
      id = R.id.bust_tips_view;
      missingId = "bustTipsView";
      TextView bustTipsView = rootView.findViewById(id);
      if (bustTipsView == null) {
        break missingId;
      }

      id = R.id.bust_value_view;
      missingId = "bustValueView";
      TextView bustValueView = rootView.findViewById(id);
      if (bustValueView == null) {
        break missingId;
      }

      id = R.id.calf_circumference_ruler_view;
      missingId = "calfCircumferenceRulerView";
      CustomFigureView calfCircumferenceRulerView = rootView.findViewById(id);
      if (calfCircumferenceRulerView == null) {
        break missingId;
      }

      id = R.id.calf_circumference_tips_view;
      missingId = "calfCircumferenceTipsView";
      TextView calfCircumferenceTipsView = rootView.findViewById(id);
      if (calfCircumferenceTipsView == null) {
        break missingId;
      }

      id = R.id.calf_circumference_value_view;
      missingId = "calfCircumferenceValueView";
      TextView calfCircumferenceValueView = rootView.findViewById(id);
      if (calfCircumferenceValueView == null) {
        break missingId;
      }

      // The date row is bound as two views, a LinearLayout container and a separate TextView, and
      // both must exist.
      id = R.id.date_button;
      missingId = "dateButton";
      LinearLayout dateButton = rootView.findViewById(id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      missingId = "dateTextView";
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.height_ruler_view;
      missingId = "heightRulerView";
      CustomFigureView heightRulerView = rootView.findViewById(id);
      if (heightRulerView == null) {
        break missingId;
      }

      id = R.id.height_tips_view;
      missingId = "heightTipsView";
      TextView heightTipsView = rootView.findViewById(id);
      if (heightTipsView == null) {
        break missingId;
      }

      id = R.id.height_value_view;
      missingId = "heightValueView";
      TextView heightValueView = rootView.findViewById(id);
      if (heightValueView == null) {
        break missingId;
      }

      id = R.id.hipline_ruler_view;
      missingId = "hiplineRulerView";
      CustomFigureView hiplineRulerView = rootView.findViewById(id);
      if (hiplineRulerView == null) {
        break missingId;
      }

      id = R.id.hipline_tips_view;
      missingId = "hiplineTipsView";
      TextView hiplineTipsView = rootView.findViewById(id);
      if (hiplineTipsView == null) {
        break missingId;
      }

      id = R.id.hipline_value_view;
      missingId = "hiplineValueView";
      TextView hiplineValueView = rootView.findViewById(id);
      if (hiplineValueView == null) {
        break missingId;
      }

      // A ProgressBar; a view carrying this ID but of another class fails by cast, not by this
      // null check.
      id = R.id.loading_view;
      missingId = "loadingView";
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.save_button;
      missingId = "saveButton";
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shoulder_width_ruler_view;
      missingId = "shoulderWidthRulerView";
      CustomFigureView shoulderWidthRulerView = rootView.findViewById(id);
      if (shoulderWidthRulerView == null) {
        break missingId;
      }

      id = R.id.shoulder_width_tips_view;
      missingId = "shoulderWidthTipsView";
      TextView shoulderWidthTipsView = rootView.findViewById(id);
      if (shoulderWidthTipsView == null) {
        break missingId;
      }

      id = R.id.shoulder_width_value_view;
      missingId = "shoulderWidthValueView";
      TextView shoulderWidthValueView = rootView.findViewById(id);
      if (shoulderWidthValueView == null) {
        break missingId;
      }

      // The statistics view is an ImageView like back_button, so the layout element must be an
      // ImageView or subclass.
      id = R.id.statistics_button;
      missingId = "statisticsButton";
      ImageView statisticsButton = rootView.findViewById(id);
      if (statisticsButton == null) {
        break missingId;
      }

      id = R.id.thigh_circumference_ruler_view;
      missingId = "thighCircumferenceRulerView";
      CustomFigureView thighCircumferenceRulerView = rootView.findViewById(id);
      if (thighCircumferenceRulerView == null) {
        break missingId;
      }

      id = R.id.thigh_circumference_tips_view;
      missingId = "thighCircumferenceTipsView";
      TextView thighCircumferenceTipsView = rootView.findViewById(id);
      if (thighCircumferenceTipsView == null) {
        break missingId;
      }

      id = R.id.thigh_circumference_value_view;
      missingId = "thighCircumferenceValueView";
      TextView thighCircumferenceValueView = rootView.findViewById(id);
      if (thighCircumferenceValueView == null) {
        break missingId;
      }

      id = R.id.upper_arm_ruler_view;
      missingId = "upperArmRulerView";
      CustomFigureView upperArmRulerView = rootView.findViewById(id);
      if (upperArmRulerView == null) {
        break missingId;
      }

      id = R.id.upper_arm_tips_view;
      missingId = "upperArmTipsView";
      TextView upperArmTipsView = rootView.findViewById(id);
      if (upperArmTipsView == null) {
        break missingId;
      }

      id = R.id.upper_arm_value_view;
      missingId = "upperArmValueView";
      TextView upperArmValueView = rootView.findViewById(id);
      if (upperArmValueView == null) {
        break missingId;
      }

      id = R.id.waist_ruler_view;
      missingId = "waistRulerView";
      CustomFigureView waistRulerView = rootView.findViewById(id);
      if (waistRulerView == null) {
        break missingId;
      }

      id = R.id.waist_tips_view;
      missingId = "waistTipsView";
      TextView waistTipsView = rootView.findViewById(id);
      if (waistTipsView == null) {
        break missingId;
      }

      // Last of the 30 lookups; once it succeeds every local below is non-null.
      id = R.id.waist_value_view;
      missingId = "waistValueView";
      TextView waistValueView = rootView.findViewById(id);
      if (waistValueView == null) {
        break missingId;
      }

      // The cast of rootView runs only after all children were found and throws ClassCastException
      // if the layout's root element is not a LinearLayout.
      return new ActivityFigureBinding((LinearLayout) rootView, backButton, bustRulerView,
          bustTipsView, bustValueView, calfCircumferenceRulerView, calfCircumferenceTipsView,
          calfCircumferenceValueView, dateButton, dateTextView, heightRulerView, heightTipsView,
          heightValueView, hiplineRulerView, hiplineTipsView, hiplineValueView, loadingView,
          saveButton, shoulderWidthRulerView, shoulderWidthTipsView, shoulderWidthValueView,
          statisticsButton, thighCircumferenceRulerView, thighCircumferenceTipsView,
          thighCircumferenceValueView, upperArmRulerView, upperArmTipsView, upperArmValueView,
          waistRulerView, waistTipsView, waistValueView);
    }
    // The message carries the Java field name, not the XML ID: a missing R.id.hipline_value_view
    // is reported as hiplineValueView. missingId is assigned before every break, so it is never
    // null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
