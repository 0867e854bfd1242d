/*
 * Binds the log-out layout, which exposes a back ImageView, a CheckBox and a confirm TextView
 * under a LinearLayout root. Both inflate overloads feed the inflated root to bind. bind resolves
 * the three IDs in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CheckBox checkButton;

  @NonNull
  public final TextView confirmButton;

  private ActivityLogOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull CheckBox checkButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkButton = checkButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only lends layout parameters, and
    // attaching happens through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each assignment to missingId comes before its lookup, so a break carries the name of the
    // view that was not found. If check_button is missing, the message ends with checkButton and
    // confirm_button is not looked up.
    missingId: {
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingId = "checkButton";
      CheckBox checkButton = rootView.findViewById(R.id.check_button);
      if (checkButton == null) {
        break missingId;
      }

      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new ActivityLogOutBinding((LinearLayout) rootView, backButton, checkButton,
          confirmButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
