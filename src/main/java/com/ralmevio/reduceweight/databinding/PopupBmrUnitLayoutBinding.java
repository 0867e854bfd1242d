/*
 * Exposes the two text views of the BMR unit popup layout, kcMenu and kjMenu, as fields of one
 * object. Callers either inflate it, which builds the tree and calls bind, or bind a tree they
 * already hold. bind checks kc_menu first and then kj_menu.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class PopupBmrUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kcMenu;

  @NonNull
  public final TextView kjMenu;

  private PopupBmrUnitLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView kcMenu,
      @NonNull TextView kjMenu) {
    this.rootView = rootView;
    this.kcMenu = kcMenu;
    this.kjMenu = kjMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBmrUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBmrUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the view take the parent's layout
    // parameters. The explicit addView then attaches it only on request, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.popup_bmr_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBmrUnitLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.kc_menu;
      missingId = "kcMenu";
      TextView kcMenu = rootView.findViewById(id);
      if (kcMenu == null) {
        break missingId;
      }

      id = R.id.kj_menu;
      missingId = "kjMenu";
      TextView kjMenu = rootView.findViewById(id);
      if (kjMenu == null) {
        break missingId;
      }

      // Both views exist at this point, so every public field of the new instance is non-null.
      return new PopupBmrUnitLayoutBinding((LinearLayout) rootView, kcMenu, kjMenu);
    }
    // missingId holds the name set just before the failing lookup, for example "kjMenu" when only
    // kj_menu is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
