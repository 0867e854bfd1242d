/*
 * Binds item_alarm, whose root is a FrameLayout. Within that tree, bind finds two RelativeLayouts,
 * two ImageViews and a TextView. inflate builds the tree and passes it to bind, which fetches the
 * five children in order and returns a holder, or throws with the name of the first missing one.
 * getRoot returns the root typed as FrameLayout, so callers need no cast.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alarmIv;

  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final ImageView backRightTv;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final RelativeLayout foregroundLayout;

  private ItemAlarmBinding(@NonNull FrameLayout rootView, @NonNull ImageView alarmIv,
      @NonNull TextView alarmTv, @NonNull ImageView backRightTv,
      @NonNull RelativeLayout backgroundLayout, @NonNull RelativeLayout foregroundLayout) {
    this.rootView = rootView;
    this.alarmIv = alarmIv;
    this.alarmTv = alarmTv;
    this.backRightTv = backRightTv;
    this.backgroundLayout = backgroundLayout;
    this.foregroundLayout = foregroundLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the FrameLayout root itself, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is set before each lookup. For example, a tree with alarm_iv and alarm_tv but no
      // back_right_tv reports backRightTv and never looks for the two RelativeLayouts.
      missingId = "alarmIv";
      ImageView alarmIv = rootView.findViewById(R.id.alarm_iv);
      if (alarmIv == null) {
        break missingId;
      }

      missingId = "alarmTv";
      TextView alarmTv = rootView.findViewById(R.id.alarm_tv);
      if (alarmTv == null) {
        break missingId;
      }

      missingId = "backRightTv";
      ImageView backRightTv = rootView.findViewById(R.id.back_right_tv);
      if (backRightTv == null) {
        break missingId;
      }

      missingId = "backgroundLayout";
      RelativeLayout backgroundLayout = rootView.findViewById(R.id.background_layout);
      if (backgroundLayout == null) {
        break missingId;
      }

      missingId = "foregroundLayout";
      RelativeLayout foregroundLayout = rootView.findViewById(R.id.foreground_layout);
      if (foregroundLayout == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout rather than LinearLayout, so item_alarm must keep a
      // FrameLayout at its top or binding fails with ClassCastException.
      return new ItemAlarmBinding((FrameLayout) rootView, alarmIv, alarmTv, backRightTv,
          backgroundLayout, foregroundLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
