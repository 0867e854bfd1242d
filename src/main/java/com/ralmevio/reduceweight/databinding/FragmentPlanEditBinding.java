/*
 * Binds a LinearLayout-rooted layout to fourteen child views: two TextViews, four ImageViews,
 * three EditTexts, three RadioButtons, a RecyclerView and a LinearLayout found under id root_view.
 * The root passed to bind is kept in the private rootView_ and returned by getRoot. The public
 * rootView field instead holds whatever is found under root_view, so the two play different roles
 * although their names nearly match. bind resolves the children in alphabetical order of field
 * name, stops at the first one absent, and only then constructs the holder.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class FragmentPlanEditBinding implements ViewBinding {
  /**
   * The underscore keeps this root apart from the public rootView field below, since two fields
   * cannot share one name.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addPlanButton;

  @NonNull
  public final ImageView addPlanItemButton;

  @NonNull
  public final EditText addPlanItemEditView;

  @NonNull
  public final EditText contentView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RadioButton otherDayButton;

  @NonNull
  public final RecyclerView planItemRecyclerView;

  @NonNull
  public final ImageView priorityButton;

  @NonNull
  public final ImageView repeatButton;

  /**
   * Holds the view bind found under id root_view, not the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeButton;

  @NonNull
  public final EditText tipsView;

  @NonNull
  public final RadioButton todayButton;

  @NonNull
  public final RadioButton tomorrowButton;

  /**
   * Parameter order matters: the first LinearLayout is the root and the eleventh is the root_view
   * child. Because both have the same type, swapping them at the call in bind would still compile
   * but would change what getRoot returns.
   */
  private FragmentPlanEditBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView addPlanButton, @NonNull ImageView addPlanItemButton,
      @NonNull EditText addPlanItemEditView, @NonNull EditText contentView,
      @NonNull ImageView deleteButton, @NonNull RadioButton otherDayButton,
      @NonNull RecyclerView planItemRecyclerView, @NonNull ImageView priorityButton,
      @NonNull ImageView repeatButton, @NonNull LinearLayout rootView,
      @NonNull TextView timeButton, @NonNull EditText tipsView, @NonNull RadioButton todayButton,
      @NonNull RadioButton tomorrowButton) {
    this.rootView_ = rootView_;
    this.addPlanButton = addPlanButton;
    this.addPlanItemButton = addPlanItemButton;
    this.addPlanItemEditView = addPlanItemEditView;
    this.contentView = contentView;
    this.deleteButton = deleteButton;
    this.otherDayButton = otherDayButton;
    this.planItemRecyclerView = planItemRecyclerView;
    this.priorityButton = priorityButton;
    this.repeatButton = repeatButton;
    this.rootView = rootView;
    this.timeButton = timeButton;
    this.tipsView = tipsView;
    this.todayButton = todayButton;
    this.tomorrowButton = tomorrowButton;
  }

  /**
   * Returns the view that was given to bind, not the root_view child held in the public rootView
   * field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind then casts to LinearLayout. The parent, if present, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanEditBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      TextView addPlanButton = rootView.findViewById(R.id.add_plan_button);
      if (addPlanButton == null) {
        id = "addPlanButton";
        break missingId;
      }

      ImageView addPlanItemButton = rootView.findViewById(R.id.add_plan_item_button);
      if (addPlanItemButton == null) {
        id = "addPlanItemButton";
        break missingId;
      }

      EditText addPlanItemEditView = rootView.findViewById(R.id.add_plan_item_edit_view);
      if (addPlanItemEditView == null) {
        id = "addPlanItemEditView";
        break missingId;
      }

      EditText contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        id = "contentView";
        break missingId;
      }

      ImageView deleteButton = rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        id = "deleteButton";
        break missingId;
      }

      RadioButton otherDayButton = rootView.findViewById(R.id.other_day_button);
      if (otherDayButton == null) {
        id = "otherDayButton";
        break missingId;
      }

      RecyclerView planItemRecyclerView = rootView.findViewById(R.id.plan_item_recycler_view);
      if (planItemRecyclerView == null) {
        id = "planItemRecyclerView";
        break missingId;
      }

      ImageView priorityButton = rootView.findViewById(R.id.priority_button);
      if (priorityButton == null) {
        id = "priorityButton";
        break missingId;
      }

      ImageView repeatButton = rootView.findViewById(R.id.repeat_button);
      if (repeatButton == null) {
        id = "repeatButton";
        break missingId;
      }

      // The local takes the underscore name only because the parameter rootView is already taken;
      // the error text still reports the field name rootView.
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        id = "rootView";
        break missingId;
      }

      TextView timeButton = rootView.findViewById(R.id.time_button);
      if (timeButton == null) {
        id = "timeButton";
        break missingId;
      }

      EditText tipsView = rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        id = "tipsView";
        break missingId;
      }

      RadioButton todayButton = rootView.findViewById(R.id.today_button);
      if (todayButton == null) {
        id = "todayButton";
        break missingId;
      }

      RadioButton tomorrowButton = rootView.findViewById(R.id.tomorrow_button);
      if (tomorrowButton == null) {
        id = "tomorrowButton";
        break missingId;
      }

      // The parameter rootView is cast and becomes the private root, while the looked-up rootView_
      // local fills the root_view slot. A root that is not a LinearLayout throws a
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new FragmentPlanEditBinding((LinearLayout) rootView, addPlanButton, addPlanItemButton,
          addPlanItemEditView, contentView, deleteButton, otherDayButton, planItemRecyclerView,
          priorityButton, repeatButton, rootView_, timeButton, tipsView, todayButton,
          tomorrowButton);
    }
    // For example, a tree missing both tips_view and today_button reports tipsView, because that
    // check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
