/*
 * Gives typed access to the views of the add user screen: name entry, sex choices, height and
 * weight rows, and a record button. inflate builds the tree and passes it to bind, which finds
 * sixteen child views by id in the alphabetical order of their field names and throws on the first
 * one missing. The top view of the layout is held in rootLayout and returned by getRoot. A
 * separate public rootView field holds a child whose id is root_view, so the two must not be
 * confused.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityAddUserBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the view given to bind, not the child
   * with id root_view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * This field is a FrameLayout; the back_view lookup in bind assigns to this type, so a view of
   * another type under that id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final LinearLayout currentWeightContainer;

  @NonNull
  public final TextView currentWeightTitle;

  @NonNull
  public final TextView currentWeightValue;

  @NonNull
  public final LinearLayout goalWeightContainer;

  @NonNull
  public final TextView goalWeightTitle;

  @NonNull
  public final TextView goalWeightValue;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout heightContainer;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final EditText nameView;

  @NonNull
  public final TextView recordButton;

  /**
   * A child view whose id is root_view, found inside the tree by bind; despite its name, it is not
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sexFemaleVew;

  @NonNull
  public final TextView sexMaleView;

  /**
   * Private so that instances come only from bind, after all lookups succeed.
   */
  private ActivityAddUserBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout backView,
      @NonNull LinearLayout currentWeightContainer, @NonNull TextView currentWeightTitle,
      @NonNull TextView currentWeightValue, @NonNull LinearLayout goalWeightContainer,
      @NonNull TextView goalWeightTitle, @NonNull TextView goalWeightValue,
      @NonNull ImageView headView, @NonNull LinearLayout heightContainer,
      @NonNull TextView heightTitle, @NonNull TextView heightValue, @NonNull EditText nameView,
      @NonNull TextView recordButton, @NonNull LinearLayout rootView,
      @NonNull TextView sexFemaleVew, @NonNull TextView sexMaleView) {
    this.rootLayout = rootLayout;
    this.backView = backView;
    this.currentWeightContainer = currentWeightContainer;
    this.currentWeightTitle = currentWeightTitle;
    this.currentWeightValue = currentWeightValue;
    this.goalWeightContainer = goalWeightContainer;
    this.goalWeightTitle = goalWeightTitle;
    this.goalWeightValue = goalWeightValue;
    this.headView = headView;
    this.heightContainer = heightContainer;
    this.heightTitle = heightTitle;
    this.heightValue = heightValue;
    this.nameView = nameView;
    this.recordButton = recordButton;
    this.rootView = rootView;
    this.sexFemaleVew = sexFemaleVew;
    this.sexMaleView = sexMaleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. parent, if
    // present, still shapes the layout parameters, and the root is added by hand when asked.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Lookups run from backView to sexMaleView and stop at the first null. For example, if every
    // view up to heightValue is found but name_view is not, the message ends with nameView and the
    // remaining four ids are not searched.
    missingId: {
      missingId = "backView";
      FrameLayout backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "currentWeightContainer";
      LinearLayout currentWeightContainer = rootView.findViewById(R.id.current_weight_container);
      if (currentWeightContainer == null) {
        break missingId;
      }

      missingId = "currentWeightTitle";
      TextView currentWeightTitle = rootView.findViewById(R.id.current_weight_title);
      if (currentWeightTitle == null) {
        break missingId;
      }

      missingId = "currentWeightValue";
      TextView currentWeightValue = rootView.findViewById(R.id.current_weight_value);
      if (currentWeightValue == null) {
        break missingId;
      }

      missingId = "goalWeightContainer";
      LinearLayout goalWeightContainer = rootView.findViewById(R.id.goal_weight_container);
      if (goalWeightContainer == null) {
        break missingId;
      }

      missingId = "goalWeightTitle";
      TextView goalWeightTitle = rootView.findViewById(R.id.goal_weight_title);
      if (goalWeightTitle == null) {
        break missingId;
      }

      missingId = "goalWeightValue";
      TextView goalWeightValue = rootView.findViewById(R.id.goal_weight_value);
      if (goalWeightValue == null) {
        break missingId;
      }

      missingId = "headView";
      ImageView headView = rootView.findViewById(R.id.head_view);
      if (headView == null) {
        break missingId;
      }

      missingId = "heightContainer";
      LinearLayout heightContainer = rootView.findViewById(R.id.height_container);
      if (heightContainer == null) {
        break missingId;
      }

      missingId = "heightTitle";
      TextView heightTitle = rootView.findViewById(R.id.height_title);
      if (heightTitle == null) {
        break missingId;
      }

      missingId = "heightValue";
      TextView heightValue = rootView.findViewById(R.id.height_value);
      if (heightValue == null) {
        break missingId;
      }

      missingId = "nameView";
      EditText nameView = rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      missingId = "recordButton";
      TextView recordButton = rootView.findViewById(R.id.record_button);
      if (recordButton == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local takes a trailing underscore because the parameter rootView is still in scope and
      // is needed below for the cast; this child is a different view from that parameter.
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "sexFemaleVew";
      TextView sexFemaleVew = rootView.findViewById(R.id.sex_female_vew);
      if (sexFemaleVew == null) {
        break missingId;
      }

      missingId = "sexMaleView";
      TextView sexMaleView = rootView.findViewById(R.id.sex_male_view);
      if (sexMaleView == null) {
        break missingId;
      }

      // The first argument is the parameter rootView cast to LinearLayout, and it becomes
      // rootLayout; rootView_ becomes the public rootView field. Swapping them would make getRoot
      // return the inner child.
      return new ActivityAddUserBinding((LinearLayout) rootView, backView, currentWeightContainer,
          currentWeightTitle, currentWeightValue, goalWeightContainer, goalWeightTitle,
          goalWeightValue, headView, heightContainer, heightTitle, heightValue, nameView,
          recordButton, rootView_, sexFemaleVew, sexMaleView);
    }
    // Reached only by a break, with missingId naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
