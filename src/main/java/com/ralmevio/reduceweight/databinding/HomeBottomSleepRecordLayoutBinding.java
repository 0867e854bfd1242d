/*
 * Wraps a view tree from R.layout.home_bottom_sleep_record_layout, exposing a LinearLayout found
 * by bottom_sleep_group and three TextViews beneath a LinearLayout root. The static factories
 * inflate the layout, optionally add the root to a parent, and pass it to bind, which resolves the
 * four ids in order and constructs the object. All fields are final and set once in the
 * constructor. Failure to find any id throws NullPointerException instead of returning.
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
 * 用于主界面上的【睡眠】部分
 */
public final class HomeBottomSleepRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomSleepGroup;

    @NonNull
    public final TextView bottomSleepStateView;

    @NonNull
    public final TextView bottomSleepTimeView;

    @NonNull
    public final TextView bottomSleepValueView;

    private HomeBottomSleepRecordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomSleepGroup,
            @NonNull TextView bottomSleepStateView, @NonNull TextView bottomSleepTimeView,
            @NonNull TextView bottomSleepValueView) {
        this.rootView = rootView;
        this.bottomSleepGroup = bottomSleepGroup;
        this.bottomSleepStateView = bottomSleepStateView;
        this.bottomSleepTimeView = bottomSleepTimeView;
        this.bottomSleepValueView = bottomSleepValueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The result is not added to any parent here; the caller places getRoot() wherever it is
     * needed.
     */
    @NonNull
    public static HomeBottomSleepRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBottomSleepRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching inside inflate would make it return parent rather than the layout root, and
        // bind would then cast and search the wrong view; attaching separately below avoids that.
        View root = inflater.inflate(R.layout.home_bottom_sleep_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBottomSleepRecordLayoutBinding bind(@NonNull View rootView) {
        // The name of the view that was not found ends up in the exception message
        String missingId;
        // If bottom_sleep_group is absent, missingId still holds "bottomSleepGroup" and the three
        // TextView lookups are skipped; the message names that field, not the resource id.
        missingView: {
            missingId = "bottomSleepGroup";
            LinearLayout bottomSleepGroup = rootView.findViewById(R.id.bottom_sleep_group);
            if (bottomSleepGroup == null) {
                break missingView;
            }

            missingId = "bottomSleepStateView";
            TextView bottomSleepStateView = rootView.findViewById(R.id.bottom_sleep_state_view);
            if (bottomSleepStateView == null) {
                break missingView;
            }

            missingId = "bottomSleepTimeView";
            TextView bottomSleepTimeView = rootView.findViewById(R.id.bottom_sleep_time_view);
            if (bottomSleepTimeView == null) {
                break missingView;
            }

            missingId = "bottomSleepValueView";
            TextView bottomSleepValueView = rootView.findViewById(R.id.bottom_sleep_value_view);
            if (bottomSleepValueView == null) {
                break missingView;
            }

            // Arguments follow the constructor's order; the three TextViews share a type, so
            // swapping two would still compile and bind them to the wrong fields.
            return new HomeBottomSleepRecordLayoutBinding((LinearLayout) rootView,
                    bottomSleepGroup, bottomSleepStateView, bottomSleepTimeView,
                    bottomSleepValueView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
