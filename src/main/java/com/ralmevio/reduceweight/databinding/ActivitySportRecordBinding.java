/*
 * Wraps the views of the activity_sport_record layout so callers reach them through typed fields
 * instead of repeated lookups. inflate builds the view tree from that layout and hands it to bind.
 * bind finds nine child views by ID, checks each one, and stores them in public final fields next
 * to the private root that getRoot returns. If any view is missing, bind throws a
 * NullPointerException naming its field, so no partly filled binding is ever returned.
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

public final class ActivitySportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ScrollView contentGroup;

  @NonNull
  public final TextView feelCountView;

  @NonNull
  public final EditText feelEditView;

  @NonNull
  public final TextView nameCountView;

  /**
   * Found through findViewById(R.id.root) rather than taken from the argument to bind, so this
   * field and rootView come from different lookups.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText sportNameView;

  @NonNull
  public final TextView topTitleView;

  private ActivitySportRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ScrollView contentGroup, @NonNull TextView feelCountView,
      @NonNull EditText feelEditView, @NonNull TextView nameCountView, @NonNull LinearLayout root,
      @NonNull TextView saveButton, @NonNull EditText sportNameView,
      @NonNull TextView topTitleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentGroup = contentGroup;
    this.feelCountView = feelCountView;
    this.feelEditView = feelEditView;
    this.nameCountView = nameCountView;
    this.root = root;
    this.saveButton = saveButton;
    this.sportNameView = sportNameView;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false keeps it from
    // attaching the view. Attaching happens only in the branch below, so it happens at most once.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRecordBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves behind the name of the view
    // that failed. For example, if backView and contentGroup are found but feel_count_view is not,
    // the message ends in "feelCountView": the field name, not the resource ID.
    missingId: {
      missingId = "backView";
      // A view with this ID that is not an ImageView makes the cast throw ClassCastException
      // before the null check is reached.
      ImageView backView = (ImageView) rootView.findViewById(R.id.backView);
      if (backView == null) {
        break missingId;
      }

      missingId = "contentGroup";
      ScrollView contentGroup = (ScrollView) rootView.findViewById(R.id.contentGroup);
      if (contentGroup == null) {
        break missingId;
      }

      missingId = "feelCountView";
      TextView feelCountView = (TextView) rootView.findViewById(R.id.feel_count_view);
      if (feelCountView == null) {
        break missingId;
      }

      missingId = "feelEditView";
      EditText feelEditView = (EditText) rootView.findViewById(R.id.feel_edit_view);
      if (feelEditView == null) {
        break missingId;
      }

      missingId = "nameCountView";
      TextView nameCountView = (TextView) rootView.findViewById(R.id.name_count_view);
      if (nameCountView == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = (LinearLayout) rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "saveButton";
      TextView saveButton = (TextView) rootView.findViewById(R.id.save_button);
      if (saveButton == null) {
        break missingId;
      }

      missingId = "sportNameView";
      EditText sportNameView = (EditText) rootView.findViewById(R.id.sport_name_view);
      if (sportNameView == null) {
        break missingId;
      }

      missingId = "topTitleView";
      TextView topTitleView = (TextView) rootView.findViewById(R.id.topTitleView);
      if (topTitleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the view passed to bind to
      // be a LinearLayout; otherwise a ClassCastException is thrown here instead of the
      // NullPointerException below.
      return new ActivitySportRecordBinding((LinearLayout) rootView, backView, contentGroup,
          feelCountView, feelEditView, nameCountView, root, saveButton, sportNameView,
          topTitleView);
    }
    // Runs only after a break out of the labelled block, with missingId set by the failing step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
