/*
 * Binds the activity_diary_read layout, rooted in a LinearLayout, to typed fields for six required
 * views, among them an ImageView named moodView and a TextView named diaryContentView. Callers
 * inflate through either inflate overload or call bind on an existing view. bind resolves each id
 * in field order and returns a binding only when all six are present. Otherwise it throws a
 * NullPointerException that names the first missing field.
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

public final class ActivityDiaryReadBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the public root field is a separate lookup of R.id.root
   * starting from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView diaryContentView;

  @NonNull
  public final ImageView moodView;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView topTitleView;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityDiaryReadBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull TextView diaryContentView, @NonNull ImageView moodView,
      @NonNull ImageView moreButton, @NonNull LinearLayout root, @NonNull TextView topTitleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.diaryContentView = diaryContentView;
    this.moodView = moodView;
    this.moreButton = moreButton;
    this.root = root;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_diary_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryReadBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the exception message.
    String missingId;
    // A null lookup breaks out to the throw with missingId already set; for instance, a missing
    // mood_view with the two earlier views present gives "Missing required view with ID:
    // moodView".
    missingId: {
      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "diaryContentView";
      TextView diaryContentView = rootView.findViewById(R.id.diary_content_view);
      if (diaryContentView == null) {
        break missingId;
      }

      missingId = "moodView";
      ImageView moodView = rootView.findViewById(R.id.mood_view);
      if (moodView == null) {
        break missingId;
      }

      missingId = "moreButton";
      ImageView moreButton = rootView.findViewById(R.id.more_button);
      if (moreButton == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "topTitleView";
      TextView topTitleView = rootView.findViewById(R.id.top_title_view);
      if (topTitleView == null) {
        break missingId;
      }

      // All six lookups succeeded here; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivityDiaryReadBinding((LinearLayout) rootView, backView, diaryContentView,
          moodView, moreButton, root, topTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
