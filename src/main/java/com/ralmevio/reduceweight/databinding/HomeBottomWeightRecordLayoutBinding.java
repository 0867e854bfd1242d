/*
 * Holds references into R.layout.home_bottom_weight_record_layout: a LinearLayout root, a
 * LinearLayout found by bottom_weight_group and two TextViews. inflate builds the tree and bind
 * resolves the three ids before the private constructor runs, so the public fields are never null
 * on a built instance. A missing id ends binding with a NullPointerException naming the field.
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
 * 用于主界面的【体重模块】部分的最下面
 */
public final class HomeBottomWeightRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomWeightChangeView;

    @NonNull
    public final LinearLayout bottomWeightGroup;

    @NonNull
    public final TextView bottomWeightTimeView;

    /**
     * Arguments arrive in the same order as bind's lookups: bottomWeightChangeView first, then the
     * group, then the time view.
     */
    private HomeBottomWeightRecordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bottomWeightChangeView, @NonNull LinearLayout bottomWeightGroup,
            @NonNull TextView bottomWeightTimeView) {
        this.rootView = rootView;
        this.bottomWeightChangeView = bottomWeightChangeView;
        this.bottomWeightGroup = bottomWeightGroup;
        this.bottomWeightTimeView = bottomWeightTimeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, leaving the caller to decide where the root
     * goes.
     */
    @NonNull
    public static HomeBottomWeightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBottomWeightRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding manually below keeps the returned View the layout root
        // even when attaching; inflate with true would return parent instead.
        View root = inflater.inflate(R.layout.home_bottom_weight_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBottomWeightRecordLayoutBinding bind(@NonNull View rootView) {
        // The name of the view that was not found ends up in the exception message
        String missingId;
        // Order matters for the message: if both bottom_weight_change_view and
        // bottom_weight_time_view are missing, only "bottomWeightChangeView" is reported because
        // the first break ends the block.
        missingView: {
            missingId = "bottomWeightChangeView";
            TextView bottomWeightChangeView = rootView.findViewById(R.id.bottom_weight_change_view);
            if (bottomWeightChangeView == null) {
                break missingView;
            }

            missingId = "bottomWeightGroup";
            LinearLayout bottomWeightGroup = rootView.findViewById(R.id.bottom_weight_group);
            if (bottomWeightGroup == null) {
                break missingView;
            }

            missingId = "bottomWeightTimeView";
            TextView bottomWeightTimeView = rootView.findViewById(R.id.bottom_weight_time_view);
            if (bottomWeightTimeView == null) {
                break missingView;
            }

            // bind does not check the root's class beforehand, so a root other than LinearLayout
            // throws ClassCastException here.
            return new HomeBottomWeightRecordLayoutBinding((LinearLayout) rootView,
                    bottomWeightChangeView, bottomWeightGroup, bottomWeightTimeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
