/*
 * Gives typed, non-null access to the views of the account info screen layout. inflate builds the
 * view tree and passes it to bind, and bind can also be called on a tree that already exists. bind
 * looks up nine child views by id in a fixed order. It either returns a binding holding all of
 * them or throws, naming the first one it could not find, so a returned binding never holds a null
 * field.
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

public final class ActivityAccountInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, reached only through getRoot; bind sets it by casting the view it was
   * handed, so it is that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout headGroup;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout idGroup;

  @NonNull
  public final TextView idView;

  @NonNull
  public final LinearLayout nameGroup;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView userCountView;

  @NonNull
  public final LinearLayout userGroup;

  /**
   * Private so that only bind creates instances, after it has found every view.
   */
  private ActivityAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull LinearLayout headGroup, @NonNull ImageView headView,
      @NonNull LinearLayout idGroup, @NonNull TextView idView, @NonNull LinearLayout nameGroup,
      @NonNull TextView nameView, @NonNull TextView userCountView,
      @NonNull LinearLayout userGroup) {
    this.rootView = rootView;
    this.backView = backView;
    this.headGroup = headGroup;
    this.headView = headView;
    this.idGroup = idGroup;
    this.idView = idView;
    this.nameGroup = nameGroup;
    this.nameView = nameView;
    this.userCountView = userCountView;
    this.userGroup = userGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout parameters, so the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent, which bind needs; parent, if given, still supplies layout parameters, and attaching
    // happens by hand afterwards.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // missingId is set before each lookup, so a null result can break straight to the throw with
    // the right name. For example, if back_view is found but head_group is not, the second check
    // breaks and the message ends with headGroup; the later seven views are never searched.
    missingId: {
      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "headGroup";
      LinearLayout headGroup = rootView.findViewById(R.id.head_group);
      if (headGroup == null) {
        break missingId;
      }

      missingId = "headView";
      ImageView headView = rootView.findViewById(R.id.head_view);
      if (headView == null) {
        break missingId;
      }

      missingId = "idGroup";
      LinearLayout idGroup = rootView.findViewById(R.id.id_group);
      if (idGroup == null) {
        break missingId;
      }

      missingId = "idView";
      TextView idView = rootView.findViewById(R.id.id_view);
      if (idView == null) {
        break missingId;
      }

      missingId = "nameGroup";
      LinearLayout nameGroup = rootView.findViewById(R.id.name_group);
      if (nameGroup == null) {
        break missingId;
      }

      missingId = "nameView";
      TextView nameView = rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      missingId = "userCountView";
      TextView userCountView = rootView.findViewById(R.id.user_count_view);
      if (userCountView == null) {
        break missingId;
      }

      missingId = "userGroup";
      LinearLayout userGroup = rootView.findViewById(R.id.user_group);
      if (userGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the view given to bind to be
      // a LinearLayout, or it throws ClassCastException.
      return new ActivityAccountInfoBinding((LinearLayout) rootView, backView, headGroup, headView,
          idGroup, idView, nameGroup, nameView, userCountView, userGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
