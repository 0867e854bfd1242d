/*
 * Binds the activity_sign_in layout: its LinearLayout root, a back ImageView, a CheckBox found by
 * privacy_confirm_button, and two TextViews found by privacy_view and sign_in_button. Both inflate
 * methods hand the inflated tree to bind. bind checks the four views in that order and builds the
 * binding only when none is missing, so each public field is non-null.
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

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CheckBox privacyConfirmButton;

  @NonNull
  public final TextView privacyView;

  @NonNull
  public final TextView signInButton;

  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull CheckBox privacyConfirmButton, @NonNull TextView privacyView,
      @NonNull TextView signInButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.privacyConfirmButton = privacyConfirmButton;
    this.privacyView = privacyView;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false. With attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // backButton is checked first and signInButton last. If only signInButton is absent, three
    // lookups succeed before the throw names signInButton.
    missingId: {
      id = R.id.back_button;
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.privacy_confirm_button;
      missingId = "privacyConfirmButton";
      // The CheckBox type is enforced at this assignment: a different widget with this ID throws
      // ClassCastException instead of breaking out.
      CheckBox privacyConfirmButton = rootView.findViewById(id);
      if (privacyConfirmButton == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      missingId = "privacyView";
      TextView privacyView = rootView.findViewById(id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      missingId = "signInButton";
      TextView signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivitySignInBinding((LinearLayout) rootView, backButton, privacyConfirmButton,
          privacyView, signInButton);
    }
    // Reports the field name recorded just before the failed lookup, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
