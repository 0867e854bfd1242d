/*
 * Binds the activity_diary_edit layout, rooted in a LinearLayout, to typed fields for ten required
 * views: an ImageView, five RadioButtons, an EditText, an inner LinearLayout with id root, and two
 * TextViews. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * each view by id and builds the binding only when every one exists. A missing view stops bind
 * with a NullPointerException naming the first field that failed, checked in declaration order.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityDiaryEditBinding implements ViewBinding {
  /**
   * Distinct from the public root field: this is the view that was inflated and is returned by
   * getRoot, while root is the view that carries R.id.root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RadioButton diaryBadButton;

  @NonNull
  public final EditText diaryContentView;

  @NonNull
  public final RadioButton diaryGreatButton;

  @NonNull
  public final RadioButton diaryHappyButton;

  @NonNull
  public final RadioButton diaryNormalButton;

  @NonNull
  public final RadioButton diarySorrowButton;

  /**
   * Looked up from rootView, and findViewById also matches the starting view itself, so this may
   * be the same object as the private rootView if the layout root has that id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView topTitleView;

  /**
   * Private, so bind, after checking every lookup, is the only source of instances.
   */
  private ActivityDiaryEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull RadioButton diaryBadButton, @NonNull EditText diaryContentView,
      @NonNull RadioButton diaryGreatButton, @NonNull RadioButton diaryHappyButton,
      @NonNull RadioButton diaryNormalButton, @NonNull RadioButton diarySorrowButton,
      @NonNull LinearLayout root, @NonNull TextView saveButton, @NonNull TextView topTitleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.diaryBadButton = diaryBadButton;
    this.diaryContentView = diaryContentView;
    this.diaryGreatButton = diaryGreatButton;
    this.diaryHappyButton = diaryHappyButton;
    this.diaryNormalButton = diaryNormalButton;
    this.diarySorrowButton = diarySorrowButton;
    this.root = root;
    this.saveButton = saveButton;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, so bind always
    // receives the view it expects; the optional attach happens next and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_diary_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryEditBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the exception message.
    String missingId;
    // Before each lookup missingId is set to the field name, so a null result breaks out with the
    // correct name for the exception; a view found with the wrong type instead fails with
    // ClassCastException on assignment.
    missingId: {
      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "diaryBadButton";
      RadioButton diaryBadButton = rootView.findViewById(R.id.diary_bad_button);
      if (diaryBadButton == null) {
        break missingId;
      }

      missingId = "diaryContentView";
      EditText diaryContentView = rootView.findViewById(R.id.diary_content_view);
      if (diaryContentView == null) {
        break missingId;
      }

      missingId = "diaryGreatButton";
      RadioButton diaryGreatButton = rootView.findViewById(R.id.diary_great_button);
      if (diaryGreatButton == null) {
        break missingId;
      }

      missingId = "diaryHappyButton";
      RadioButton diaryHappyButton = rootView.findViewById(R.id.diary_happy_button);
      if (diaryHappyButton == null) {
        break missingId;
      }

      missingId = "diaryNormalButton";
      RadioButton diaryNormalButton = rootView.findViewById(R.id.diary_normal_button);
      if (diaryNormalButton == null) {
        break missingId;
      }

      missingId = "diarySorrowButton";
      RadioButton diarySorrowButton = rootView.findViewById(R.id.diary_sorrow_button);
      if (diarySorrowButton == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "saveButton";
      TextView saveButton = rootView.findViewById(R.id.save_button);
      if (saveButton == null) {
        break missingId;
      }

      missingId = "topTitleView";
      TextView topTitleView = rootView.findViewById(R.id.top_title_view);
      if (topTitleView == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityDiaryEditBinding((LinearLayout) rootView, backView, diaryBadButton,
          diaryContentView, diaryGreatButton, diaryHappyButton, diaryNormalButton,
          diarySorrowButton, root, saveButton, topTitleView);
    }
    // For example, if save_button is missing but everything checked before it is present, the
    // message ends in "saveButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
