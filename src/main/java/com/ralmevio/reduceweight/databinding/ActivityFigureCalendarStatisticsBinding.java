/*
 * Binds the activity_figure_calendar_statistics layout to typed view references: inflate builds
 * the tree from R.layout.activity_figure_calendar_statistics, bind finds each required view by
 * resource ID and the private constructor stores them. The binding exposes a CalendarLayout and
 * CalendarView from the com.haibin.calendarview library, a back button, a time TextView, a
 * CustomLinearLayout1 content view and a NestedScrollView. For each of eight measurements it also
 * exposes a container LinearLayout with a "last" TextView and a value TextView. A binding is
 * either complete or not created at all: any missing view ends bind with a NullPointerException
 * naming that view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.CustomLinearLayout1;

/**
 * Implements ViewBinding so callers reach the root through getRoot; all view references are public
 * final fields assigned once by the private constructor.
 */
public final class ActivityFigureCalendarStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to LinearLayout, so the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Each measurement contributes a container, a last view and a value view, all three required; a
   * layout that drops one measurement's container still fails to bind even if the inner TextViews
   * remain.
   */
  @NonNull
  public final LinearLayout bustContainer;

  @NonNull
  public final TextView bustLastView;

  @NonNull
  public final TextView bustValueView;

  /**
   * Typed with the calendar library's CalendarLayout class, so the calendar_layout element must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout calfCircumferenceContainer;

  @NonNull
  public final TextView calfCircumferenceLastView;

  @NonNull
  public final TextView calfCircumferenceValueView;

  /**
   * Declared with the app's CustomLinearLayout1 type, so the content_view element must be of that
   * type; a plain LinearLayout with this ID fails by cast in bind.
   */
  @NonNull
  public final CustomLinearLayout1 contentView;

  /**
   * A NestedScrollView; the data_group element in the layout must be one, not just any ViewGroup.
   */
  @NonNull
  public final NestedScrollView dataGroup;

  @NonNull
  public final LinearLayout heightContainer;

  @NonNull
  public final TextView heightLastView;

  @NonNull
  public final TextView heightValueView;

  @NonNull
  public final LinearLayout hiplineContainer;

  @NonNull
  public final TextView hiplineLastView;

  @NonNull
  public final TextView hiplineValueView;

  @NonNull
  public final LinearLayout shoulderWidthContainer;

  @NonNull
  public final TextView shoulderWidthLastView;

  @NonNull
  public final TextView shoulderWidthValueView;

  @NonNull
  public final LinearLayout thighCircumferenceContainer;

  @NonNull
  public final TextView thighCircumferenceLastView;

  @NonNull
  public final TextView thighCircumferenceValueView;

  /**
   * Stand-alone TextView outside the measurement groups, looked up like the rest and equally
   * required.
   */
  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout upperArmContainer;

  @NonNull
  public final TextView upperArmLastView;

  @NonNull
  public final TextView upperArmValueView;

  @NonNull
  public final LinearLayout waistContainer;

  @NonNull
  public final TextView waistLastView;

  @NonNull
  public final TextView waistValueView;

  /**
   * Only bind calls this, and only after all 30 lookups succeeded, so every field is non-null.
   * Parameters are in alphabetical field order and must line up exactly with bind's argument list,
   * since most share the TextView or LinearLayout type and a swap would compile without error.
   */
  private ActivityFigureCalendarStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout bustContainer,
      @NonNull TextView bustLastView, @NonNull TextView bustValueView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout calfCircumferenceContainer, @NonNull TextView calfCircumferenceLastView,
      @NonNull TextView calfCircumferenceValueView, @NonNull CustomLinearLayout1 contentView,
      @NonNull NestedScrollView dataGroup, @NonNull LinearLayout heightContainer,
      @NonNull TextView heightLastView, @NonNull TextView heightValueView,
      @NonNull LinearLayout hiplineContainer, @NonNull TextView hiplineLastView,
      @NonNull TextView hiplineValueView, @NonNull LinearLayout shoulderWidthContainer,
      @NonNull TextView shoulderWidthLastView, @NonNull TextView shoulderWidthValueView,
      @NonNull LinearLayout thighCircumferenceContainer,
      @NonNull TextView thighCircumferenceLastView,
      @NonNull TextView thighCircumferenceValueView, @NonNull TextView timeView,
      @NonNull LinearLayout upperArmContainer, @NonNull TextView upperArmLastView,
      @NonNull TextView upperArmValueView, @NonNull LinearLayout waistContainer,
      @NonNull TextView waistLastView, @NonNull TextView waistValueView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bustContainer = bustContainer;
    this.bustLastView = bustLastView;
    this.bustValueView = bustValueView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.calfCircumferenceContainer = calfCircumferenceContainer;
    this.calfCircumferenceLastView = calfCircumferenceLastView;
    this.calfCircumferenceValueView = calfCircumferenceValueView;
    this.contentView = contentView;
    this.dataGroup = dataGroup;
    this.heightContainer = heightContainer;
    this.heightLastView = heightLastView;
    this.heightValueView = heightValueView;
    this.hiplineContainer = hiplineContainer;
    this.hiplineLastView = hiplineLastView;
    this.hiplineValueView = hiplineValueView;
    this.shoulderWidthContainer = shoulderWidthContainer;
    this.shoulderWidthLastView = shoulderWidthLastView;
    this.shoulderWidthValueView = shoulderWidthValueView;
    this.thighCircumferenceContainer = thighCircumferenceContainer;
    this.thighCircumferenceLastView = thighCircumferenceLastView;
    this.thighCircumferenceValueView = thighCircumferenceValueView;
    this.timeView = timeView;
    this.upperArmContainer = upperArmContainer;
    this.upperArmLastView = upperArmLastView;
    this.upperArmValueView = upperArmValueView;
    this.waistContainer = waistContainer;
    this.waistLastView = waistLastView;
    this.waistValueView = waistValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance bind received, which contains every view held in the
    // fields.
    return rootView;
  }

  @NonNull
  public static ActivityFigureCalendarStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFigureCalendarStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root itself, which bind needs;
    // the parent, when non-null, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_figure_calendar_statistics, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFigureCalendarStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is absent, reported in the exception.
    String missingId;
    // Labelled block: a missing view breaks out to the throw after it, and only a full set of
    // lookups reaches the return inside, so the first absent view in field order is the one
    // reported.
    missingId: {
      // id and missingId are set before each lookup so that, at a break, they describe the view
      // just searched for. findViewById searches rootView and its descendants; a found view of the
      // wrong class throws ClassCastException on assignment rather than breaking.
      id = R.id.back_button;
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bust_container;
      missingId = "bustContainer";
      LinearLayout bustContainer = rootView.findViewById(id);
      if (bustContainer == null) {
        break missingId;
      }

      // Example: with back_button and bust_container present but bust_last_view absent, the block
      // breaks with missingId "bustLastView" and bind throws "Missing required view with ID:
      // bustLastView" without looking up the remaining views.
      id = R.id.bust_last_view;
      missingId = "bustLastView";
      TextView bustLastView = rootView.findViewById(id);
      if (bustLastView == null) {
        break missingId;
      }

      id = R.id.bust_value_view;
      missingId = "bustValueView";
      TextView bustValueView = rootView.findViewById(id);
      if (bustValueView == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      missingId = "calendarLayout";
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      // This ID constant is R.id.calendarView, written in camel case unlike the other snake-case
      // IDs, so the layout element has to use exactly that ID for the lookup to succeed.
      id = R.id.calendarView;
      missingId = "calendarView";
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calf_circumference_container;
      missingId = "calfCircumferenceContainer";
      LinearLayout calfCircumferenceContainer = rootView.findViewById(id);
      if (calfCircumferenceContainer == null) {
        break missingId;
      }

      id = R.id.calf_circumference_last_view;
      missingId = "calfCircumferenceLastView";
      TextView calfCircumferenceLastView = rootView.findViewById(id);
      if (calfCircumferenceLastView == null) {
        break missingId;
      }

      id = R.id.calf_circumference_value_view;
      missingId = "calfCircumferenceValueView";
      TextView calfCircumferenceValueView = rootView.findViewById(id);
      if (calfCircumferenceValueView == null) {
        break missingId;
      }

      // Found by ID anywhere below rootView, so it need not be a direct child of the root.
      id = R.id.content_view;
      missingId = "contentView";
      CustomLinearLayout1 contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // Both the scroll view and its contents are looked up from rootView itself rather than from
      // a parent binding, so nesting changes in the layout do not affect these lookups.
      id = R.id.data_group;
      missingId = "dataGroup";
      NestedScrollView dataGroup = rootView.findViewById(id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.height_container;
      missingId = "heightContainer";
      LinearLayout heightContainer = rootView.findViewById(id);
      if (heightContainer == null) {
        break missingId;
      }

      id = R.id.height_last_view;
      missingId = "heightLastView";
      TextView heightLastView = rootView.findViewById(id);
      if (heightLastView == null) {
        break missingId;
      }

      id = R.id.height_value_view;
      missingId = "heightValueView";
      TextView heightValueView = rootView.findViewById(id);
      if (heightValueView == null) {
        break missingId;
      }

      id = R.id.hipline_container;
      missingId = "hiplineContainer";
      LinearLayout hiplineContainer = rootView.findViewById(id);
      if (hiplineContainer == null) {
        break missingId;
      }

      id = R.id.hipline_last_view;
      missingId = "hiplineLastView";
      TextView hiplineLastView = rootView.findViewById(id);
      if (hiplineLastView == null) {
        break missingId;
      }

      id = R.id.hipline_value_view;
      missingId = "hiplineValueView";
      TextView hiplineValueView = rootView.findViewById(id);
      if (hiplineValueView == null) {
        break missingId;
      }

      id = R.id.shoulder_width_container;
      missingId = "shoulderWidthContainer";
      LinearLayout shoulderWidthContainer = rootView.findViewById(id);
      if (shoulderWidthContainer == null) {
        break missingId;
      }

      id = R.id.shoulder_width_last_view;
      missingId = "shoulderWidthLastView";
      TextView shoulderWidthLastView = rootView.findViewById(id);
      if (shoulderWidthLastView == null) {
        break missingId;
      }

      id = R.id.shoulder_width_value_view;
      missingId = "shoulderWidthValueView";
      TextView shoulderWidthValueView = rootView.findViewById(id);
      if (shoulderWidthValueView == null) {
        break missingId;
      }

      id = R.id.thigh_circumference_container;
      missingId = "thighCircumferenceContainer";
      LinearLayout thighCircumferenceContainer = rootView.findViewById(id);
      if (thighCircumferenceContainer == null) {
        break missingId;
      }

      id = R.id.thigh_circumference_last_view;
      missingId = "thighCircumferenceLastView";
      TextView thighCircumferenceLastView = rootView.findViewById(id);
      if (thighCircumferenceLastView == null) {
        break missingId;
      }

      id = R.id.thigh_circumference_value_view;
      missingId = "thighCircumferenceValueView";
      TextView thighCircumferenceValueView = rootView.findViewById(id);
      if (thighCircumferenceValueView == null) {
        break missingId;
      }

      // Required like the measurement views; removing time_view from the layout makes every bind
      // fail with "timeView".
      id = R.id.time_view;
      missingId = "timeView";
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.upper_arm_container;
      missingId = "upperArmContainer";
      LinearLayout upperArmContainer = rootView.findViewById(id);
      if (upperArmContainer == null) {
        break missingId;
      }

      id = R.id.upper_arm_last_view;
      missingId = "upperArmLastView";
      TextView upperArmLastView = rootView.findViewById(id);
      if (upperArmLastView == null) {
        break missingId;
      }

      id = R.id.upper_arm_value_view;
      missingId = "upperArmValueView";
      TextView upperArmValueView = rootView.findViewById(id);
      if (upperArmValueView == null) {
        break missingId;
      }

      id = R.id.waist_container;
      missingId = "waistContainer";
      LinearLayout waistContainer = rootView.findViewById(id);
      if (waistContainer == null) {
        break missingId;
      }

      id = R.id.waist_last_view;
      missingId = "waistLastView";
      TextView waistLastView = rootView.findViewById(id);
      if (waistLastView == null) {
        break missingId;
      }

      // Last of the 30 lookups; after it every local used below is non-null.
      id = R.id.waist_value_view;
      missingId = "waistValueView";
      TextView waistValueView = rootView.findViewById(id);
      if (waistValueView == null) {
        break missingId;
      }

      // The LinearLayout cast of rootView runs only here, after all children were found, and
      // throws ClassCastException if the root element is another class.
      return new ActivityFigureCalendarStatisticsBinding((LinearLayout) rootView, backButton,
          bustContainer, bustLastView, bustValueView, calendarLayout, calendarView,
          calfCircumferenceContainer, calfCircumferenceLastView, calfCircumferenceValueView,
          contentView, dataGroup, heightContainer, heightLastView, heightValueView, hiplineContainer,
          hiplineLastView, hiplineValueView, shoulderWidthContainer, shoulderWidthLastView,
          shoulderWidthValueView, thighCircumferenceContainer, thighCircumferenceLastView,
          thighCircumferenceValueView, timeView, upperArmContainer, upperArmLastView,
          upperArmValueView, waistContainer, waistLastView, waistValueView);
    }
    // Reports the Java field name rather than the XML ID, for example calfCircumferenceContainer
    // for R.id.calf_circumference_container. missingId is assigned before every break, so it is
    // never null at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
