/*
 * Binds the activity_vip layout. Its views are account head, name and tip views, a back button, a
 * content LinearLayout, a goods RecyclerView, two price TextViews, and payment views made up of a
 * pay LinearLayout, a CheckBox, a group LinearLayout, a FrameLayout, a privacy TextView and a text
 * TextView. inflate creates the tree from the layout and calls bind. bind finds all fourteen views
 * in field order and returns them as public final fields, throwing a NullPointerException naming
 * the first one it cannot find.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountHeadView;

  @NonNull
  public final TextView accountNameView;

  @NonNull
  public final TextView accountVipTipsView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final TextView originalPriceView;

  /**
   * Typed as LinearLayout, not as a Button. Changing its element type in the layout means changing
   * this field, the constructor parameter and the cast in bind together, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout payButton;

  @NonNull
  public final CheckBox payCheckView;

  @NonNull
  public final LinearLayout payGroup;

  @NonNull
  public final FrameLayout payModeView;

  @NonNull
  public final TextView payPrivacyButton;

  @NonNull
  public final TextView payTextView;

  @NonNull
  public final TextView realPriceView;

  /**
   * Private, so instances exist only after bind has checked all fourteen views for null.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountHeadView,
      @NonNull TextView accountNameView, @NonNull TextView accountVipTipsView,
      @NonNull ImageView backButton, @NonNull LinearLayout contentGroup,
      @NonNull RecyclerView goodsRecyclerView, @NonNull TextView originalPriceView,
      @NonNull LinearLayout payButton, @NonNull CheckBox payCheckView,
      @NonNull LinearLayout payGroup, @NonNull FrameLayout payModeView,
      @NonNull TextView payPrivacyButton, @NonNull TextView payTextView,
      @NonNull TextView realPriceView) {
    this.rootView = rootView;
    this.accountHeadView = accountHeadView;
    this.accountNameView = accountNameView;
    this.accountVipTipsView = accountVipTipsView;
    this.backButton = backButton;
    this.contentGroup = contentGroup;
    this.goodsRecyclerView = goodsRecyclerView;
    this.originalPriceView = originalPriceView;
    this.payButton = payButton;
    this.payCheckView = payCheckView;
    this.payGroup = payGroup;
    this.payModeView = payModeView;
    this.payPrivacyButton = payPrivacyButton;
    this.payTextView = payTextView;
    this.realPriceView = realPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; attaching is done once by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each step records its field name first. For example, if account_head_view and
    // account_name_view are found but account_vip_tips_view is not, the message ends in
    // "accountVipTipsView" and the eleven lookups after it are skipped.
    missingId: {
      missingId = "accountHeadView";
      ImageView accountHeadView = (ImageView) rootView.findViewById(R.id.account_head_view);
      if (accountHeadView == null) {
        break missingId;
      }

      missingId = "accountNameView";
      TextView accountNameView = (TextView) rootView.findViewById(R.id.account_name_view);
      if (accountNameView == null) {
        break missingId;
      }

      missingId = "accountVipTipsView";
      TextView accountVipTipsView = (TextView) rootView.findViewById(R.id.account_vip_tips_view);
      if (accountVipTipsView == null) {
        break missingId;
      }

      missingId = "backButton";
      // ActivityUnitBinding also looks up back_button as an ImageView. Each binding casts the ID
      // within its own layout only.
      ImageView backButton = (ImageView) rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingId = "contentGroup";
      // ActivitySportRecordBinding uses the same contentGroup ID for a ScrollView, while here it
      // is cast to LinearLayout. Each layout must declare the type that its binding casts to.
      LinearLayout contentGroup = (LinearLayout) rootView.findViewById(R.id.contentGroup);
      if (contentGroup == null) {
        break missingId;
      }

      missingId = "goodsRecyclerView";
      RecyclerView goodsRecyclerView =
          (RecyclerView) rootView.findViewById(R.id.goods_recycler_view);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      missingId = "originalPriceView";
      TextView originalPriceView = (TextView) rootView.findViewById(R.id.original_price_view);
      if (originalPriceView == null) {
        break missingId;
      }

      missingId = "payButton";
      LinearLayout payButton = (LinearLayout) rootView.findViewById(R.id.pay_button);
      if (payButton == null) {
        break missingId;
      }

      missingId = "payCheckView";
      CheckBox payCheckView = (CheckBox) rootView.findViewById(R.id.pay_check_view);
      if (payCheckView == null) {
        break missingId;
      }

      missingId = "payGroup";
      LinearLayout payGroup = (LinearLayout) rootView.findViewById(R.id.pay_group);
      if (payGroup == null) {
        break missingId;
      }

      missingId = "payModeView";
      FrameLayout payModeView = (FrameLayout) rootView.findViewById(R.id.pay_mode_view);
      if (payModeView == null) {
        break missingId;
      }

      missingId = "payPrivacyButton";
      TextView payPrivacyButton = (TextView) rootView.findViewById(R.id.pay_privacy_button);
      if (payPrivacyButton == null) {
        break missingId;
      }

      missingId = "payTextView";
      TextView payTextView = (TextView) rootView.findViewById(R.id.pay_text_view);
      if (payTextView == null) {
        break missingId;
      }

      missingId = "realPriceView";
      TextView realPriceView = (TextView) rootView.findViewById(R.id.real_price_view);
      if (realPriceView == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the view passed to bind to be a LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, accountHeadView, accountNameView,
          accountVipTipsView, backButton, contentGroup, goodsRecyclerView, originalPriceView,
          payButton, payCheckView, payGroup, payModeView, payPrivacyButton, payTextView,
          realPriceView);
    }
    // Reached only after a break, so missingId always holds the name of the failed field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
