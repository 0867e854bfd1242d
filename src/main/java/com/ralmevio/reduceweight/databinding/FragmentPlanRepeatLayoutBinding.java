/*
 * Binds a LinearLayout-rooted layout to sixteen children: two TextViews, three RadioButtons, two
 * EditTexts, two LinearLayout groups and seven CheckBoxes. Callers get an instance through inflate
 * or by handing an existing tree to bind. bind checks the children one by one in a fixed order and
 * constructs the holder only when all sixteen are present. The class keeps no state beyond these
 * final references and the root returned by getRoot, so each instance describes one view tree for
 * its whole life.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

/**
 * Every public field is final and non-null once constructed, so callers can use them without null
 * checks.
 */
public final class FragmentPlanRepeatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RadioButton everydayButton;

  @NonNull
  public final EditText everydayCountView;

  @NonNull
  public final LinearLayout everydaySettingsGroup;

  @NonNull
  public final RadioButton neverButton;

  /**
   * The seven CheckBoxes are separate fields with ids week_1_check to week_7_check. Code that
   * needs them as a sequence has to gather them itself, since the class offers no array or list.
   */
  @NonNull
  public final CheckBox week1Check;

  @NonNull
  public final CheckBox week2Check;

  @NonNull
  public final CheckBox week3Check;

  @NonNull
  public final CheckBox week4Check;

  @NonNull
  public final CheckBox week5Check;

  @NonNull
  public final CheckBox week6Check;

  @NonNull
  public final CheckBox week7Check;

  @NonNull
  public final RadioButton weekButton;

  @NonNull
  public final EditText weekCountView;

  @NonNull
  public final LinearLayout weekSettingsGroup;

  /**
   * Seventeen parameters in the same order as the fields. Several share a type (seven CheckBoxes,
   * two EditTexts, two LinearLayout groups), so a mix-up at the call site would still compile and
   * bind the wrong views.
   */
  private FragmentPlanRepeatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull RadioButton everydayButton, @NonNull EditText everydayCountView,
      @NonNull LinearLayout everydaySettingsGroup, @NonNull RadioButton neverButton,
      @NonNull CheckBox week1Check, @NonNull CheckBox week2Check, @NonNull CheckBox week3Check,
      @NonNull CheckBox week4Check, @NonNull CheckBox week5Check, @NonNull CheckBox week6Check,
      @NonNull CheckBox week7Check, @NonNull RadioButton weekButton, @NonNull EditText weekCountView,
      @NonNull LinearLayout weekSettingsGroup) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.everydayButton = everydayButton;
    this.everydayCountView = everydayCountView;
    this.everydaySettingsGroup = everydaySettingsGroup;
    this.neverButton = neverButton;
    this.week1Check = week1Check;
    this.week2Check = week2Check;
    this.week3Check = week3Check;
    this.week4Check = week4Check;
    this.week5Check = week5Check;
    this.week6Check = week6Check;
    this.week7Check = week7Check;
    this.weekButton = weekButton;
    this.weekCountView = weekCountView;
    this.weekSettingsGroup = weekSettingsGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentPlanRepeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanRepeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself, which bind casts to
    // LinearLayout. addView below attaches it only when asked, and in that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_plan_repeat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanRepeatLayoutBinding bind(@NonNull View rootView) {
    // Set to the field name just before each break, so the exception names the first child the
    // lookups failed to find.
    String id;
    missingId: {
      TextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        id = "cancelButton";
        break missingId;
      }

      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        id = "confirmButton";
        break missingId;
      }

      RadioButton everydayButton = rootView.findViewById(R.id.everyday_button);
      if (everydayButton == null) {
        id = "everydayButton";
        break missingId;
      }

      EditText everydayCountView = rootView.findViewById(R.id.everyday_count_view);
      if (everydayCountView == null) {
        id = "everydayCountView";
        break missingId;
      }

      LinearLayout everydaySettingsGroup = rootView.findViewById(R.id.everyday_settings_group);
      if (everydaySettingsGroup == null) {
        id = "everydaySettingsGroup";
        break missingId;
      }

      RadioButton neverButton = rootView.findViewById(R.id.never_button);
      if (neverButton == null) {
        id = "neverButton";
        break missingId;
      }

      // The checkboxes are resolved in numeric order, so if week_3_check and week_5_check are both
      // absent the error names week3Check.
      CheckBox week1Check = rootView.findViewById(R.id.week_1_check);
      if (week1Check == null) {
        id = "week1Check";
        break missingId;
      }

      CheckBox week2Check = rootView.findViewById(R.id.week_2_check);
      if (week2Check == null) {
        id = "week2Check";
        break missingId;
      }

      CheckBox week3Check = rootView.findViewById(R.id.week_3_check);
      if (week3Check == null) {
        id = "week3Check";
        break missingId;
      }

      CheckBox week4Check = rootView.findViewById(R.id.week_4_check);
      if (week4Check == null) {
        id = "week4Check";
        break missingId;
      }

      CheckBox week5Check = rootView.findViewById(R.id.week_5_check);
      if (week5Check == null) {
        id = "week5Check";
        break missingId;
      }

      CheckBox week6Check = rootView.findViewById(R.id.week_6_check);
      if (week6Check == null) {
        id = "week6Check";
        break missingId;
      }

      CheckBox week7Check = rootView.findViewById(R.id.week_7_check);
      if (week7Check == null) {
        id = "week7Check";
        break missingId;
      }

      RadioButton weekButton = rootView.findViewById(R.id.week_button);
      if (weekButton == null) {
        id = "weekButton";
        break missingId;
      }

      EditText weekCountView = rootView.findViewById(R.id.week_count_view);
      if (weekCountView == null) {
        id = "weekCountView";
        break missingId;
      }

      LinearLayout weekSettingsGroup = rootView.findViewById(R.id.week_settings_group);
      if (weekSettingsGroup == null) {
        id = "weekSettingsGroup";
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast to LinearLayout is
      // checked only at runtime and throws a ClassCastException if the root is another type.
      return new FragmentPlanRepeatLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, everydayButton, everydayCountView, everydaySettingsGroup, neverButton,
          week1Check, week2Check, week3Check, week4Check, week5Check, week6Check, week7Check,
          weekButton, weekCountView, weekSettingsGroup);
    }
    // The message is the fixed prefix joined with the field name, for example "Missing required
    // view with ID: weekCountView" when week_count_view is absent but every earlier child exists.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
