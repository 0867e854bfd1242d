/*
 * Exposes four LinearLayouts from R.layout.home_content_layout, found by home_calorie_button,
 * home_daily_button, home_figures_button and home_game_button, under a LinearLayout root. Both
 * inflate overloads route through bind, which is also the entry point for an already inflated
 * tree. bind stops at the first missing id and reports it in a NullPointerException; otherwise it
 * returns a new instance whose fields are fixed for its lifetime.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

/**
 * 主界面上的可选按钮
 */
public final class HomeContentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout homeCalorieButton;

    @NonNull
    public final LinearLayout homeDailyButton;

    @NonNull
    public final LinearLayout homeFiguresButton;

    @NonNull
    public final LinearLayout homeGameButton;

    /**
     * Only bind calls this, after each of the four lookups has returned non-null.
     */
    private HomeContentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout homeCalorieButton, @NonNull LinearLayout homeDailyButton,
            @NonNull LinearLayout homeFiguresButton, @NonNull LinearLayout homeGameButton) {
        this.rootView = rootView;
        this.homeCalorieButton = homeCalorieButton;
        this.homeDailyButton = homeDailyButton;
        this.homeFiguresButton = homeFiguresButton;
        this.homeGameButton = homeGameButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true a null parent is not allowed: parent.addView would throw
     * NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static HomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeContentLayoutBinding bind(@NonNull View rootView) {
        // The name of the view that was not found ends up in the exception message
        String missingId;
        // findViewById searches rootView and everything under it, so if the layout repeats an id
        // only one matching view is bound. A missing home_figures_button leaves missingId at
        // "homeFiguresButton", skips the game lookup, and the message ends with that name.
        missingView: {
            missingId = "homeCalorieButton";
            LinearLayout homeCalorieButton = rootView.findViewById(R.id.home_calorie_button);
            if (homeCalorieButton == null) {
                break missingView;
            }

            missingId = "homeDailyButton";
            LinearLayout homeDailyButton = rootView.findViewById(R.id.home_daily_button);
            if (homeDailyButton == null) {
                break missingView;
            }

            missingId = "homeFiguresButton";
            LinearLayout homeFiguresButton = rootView.findViewById(R.id.home_figures_button);
            if (homeFiguresButton == null) {
                break missingView;
            }

            missingId = "homeGameButton";
            LinearLayout homeGameButton = rootView.findViewById(R.id.home_game_button);
            if (homeGameButton == null) {
                break missingView;
            }

            // The root cast is the last step; a non-LinearLayout root throws ClassCastException.
            return new HomeContentLayoutBinding((LinearLayout) rootView, homeCalorieButton,
                    homeDailyButton, homeFiguresButton, homeGameButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
