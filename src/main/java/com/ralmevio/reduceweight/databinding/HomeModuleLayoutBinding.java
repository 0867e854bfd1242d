/*
 * Wraps R.layout.home_module_layout by holding its LinearLayout root and five ImageViews looked up
 * by id. inflate creates the tree and passes its root to bind; bind resolves the five ids in order
 * and builds the object through the private constructor. Every public field is final and non-null
 * once an instance exists. The first id that fails to resolve throws NullPointerException naming
 * its field, and no instance is returned.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

/**
 * 主界面上的模块图标
 */
public final class HomeModuleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bmiView;

    @NonNull
    public final ImageView calorieView;

    @NonNull
    public final ImageView chooseGameView;

    @NonNull
    public final ImageView figureView;

    @NonNull
    public final ImageView recordView;

    /**
     * The five ImageView parameters share one type and follow bind's lookup order, so the compiler
     * cannot catch two swapped arguments.
     */
    private HomeModuleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bmiView,
            @NonNull ImageView calorieView, @NonNull ImageView chooseGameView,
            @NonNull ImageView figureView, @NonNull ImageView recordView) {
        this.rootView = rootView;
        this.bmiView = bmiView;
        this.calorieView = calorieView;
        this.chooseGameView = chooseGameView;
        this.figureView = figureView;
        this.recordView = recordView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires parent to be non-null; otherwise the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static HomeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned View is the layout root; addView below
        // attaches it when requested.
        View root = inflater.inflate(R.layout.home_module_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeModuleLayoutBinding bind(@NonNull View rootView) {
        // The name of the view that was not found ends up in the exception message
        String missingId;
        // Each missingId assignment precedes its lookup, so after a break it names the failing
        // field; if only record_view is absent, four ImageViews are found and the message ends
        // with "recordView".
        missingView: {
            missingId = "bmiView";
            ImageView bmiView = rootView.findViewById(R.id.bmi_view);
            if (bmiView == null) {
                break missingView;
            }

            missingId = "calorieView";
            ImageView calorieView = rootView.findViewById(R.id.calorie_view);
            if (calorieView == null) {
                break missingView;
            }

            missingId = "chooseGameView";
            ImageView chooseGameView = rootView.findViewById(R.id.choose_game_view);
            if (chooseGameView == null) {
                break missingView;
            }

            missingId = "figureView";
            ImageView figureView = rootView.findViewById(R.id.figure_view);
            if (figureView == null) {
                break missingView;
            }

            missingId = "recordView";
            ImageView recordView = rootView.findViewById(R.id.record_view);
            if (recordView == null) {
                break missingView;
            }

            return new HomeModuleLayoutBinding((LinearLayout) rootView, bmiView, calorieView,
                    chooseGameView, figureView, recordView);
        }
        // Only reachable through a break, at which point missingId holds a field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
