/*
 * Wraps the inflated choose-game layout and holds its back and go ImageViews, title and result
 * TextViews, a waiting ImageView, a TurntableView and the FrameLayout around it, all beside a
 * LinearLayout root. Inflating and binding both end in bind, which resolves each child in a fixed
 * order. It creates an instance only when all nine are found and otherwise throws a
 * NullPointerException naming the first one missing. The instance keeps only these final
 * references and the root.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.widget.TurntableView;

public final class ActivityChooseGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView chooseResultText;

    @NonNull
    public final TextView chooseTitleView;

    @NonNull
    public final ImageView chooseWaitView;

    @NonNull
    public final ImageView goIv;

    /**
     * Held as a TextView despite its name, so the layout element with top_choose_edit only needs
     * to be a TextView or a subclass.
     */
    @NonNull
    public final TextView topChooseEdit;

    @NonNull
    public final TextView topTitleView;

    /**
     * Typed as the app's TurntableView widget, so the element with the turntable ID must be that
     * class or a subclass for the lookup to succeed.
     */
    @NonNull
    public final TurntableView turntable;

    @NonNull
    public final FrameLayout turntableFl;

    /**
     * There are three ImageView and three TextView parameters, so bind must pass them in exactly
     * this order. Swapping two of the same type would compile and wire the wrong view.
     */
    private ActivityChooseGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
                                      @NonNull TextView chooseResultText,
                                      @NonNull TextView chooseTitleView,
                                      @NonNull ImageView chooseWaitView, @NonNull ImageView goIv,
                                      @NonNull TextView topChooseEdit,
                                      @NonNull TextView topTitleView,
                                      @NonNull TurntableView turntable,
                                      @NonNull FrameLayout turntableFl) {
        this.rootView = rootView;
        this.backView = backView;
        this.chooseResultText = chooseResultText;
        this.chooseTitleView = chooseTitleView;
        this.chooseWaitView = chooseWaitView;
        this.goIv = goIv;
        this.topChooseEdit = topChooseEdit;
        this.topTitleView = topTitleView;
        this.turntable = turntable;
        this.turntableFl = turntableFl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here. addView then does the attaching and
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_choose_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseGameBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // back_view and top_title_view are also used in the edit layout. Each lookup searches only
        // this root, so the shared IDs don't clash. If both turntable and turntable_fl are
        // missing, only "turntable" is reported, because it is checked first.
        missingId: {
            id = R.id.back_view;
            ImageView backView = rootView.findViewById(id);
            if (backView == null) {
                missingId = "backView";
                break missingId;
            }

            id = R.id.choose_result_text;
            TextView chooseResultText = rootView.findViewById(id);
            if (chooseResultText == null) {
                missingId = "chooseResultText";
                break missingId;
            }

            id = R.id.choose_title_view;
            TextView chooseTitleView = rootView.findViewById(id);
            if (chooseTitleView == null) {
                missingId = "chooseTitleView";
                break missingId;
            }

            id = R.id.choose_wait_view;
            ImageView chooseWaitView = rootView.findViewById(id);
            if (chooseWaitView == null) {
                missingId = "chooseWaitView";
                break missingId;
            }

            id = R.id.go_iv;
            ImageView goIv = rootView.findViewById(id);
            if (goIv == null) {
                missingId = "goIv";
                break missingId;
            }

            id = R.id.top_choose_edit;
            TextView topChooseEdit = rootView.findViewById(id);
            if (topChooseEdit == null) {
                missingId = "topChooseEdit";
                break missingId;
            }

            id = R.id.top_title_view;
            TextView topTitleView = rootView.findViewById(id);
            if (topTitleView == null) {
                missingId = "topTitleView";
                break missingId;
            }

            id = R.id.turntable;
            TurntableView turntable = rootView.findViewById(id);
            if (turntable == null) {
                missingId = "turntable";
                break missingId;
            }

            id = R.id.turntable_fl;
            FrameLayout turntableFl = rootView.findViewById(id);
            if (turntableFl == null) {
                missingId = "turntableFl";
                break missingId;
            }

            // Throws ClassCastException when the bound root is not a LinearLayout, even after all
            // nine lookups succeed.
            return new ActivityChooseGameBinding((LinearLayout) rootView, backView, chooseResultText,
                    chooseTitleView, chooseWaitView, goIv, topChooseEdit, topTitleView, turntable,
                    turntableFl);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
