/*
 * Binds the activity_data_details layout, which has a LinearLayout at its root, to typed
 * references for five required child views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind, and both routes end in bind. bind
 * looks up each child by id and builds the object only when all are found. A missing view makes
 * bind throw a NullPointerException naming the first absent field, so a layout edit that drops or
 * renames an id fails on the first bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityDataDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, so callers reach the whole inflated layout
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final TextView userWeightDetailsView;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityDataDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView dataRecyclerView,
      @NonNull TextView userNameView, @NonNull RecyclerView userRecyclerView,
      @NonNull TextView userWeightDetailsView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dataRecyclerView = dataRecyclerView;
    this.userNameView = userNameView;
    this.userRecyclerView = userRecyclerView;
    this.userWeightDetailsView = userWeightDetailsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself rather than
    // parent, while a given parent still supplies layout params; attaching is then done by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDetailsBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the exception message.
    String missingId;
    // Each lookup sets missingId before searching, so a break leaves the name of the view that
    // failed; views are checked in field order, so when several are absent the earliest, such as
    // backButton before dataRecyclerView, is reported.
    missingId: {
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingId = "dataRecyclerView";
      RecyclerView dataRecyclerView = rootView.findViewById(R.id.data_recycler_view);
      if (dataRecyclerView == null) {
        break missingId;
      }

      missingId = "userNameView";
      TextView userNameView = rootView.findViewById(R.id.user_name_view);
      if (userNameView == null) {
        break missingId;
      }

      missingId = "userRecyclerView";
      RecyclerView userRecyclerView = rootView.findViewById(R.id.user_recycler_view);
      if (userRecyclerView == null) {
        break missingId;
      }

      missingId = "userWeightDetailsView";
      TextView userWeightDetailsView = rootView.findViewById(R.id.user_weight_details_view);
      if (userWeightDetailsView == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the cast requires the passed view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityDataDetailsBinding((LinearLayout) rootView, backButton, dataRecyclerView,
          userNameView, userRecyclerView, userWeightDetailsView);
    }
    // Reached only through a break; for example, if user_name_view is absent but the two views
    // before it exist, the message ends in "userNameView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
