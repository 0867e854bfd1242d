/*
 * Binds the activity_user_details layout: a back ImageView, a head ImageView, a title TextView, a
 * delete TextView, and six LinearLayout groups, each paired with a TextView (birthday, current
 * weight, goal weight, name, sex, start weight). inflate creates the tree and passes it to bind.
 * bind finds all sixteen child views in field order and stores them in public final fields,
 * throwing a NullPointerException naming the first one that is missing. getRoot returns the
 * LinearLayout given to bind.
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
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityUserDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Each group field and the TextView after it are looked up on their own from rootView. The
   * binding does not depend on one being inside the other.
   */
  @NonNull
  public final LinearLayout birthdayGroup;

  @NonNull
  public final TextView birthdayView;

  @NonNull
  public final LinearLayout currentWeightGroup;

  @NonNull
  public final TextView currentWeightView;

  @NonNull
  public final TextView deleteUserView;

  @NonNull
  public final LinearLayout goalWeightGroup;

  @NonNull
  public final TextView goalWeightView;

  @NonNull
  public final LinearLayout nameGroup;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final LinearLayout startWeightGroup;

  @NonNull
  public final TextView startWeightView;

  @NonNull
  public final TextView topTitleView;

  @NonNull
  public final ImageView userHeadView;

  /**
   * Private, so a binding exists only once bind has found every view; no field can be null
   * afterwards.
   */
  private ActivityUserDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull LinearLayout birthdayGroup, @NonNull TextView birthdayView,
      @NonNull LinearLayout currentWeightGroup, @NonNull TextView currentWeightView,
      @NonNull TextView deleteUserView, @NonNull LinearLayout goalWeightGroup,
      @NonNull TextView goalWeightView, @NonNull LinearLayout nameGroup, @NonNull TextView nameView,
      @NonNull LinearLayout sexGroup, @NonNull TextView sexView,
      @NonNull LinearLayout startWeightGroup, @NonNull TextView startWeightView,
      @NonNull TextView topTitleView, @NonNull ImageView userHeadView) {
    this.rootView = rootView;
    this.backView = backView;
    this.birthdayGroup = birthdayGroup;
    this.birthdayView = birthdayView;
    this.currentWeightGroup = currentWeightGroup;
    this.currentWeightView = currentWeightView;
    this.deleteUserView = deleteUserView;
    this.goalWeightGroup = goalWeightGroup;
    this.goalWeightView = goalWeightView;
    this.nameGroup = nameGroup;
    this.nameView = nameView;
    this.sexGroup = sexGroup;
    this.sexView = sexView;
    this.startWeightGroup = startWeightGroup;
    this.startWeightView = startWeightView;
    this.topTitleView = topTitleView;
    this.userHeadView = userHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout parameters come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout parameters. Attaching is left to
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each step records its field name before looking up the view. For example, if the first five
    // views are found but delete_user_view is not, the message becomes "Missing required view with
    // ID: deleteUserView" and the later ten lookups never run.
    missingId: {
      missingId = "backView";
      // The IDs mix styles: backView and topTitleView use camelCase resource IDs, while the others
      // use underscores. Renaming an ID in the layout means changing the matching R.id reference
      // here.
      ImageView backView = (ImageView) rootView.findViewById(R.id.backView);
      if (backView == null) {
        break missingId;
      }

      missingId = "birthdayGroup";
      LinearLayout birthdayGroup = (LinearLayout) rootView.findViewById(R.id.birthday_group);
      if (birthdayGroup == null) {
        break missingId;
      }

      missingId = "birthdayView";
      TextView birthdayView = (TextView) rootView.findViewById(R.id.birthday_view);
      if (birthdayView == null) {
        break missingId;
      }

      missingId = "currentWeightGroup";
      LinearLayout currentWeightGroup =
          (LinearLayout) rootView.findViewById(R.id.current_weight_group);
      if (currentWeightGroup == null) {
        break missingId;
      }

      missingId = "currentWeightView";
      TextView currentWeightView = (TextView) rootView.findViewById(R.id.current_weight_view);
      if (currentWeightView == null) {
        break missingId;
      }

      missingId = "deleteUserView";
      TextView deleteUserView = (TextView) rootView.findViewById(R.id.delete_user_view);
      if (deleteUserView == null) {
        break missingId;
      }

      missingId = "goalWeightGroup";
      LinearLayout goalWeightGroup = (LinearLayout) rootView.findViewById(R.id.goal_weight_group);
      if (goalWeightGroup == null) {
        break missingId;
      }

      missingId = "goalWeightView";
      TextView goalWeightView = (TextView) rootView.findViewById(R.id.goal_weight_view);
      if (goalWeightView == null) {
        break missingId;
      }

      missingId = "nameGroup";
      LinearLayout nameGroup = (LinearLayout) rootView.findViewById(R.id.name_group);
      if (nameGroup == null) {
        break missingId;
      }

      missingId = "nameView";
      TextView nameView = (TextView) rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      missingId = "sexGroup";
      LinearLayout sexGroup = (LinearLayout) rootView.findViewById(R.id.sex_group);
      if (sexGroup == null) {
        break missingId;
      }

      missingId = "sexView";
      TextView sexView = (TextView) rootView.findViewById(R.id.sex_view);
      if (sexView == null) {
        break missingId;
      }

      missingId = "startWeightGroup";
      LinearLayout startWeightGroup =
          (LinearLayout) rootView.findViewById(R.id.start_weight_group);
      if (startWeightGroup == null) {
        break missingId;
      }

      missingId = "startWeightView";
      TextView startWeightView = (TextView) rootView.findViewById(R.id.start_weight_view);
      if (startWeightView == null) {
        break missingId;
      }

      missingId = "topTitleView";
      TextView topTitleView = (TextView) rootView.findViewById(R.id.topTitleView);
      if (topTitleView == null) {
        break missingId;
      }

      missingId = "userHeadView";
      // Cast as ImageView like backView. A view with this ID of another type throws
      // ClassCastException here rather than a NullPointerException.
      ImageView userHeadView = (ImageView) rootView.findViewById(R.id.user_head_view);
      if (userHeadView == null) {
        break missingId;
      }

      // All sixteen lookups passed. The cast requires the view given to bind to be a LinearLayout.
      return new ActivityUserDetailsBinding((LinearLayout) rootView, backView, birthdayGroup,
          birthdayView, currentWeightGroup, currentWeightView, deleteUserView, goalWeightGroup,
          goalWeightView, nameGroup, nameView, sexGroup, sexView, startWeightGroup, startWeightView,
          topTitleView, userHeadView);
    }
    // Reached only through a break, with missingId naming the failed field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
