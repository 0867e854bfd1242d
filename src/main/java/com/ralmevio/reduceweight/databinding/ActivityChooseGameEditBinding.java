/*
 * Wraps the inflated choose-game edit layout and holds a back ImageView, an edit-group
 * LinearLayout, a RecyclerView, and confirm and title TextViews beside its LinearLayout root. Both
 * inflate overloads pass the inflated tree to bind, and bind resolves the five children in order,
 * stopping at the first one missing. The references are final and assigned once in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.reduceweight.R;

public final class ActivityChooseGameEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final LinearLayout editGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView topConfirmView;

    @NonNull
    public final TextView topTitleView;

    /**
     * The constructor is private, so every instance comes from bind with all five views already
     * checked for null. The two TextView parameters come last, so their order must match bind's
     * arguments.
     */
    private ActivityChooseGameEditBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView backView,
                                          @NonNull LinearLayout editGroup,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull TextView topConfirmView,
                                          @NonNull TextView topTitleView) {
        this.rootView = rootView;
        this.backView = backView;
        this.editGroup = editGroup;
        this.recyclerView = recyclerView;
        this.topConfirmView = topConfirmView;
        this.topTitleView = topTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseGameEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseGameEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against a non-null parent gives the root layout params from that parent but
        // doesn't attach it. The addView that follows does the attaching and fails if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.activity_choose_game_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseGameEditBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The lookups search only this root, so back_view, recycler_view and top_title_view
        // resolve here even though other layouts use the same IDs. If top_confirm_view is missing,
        // three lookups succeed first and the message ends in "topConfirmView".
        missingId: {
            id = R.id.back_view;
            ImageView backView = rootView.findViewById(id);
            if (backView == null) {
                missingId = "backView";
                break missingId;
            }

            id = R.id.edit_group;
            LinearLayout editGroup = rootView.findViewById(id);
            if (editGroup == null) {
                missingId = "editGroup";
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }

            id = R.id.top_confirm_view;
            TextView topConfirmView = rootView.findViewById(id);
            if (topConfirmView == null) {
                missingId = "topConfirmView";
                break missingId;
            }

            id = R.id.top_title_view;
            TextView topTitleView = rootView.findViewById(id);
            if (topTitleView == null) {
                missingId = "topTitleView";
                break missingId;
            }

            // The bound root must be a LinearLayout, or this cast throws ClassCastException after
            // every child has been found.
            return new ActivityChooseGameEditBinding((LinearLayout) rootView, backView, editGroup,
                    recyclerView, topConfirmView, topTitleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
