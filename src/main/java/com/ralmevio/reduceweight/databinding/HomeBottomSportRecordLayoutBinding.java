/*
 * Ties R.layout.home_bottom_sport_record_layout to four public view fields, one LinearLayout and
 * three TextViews, plus a private LinearLayout root exposed through getRoot. Control goes from
 * either inflate overload to bind, and only bind builds instances, after confirming every id
 * resolves under the root. Nothing is cached or shared between instances: each bind call does
 * fresh lookups and returns a new object.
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
 * 用于主界面的【运动模块】部分
 */
public final class HomeBottomSportRecordLayoutBinding implements ViewBinding {
    /**
     * Declared as LinearLayout so getRoot can return that specific type rather than View while
     * still implementing the interface.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomSportButton;

    @NonNull
    public final TextView bottomSportNameView;

    @NonNull
    public final TextView bottomSportTimeView;

    @NonNull
    public final TextView bottomSportValueView;

    private HomeBottomSportRecordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomSportButton, @NonNull TextView bottomSportNameView,
            @NonNull TextView bottomSportTimeView, @NonNull TextView bottomSportValueView) {
        this.rootView = rootView;
        this.bottomSportButton = bottomSportButton;
        this.bottomSportNameView = bottomSportNameView;
        this.bottomSportTimeView = bottomSportTimeView;
        this.bottomSportValueView = bottomSportValueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBottomSportRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With parent non-null and attachToParent false, the root gets parent-derived layout params
     * but stays detached; with attachToParent true it is also appended to parent by addView.
     */
    @NonNull
    public static HomeBottomSportRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_bottom_sport_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Four lookups in fixed order; with bottom_sport_name_view absent, the button is found,
     * missingId changes to "bottomSportNameView", the break fires, and the time and value views
     * are never looked up.
     */
    @NonNull
    public static HomeBottomSportRecordLayoutBinding bind(@NonNull View rootView) {
        // The name of the view that was not found ends up in the exception message
        String missingId;
        missingView: {
            missingId = "bottomSportButton";
            LinearLayout bottomSportButton = rootView.findViewById(R.id.bottom_sport_button);
            if (bottomSportButton == null) {
                break missingView;
            }

            missingId = "bottomSportNameView";
            TextView bottomSportNameView = rootView.findViewById(R.id.bottom_sport_name_view);
            if (bottomSportNameView == null) {
                break missingView;
            }

            missingId = "bottomSportTimeView";
            TextView bottomSportTimeView = rootView.findViewById(R.id.bottom_sport_time_view);
            if (bottomSportTimeView == null) {
                break missingView;
            }

            missingId = "bottomSportValueView";
            TextView bottomSportValueView = rootView.findViewById(R.id.bottom_sport_value_view);
            if (bottomSportValueView == null) {
                break missingView;
            }

            return new HomeBottomSportRecordLayoutBinding((LinearLayout) rootView,
                    bottomSportButton, bottomSportNameView, bottomSportTimeView,
                    bottomSportValueView);
        }
        // Reached only through a break, so missingId is always assigned here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
