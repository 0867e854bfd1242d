/*
 * Binds the tree of R.layout.home_bottom_daily_record_layout to fields: a LinearLayout found by
 * bottom_daily_button and two TextViews, all beneath a LinearLayout root. Callers either inflate
 * through one of the two inflate methods or hand an existing tree to bind, and both paths share
 * the same lookups. An instance exists only after all three lookups succeed, and the object keeps
 * no other state.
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

/**
 * 用于主界面的【日常模块】部分
 */
public final class HomeBottomDailyRecordLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, so it is whatever the inflater produced
     * for the layout's top element.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomDailyButton;

    @NonNull
    public final TextView bottomDailyChangeView;

    @NonNull
    public final TextView bottomDailyTimeView;

    private HomeBottomDailyRecordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomDailyButton,
            @NonNull TextView bottomDailyChangeView, @NonNull TextView bottomDailyTimeView) {
        this.rootView = rootView;
        this.bottomDailyButton = bottomDailyButton;
        this.bottomDailyChangeView = bottomDailyChangeView;
        this.bottomDailyTimeView = bottomDailyTimeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBottomDailyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only guides inflation; the root joins parent's children solely
     * through the addView call, and only when attachToParent is true.
     */
    @NonNull
    public static HomeBottomDailyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_bottom_daily_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBottomDailyRecordLayoutBinding bind(@NonNull View rootView) {
        // The name of the view that was not found ends up in the exception message
        String missingId;
        // Lookups run in field order, bottomDailyButton first; the first null breaks out of the
        // labelled block and skips the rest, so only one missing view is reported per call even if
        // several are absent.
        missingView: {
            missingId = "bottomDailyButton";
            LinearLayout bottomDailyButton = rootView.findViewById(R.id.bottom_daily_button);
            if (bottomDailyButton == null) {
                break missingView;
            }

            missingId = "bottomDailyChangeView";
            TextView bottomDailyChangeView = rootView.findViewById(R.id.bottom_daily_change_view);
            if (bottomDailyChangeView == null) {
                break missingView;
            }

            missingId = "bottomDailyTimeView";
            TextView bottomDailyTimeView = rootView.findViewById(R.id.bottom_daily_time_view);
            if (bottomDailyTimeView == null) {
                break missingView;
            }

            // Reached only when none of the three lookups returned null.
            return new HomeBottomDailyRecordLayoutBinding((LinearLayout) rootView,
                    bottomDailyButton, bottomDailyChangeView, bottomDailyTimeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
